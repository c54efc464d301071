/*
 * Binds GameshowData rows into item_list_data views for a RecyclerView, each showing a thumbnail,
 * title and view count. Thumbnails load through the shared ImageLoader; a failed load reports the
 * item to the API and shows a placeholder. Tapping a row posts a view-count update and, without
 * waiting for it, opens YoutubeActivity with the item's URL. setItems replaces the list and
 * triggers a full rebind.
 */
package com.prineria.gameshowvietnam.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.prineria.gameshowvietnam.BaseApplication;
import com.prineria.gameshowvietnam.Model.GameshowData;
import com.prineria.gameshowvietnam.R;
import com.prineria.gameshowvietnam.YoutubeActivity;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists GameshowData items. items stays null until setItems, so getItemCount() throws
 * NullPointerException before then.
 */
public class GameshowAdapter extends RecyclerView.Adapter {
    Context context;
    List<GameshowData> items;
    public GameshowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inflates item_list_data without attaching it to the parent, leaving RecyclerView to add it;
     * the holder sizes itself from the screen dimensions.
     */
    public GameshowViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_data, parent, false);
        return new GameshowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders must come from onCreateViewHolder, which builds GameshowViewHolder; any other
        // holder fails this cast.
        GameshowViewHolder viewHolder = (GameshowViewHolder) holder;
        bindGameshow(viewHolder, position);
    }

    public void bindGameshow(final GameshowViewHolder holder, final int position) {

        // The position is stored on the image view so the failure callback can read back which
        // item that view was showing.
        holder.image.setTag(position);

        ImageLoader.getInstance().displayImage(items.get(position).getThumbnail(), new ImageViewAware(holder.image, false), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The spinner is hidden only on success or failure; the start and cancel callbacks
                // leave it as it is.
                holder.progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                // Report the item whose thumbnail could not be loaded
                int pos = (int) view.getTag();
                // Fire-and-forget: both callbacks are empty, so the report's outcome is ignored.
                BaseApplication.apiConnection.reprot(items.get(pos).getId()).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });

                // After reporting, the placeholder drawable replaces whatever the view held and
                // the spinner is hidden.
                holder.image.setImageResource(R.drawable.empty);
                holder.progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
        holder.title.setText(items.get(position).getTitle());
        // Appends the seen count to a fixed label, so a count of 42 is shown as 42 followed by
        // that label.
        holder.time.setText(items.get(position).getSeen() + " Lượt xem");
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view-count update's result is ignored, and the activity starts at once
                // rather than after the call returns.
                BaseApplication.apiConnection.updateSeenVideos(items.get(position).getId()).enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {

                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {

                    }
                });
                Intent intent = new Intent(context, YoutubeActivity.class);
                // The extra's key is "id" but its value is the item's URL, not its id.
                intent.putExtra("id", items.get(position).getUrl());
                context.startActivity(intent);
            }
        });

    }

    /**
     * Keeps the given list by reference rather than copying it, and notifyDataSetChanged rebinds
     * every visible row; passing null makes the next getItemCount throw.
     */
    public void setItems(List<GameshowData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public GameshowViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Delegates to createViewHolder, so every holder is a GameshowViewHolder, as the cast in
        // onBindViewHolder expects.
        return createViewHolder(viewGroup, i);
    }
}

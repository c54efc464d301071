/*
 * Shows PlayerData rows in the same item_list_data layout as game shows, with image, name and view
 * count. Images load through the shared ImageLoader, and a failed load shows a placeholder without
 * contacting the API. Row taps go to the PlayerClickListener set through setListener, which
 * receives only the position.
 */
package com.prineria.gameshowvietnam.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.prineria.gameshowvietnam.Model.PlayerData;
import com.prineria.gameshowvietnam.R;

import java.util.List;

/**
 * Lists PlayerData. players stays null until setPlayers, so getItemCount() throws
 * NullPointerException before then.
 */
public class PlayerAdapter extends RecyclerView.Adapter {

    private List<PlayerData> players;
    private Activity activity;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    PlayerClickListener listener;

    public PlayerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public PlayerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_list_data, the layout GameshowAdapter also uses, and PlayerViewHolder
        // reads the same ids from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_data, parent, false);
        return new PlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayerViewHolder viewHolder = (PlayerViewHolder) holder;
        bindPlayer(viewHolder, position);
    }

    public void setListener(PlayerClickListener listener) {
        this.listener = listener;
    }

    public void bindPlayer(final PlayerViewHolder holder, final int position) {
        ImageLoader.getInstance().displayImage(players.get(position).getImage(), new ImageViewAware(holder.image, false), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The spinner hides only on success or failure; the start and cancel callbacks
                // leave it unchanged.
                holder.progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                // A failure swaps in the placeholder drawable and hides the spinner, with no
                // report sent.
                holder.image.setImageResource(R.drawable.empty);
                holder.progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
        holder.title.setText(players.get(position).getName());
        // Appends the seen count to a fixed lowercase label.
        holder.time.setText(players.get(position).getSeen() + " lượt xem");
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener gets the position captured when the row was bound and must map
                    // it to a player itself.
                    listener.onPlayerClick(position);
                }
            }
        });
        
    }

    public void setPlayers(List<PlayerData> players) {
        // Keeps the list by reference and rebinds all rows; null makes the next getItemCount
        // throw.
        this.players = players;
        notifyDataSetChanged();
    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup, i);
    }
}

/*
 * Shows MenuData entries as RecyclerView rows of icon and name built from item_list_gameshow.
 * Tapping a row opens GameshowActivity with the entry's id and name, then reports the entry's seen
 * count to the API. If that report fails with a ConnectException, a NetworkErrorDialog appears
 * whose confirm button closes it; other failures and every response are ignored.
 */
package com.prineria.gameshowvietnam.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.prineria.gameshowvietnam.BaseApplication;
import com.prineria.gameshowvietnam.GameshowActivity;
import com.prineria.gameshowvietnam.Model.MenuData;
import com.prineria.gameshowvietnam.R;
import com.prineria.gameshowvietnam.View.popup.NetworkErrorDialog;
import com.prineria.gameshowvietnam.View.popup.PopupListener;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * menus starts empty, so getItemCount() returns 0 until setMenus supplies a list.
 */
public class MenuListAdapter extends RecyclerView.Adapter {
    Activity activity;
    List<MenuData> menus;

    public MenuListAdapter(Activity activity) {
        this.activity = activity;
        menus = new ArrayList<MenuData>();
    }

    /**
     * Retrofit on Android runs enqueue callbacks on the main thread, so the dialog in onFailure is
     * built and shown on the UI thread.
     */
    private void updateSeenMenu(int id, int seen) {
        BaseApplication.apiConnection.updateSeenMenu(id, seen).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {

            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                if (t instanceof ConnectException) {
                    final NetworkErrorDialog dialog = new NetworkErrorDialog(activity);
                    dialog.setListener(new PopupListener() {
                        @Override
                        public void onConfirm() {
                            // PopupDialog's confirm button does not dismiss by itself, so this
                            // listener does it.
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    public MenuItemViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Uses item_list_gameshow, whose view ids MenuItemViewHolder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_gameshow, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder viewHolder = (MenuItemViewHolder) holder;
        bindMenuItem(viewHolder, position);
    }

    public void bindMenuItem(MenuItemViewHolder holder, final int position) {
        // No loading listener is passed, so nothing here reacts to a failed icon load.
        ImageLoader.getInstance().displayImage(menus.get(position).getImage(), new ImageViewAware(holder.icon, false));
        holder.title.setText(menus.get(position).getName());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameshowActivity.class);
                intent.putExtra("id", menus.get(position).getId());
                intent.putExtra("name", menus.get(position).getName());
                activity.startActivity(intent);
                // Follows startActivity directly so open_next and close_main replace the default
                // transition.
                activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
                // Sent after the new activity starts, passing the seen count the entry currently
                // holds.
                updateSeenMenu(menus.get(position).getId(), menus.get(position).getSeen());
            }
        });
    }

    public void setMenus(List<MenuData> menus) {
        // Stores the list by reference; null would make getItemCount throw.
        this.menus = menus;
        notifyDataSetChanged();
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup, i);
    }
}

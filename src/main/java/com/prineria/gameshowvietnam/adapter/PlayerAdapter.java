package com.prineria.gameshowvietnam.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.ch;
import android.support.v7.widget.dg;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.b.a.b.f_2;
import com.prineria.gameshowvietnam.Model.PlayerData;
import com.prineria.gameshowvietnam.R;

import java.util.List;

/**
 * Lists PlayerData. players stays null until setPlayers, so a() throws NullPointerException before
 * then.
 */
public class PlayerAdapter extends ch {

    private List<PlayerData> players;
    private Activity activity;
    PlayerClickListener listener;

    public PlayerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return players.size();
    }

    /**
     * Shares item_list_data with GameshowAdapter; PlayerViewHolder sizes it smaller.
     */
    public PlayerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_data, parent, false);
        return new PlayerViewHolder(view);
    }

    @Override
    public void a(dg holder, int position) {
        PlayerViewHolder viewHolder = (PlayerViewHolder) holder;
        bindPlayer(viewHolder, position);
    }

    public void setListener(PlayerClickListener listener) {
        this.listener = listener;
    }

    public void bindPlayer(final PlayerViewHolder holder, final int position) {
        f_2.a().a(players.get(position).getImage(), new com.b.a.b.e.b_2(holder.image, false), new com.b.a.b.f.a_2() {
            @Override
            public void a(String imageUri, View view) {

            }

            @Override
            public void a(String imageUri, View view, Bitmap loadedImage) {
                holder.progress.setVisibility(View.GONE);
            }

            @Override
            public void a(String imageUri, View view, com.b.a.b.a.b_2 failReason) {

                // On failure the empty drawable replaces the thumbnail. Unlike GameshowAdapter,
                // nothing is reported.
                holder.image.setImageResource(R.drawable.empty);
                holder.progress.setVisibility(View.GONE);
            }

            @Override
            public void b(String imageUri, View view) {

            }
        });
        holder.title.setText(players.get(position).getName());
        holder.time.setText(players.get(position).getSeen() + " lượt xem");
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps do nothing. The listener gets the position bound here,
                // not the item.
                if (listener != null) {
                    listener.onPlayerClick(position);
                }
            }
        });
        
    }

    /**
     * Holds the caller's list itself, not a copy, so later changes to it show here.
     */
    public void setPlayers(List<PlayerData> players) {
        this.players = players;
        e();
    }

    @Override
    public PlayerViewHolder b(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup, i);
    }
}

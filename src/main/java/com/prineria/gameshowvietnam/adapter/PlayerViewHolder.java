package com.prineria.gameshowvietnam.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prineria.gameshowvietnam.BaseApplication;
import com.prineria.gameshowvietnam.R;

/**
 * Holder for item_list_data rows in PlayerAdapter.
 */
public class PlayerViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView time;
    public ImageView image;
    public ProgressBar progress;
    public RelativeLayout container;
    public RelativeLayout imageContainer;

    public PlayerViewHolder(View itemView) {
        super(itemView);

        container = (RelativeLayout) itemView.findViewById(R.id.contain);
        imageContainer = (RelativeLayout) itemView.findViewById(R.id.containImage);
        image = (ImageView) itemView.findViewById(R.id.imageView);
        title = (TextView) itemView.findViewById(R.id.title);
        time = (TextView) itemView.findViewById(R.id.time);
        progress = (ProgressBar) itemView.findViewById(R.id.progressBar);

        // The casts in adjustLayout need RecyclerView.LayoutParams and RelativeLayout.LayoutParams.
        // With a screenHeight and screenWidth of 1000, the row is 155 px high (155.98 truncated)
        // and the thumbnail is 222 px wide.
        adjustLayout();
    }

    // Sizes the item and its thumbnail as fractions of the screen size
    private void adjustLayout() {
        ((RecyclerView.LayoutParams) container.getLayoutParams())
                .height = (int) (BaseApplication.screenHeight * 0.1559792027729636);

        ((RelativeLayout.LayoutParams) imageContainer.getLayoutParams())
                .width = (int) (BaseApplication.screenWidth * 0.2222222222222222);
        container.requestLayout();
        imageContainer.requestLayout();
    }
}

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
 * Holder for item_list_data rows in GameshowAdapter.
 */
public class GameshowViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView time;
    public ImageView image;
    public ProgressBar progress;
    public RelativeLayout container;
    public RelativeLayout imageContainer;

    public GameshowViewHolder(View itemView) {
        super(itemView);

        container = (RelativeLayout) itemView.findViewById(R.id.contain);
        imageContainer = (RelativeLayout) itemView.findViewById(R.id.containImage);
        image = (ImageView) itemView.findViewById(R.id.imageView);
        title = (TextView) itemView.findViewById(R.id.title);
        time = (TextView) itemView.findViewById(R.id.time);
        progress = (ProgressBar) itemView.findViewById(R.id.progressBar);

        // This runs after the lookups it uses. container's params must be RecyclerView.LayoutParams
        // and imageContainer's RelativeLayout.LayoutParams, or the casts throw. With a
        // screenHeight and screenWidth of 1000, the row is 181 px high (181.98 truncated) and the
        // thumbnail is 266 px wide.
        adjustLayout();
    }

    // Sizes the item and its thumbnail as fractions of the screen size
    private void adjustLayout() {
        ((RecyclerView.LayoutParams) container.getLayoutParams())
                .height = (int) (BaseApplication.screenHeight * 0.18197573656845753);

        ((RelativeLayout.LayoutParams) imageContainer.getLayoutParams())
                .width = (int) (BaseApplication.screenWidth * 0.26666666666666666);
        container.requestLayout();
        imageContainer.requestLayout();
    }
}

/*
 * Looks up a menu row's icon, title and container, and fixes the row's height and bottom spacing
 * when the holder is built.
 */
package com.prineria.gameshowvietnam.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prineria.gameshowvietnam.R;
import com.prineria.gameshowvietnam.Utility.DimensionUtil;

/**
 * Row holder for item_list_gameshow. container's layout params must be RecyclerView.LayoutParams,
 * or the casts below throw.
 */
public class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public RelativeLayout container;
    public MenuItemViewHolder(View itemView) {
        super(itemView);
        icon = (ImageView) itemView.findViewById(R.id.iamge);
        title = (TextView) itemView.findViewById(R.id.tv);
        container = (RelativeLayout) itemView.findViewById(R.id.layoutContain);
        ((RecyclerView.LayoutParams) container.getLayoutParams())
                .height = DimensionUtil.dpToPx(70);
        ((RecyclerView.LayoutParams) container.getLayoutParams())
                .setMargins(0, 0, 0, 20);
        // The height is 70 dp converted to pixels, while the bottom margin of 20 is raw pixels;
        // requestLayout makes the edited params take effect.
        container.requestLayout();
    }
}

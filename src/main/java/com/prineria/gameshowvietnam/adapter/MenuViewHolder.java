/*
 * Caches a menu row's icon and title views in the row's tag for MenuAdapter.
 */
package com.prineria.gameshowvietnam.adapter;

import android.widget.ImageView;

import com.prineria.gameshowvietnam.View.RobotoTextView;

class MenuViewHolder {
    ImageView icon;
    RobotoTextView title;
}

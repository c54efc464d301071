/*
 * Supplies a ListView with menu rows of icon and title, reusing recycled rows through a holder
 * kept in each view's tag. Titles come from the array_menu resource and icons from a fixed
 * four-entry array matched by position.
 */
package com.prineria.gameshowvietnam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prineria.gameshowvietnam.R;
import com.prineria.gameshowvietnam.Utility.DimensionUtil;
import com.prineria.gameshowvietnam.View.RobotoTextView;

public class MenuAdapter extends BaseAdapter {

    private Context context;
    private String[] menuTitles;
    private int[] menuIcons;

    public MenuAdapter(Context context) {
        this.context = context;
        menuTitles = context.getResources().getStringArray(R.array.array_menu);
        menuIcons = new int[]{
                R.drawable.ic_home_black_24dp,
                R.drawable.ic_view_list_black_24dp,
                R.drawable.ic_supervisor_account_black_24dp,
                R.drawable.ic_settings_applications_black_24dp,
        };
    }

    @Override
    public int getCount() {
        // The count follows the title array while getView indexes menuIcons by the same position,
        // so array_menu must hold at most four entries.
        return menuTitles.length;
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId give null and 0 for every position, so callers must work from the
        // position alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        MenuViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
            viewHolder = new MenuViewHolder();
            viewHolder.icon = (ImageView) view.findViewById(R.id.icon);
            viewHolder.title = (RobotoTextView) view.findViewById(R.id.title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MenuViewHolder) view.getTag();
        }
        // Reapplies a full-width, 70 dp height on every call, whether the row was just inflated or
        // recycled.
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtil.dpToPx(70)));
        viewHolder.icon.setImageResource(menuIcons[position]);
        viewHolder.title.setText(menuTitles[position]);
        return view;
    }
}

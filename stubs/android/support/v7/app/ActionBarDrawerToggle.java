/*
 * Stand-in for the support library's ActionBarDrawerToggle: gives the toolbar a navigation button
 * that opens and closes the drawer.
 */
package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Toolbar toolbar;
    private boolean indicatorEnabled = true;

    public ActionBarDrawerToggle(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes,
             int closeDrawerContentDescRes) {
        this.toolbar = toolbar;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.toggle();
            }
        });
        syncState();
    }

    /**
     * Empty here, unlike the library, whose toggle animates its icon and updates its description
     * when the drawer opens or closes.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    public void setDrawerIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        syncState();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        syncState();
    }

    /** Brings the button in step with the indicator setting. */
    public void syncState() {
        toolbar.setNavigationIcon(indicatorEnabled
                ? toolbar.getContext().getDrawable(android.R.drawable.ic_menu_sort_by_size) : null);
    }
}

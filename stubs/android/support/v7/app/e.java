/*
 * Stand-in for the support library's drawer toggle (obfuscated as e): gives the toolbar a
 * navigation button that opens and closes the drawer.
 */
package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class e implements DrawerLayout.DrawerListener {
    private final Toolbar toolbar;
    private boolean indicatorEnabled = true;

    public e(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes,
             int closeDrawerContentDescRes) {
        this.toolbar = toolbar;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.toggle();
            }
        });
        a();
    }

    /** Called when the drawer has opened. */
    @Override
    public void a(View drawerView) {
    }

    /** Called when the drawer has closed. */
    @Override
    public void b(View drawerView) {
    }

    /** Shows or hides the drawer button. */
    public void a(boolean enabled) {
        indicatorEnabled = enabled;
        a();
    }

    public void a(Configuration newConfig) {
        a();
    }

    /** Brings the button in step with the indicator setting. */
    public void a() {
        toolbar.setNavigationIcon(indicatorEnabled
                ? toolbar.getContext().getDrawable(android.R.drawable.ic_menu_sort_by_size) : null);
    }
}

/*
 * Hosts the main screen: a toolbar with a navigation drawer whose list, filled by MenuAdapter,
 * switches the fragment shown in content_frame. onCreate finds the views and calls setupDrawer,
 * which wires the drawer toggle and selects position 0 straight away so the home fragment appears.
 * Each selection closes the drawer, then after a 250 ms delay replaces the fragment, records the
 * change on the back stack and sets either the toolbar title or, for a null title, the toolbar
 * icon. Pressing back also finishes the SplashActivity held in the static splashAct field.
 */
package com.prineria.gameshowvietnam;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.prineria.gameshowvietnam.Fragment.Fragment_abount;
import com.prineria.gameshowvietnam.Fragment.Fragment_home;
import com.prineria.gameshowvietnam.Fragment.Fragment_player;
import com.prineria.gameshowvietnam.Fragment.Fragment_search;
import com.prineria.gameshowvietnam.adapter.MenuAdapter;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    private ListView drawerList;
    private MenuAdapter drawerAdapter;
    private Toolbar toolbar;
    /**
     * onBackPressed calls finish on this without a null check, so it must be set before back is
     * pressed.
     */
    static SplashActivity splashAct;

    private void setToolbarTitle(String title) {
        // A null title shows the toolbar icon instead of the text; the other branch does the
        // reverse.
        if(title == null){
            toolbar.findViewById(R.id.toolbar_title).setVisibility(View.GONE);
            toolbar.findViewById(R.id.toolbar_icon).setVisibility(View.VISIBLE);
        }
        else{
            TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
            textView.setText(title);
            toolbar.findViewById(R.id.toolbar_title).setVisibility(View.VISIBLE);
        	toolbar.findViewById(R.id.toolbar_icon).setVisibility(View.GONE);
        }
    }

    private void setupDrawer() {
        setSupportActionBar(toolbar);

        // Titles appear in the toolbar's own toolbar_title view, so the action bar's built-in
        // title is turned off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ViewCompat.setElevation(toolbar, getResources().getDimension(R.dimen.elevation));

        // The two 0 arguments are the string resource ids ActionBarDrawerToggle takes for its open
        // and close accessibility descriptions.
        drawerToggle = new ActionBarDrawerToggle(MainActivity.this, drawerLayout, toolbar, 0,
                0) {

            @Override
            public void onDrawerOpened(View v) {
                // The options menu is rebuilt each time the drawer opens or closes.
                MainActivity.this.supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View v) {
                MainActivity.this.supportInvalidateOptionsMenu();
            }

        };

        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

        drawerAdapter = new MenuAdapter(this);
        drawerList.setAdapter(drawerAdapter);

        drawerList.setOnItemClickListener(this);
        // Selecting the first entry directly shows the home fragment on start; onItemClick does
        // not read the null parent and view.
        onItemClick(null, null, 0, 0);

    }


    @Override
    public void onBackPressed() {

        // super.onBackPressed pops the fragment back stack if it has entries; the splash activity
        // and this one are then finished anyway, so any back press leaves both screens.
        super.onBackPressed();
        splashAct.finish();
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the toggle update its drawer indicator for the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerList = (ListView) findViewById(R.id.left_drawer);

        setupDrawer();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

        // The drawer closes at once and the fragment swap waits 250 ms, so the swap starts after
        // the close animation has begun.
        drawerLayout.closeDrawer(drawerList);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Fragment frag = null;
                    String title = null;
                    // Positions 0 to 3 select home, search, player info and app info; any other
                    // position leaves frag and title null.
                    switch (position) {
                        case 0:
                            frag = new Fragment_home();
                            title = getResources().getString(R.string.menu0);
                            break;
                        case 1:
                            frag = new Fragment_search();
                            title = getResources().getString(R.string.menu);
                            break;
                        case 2:
                            frag = new Fragment_player();
                            title = getResources().getString(R.string.inforPlayer);
                            break;
                        case 3:
                            frag = new Fragment_abount();
                            title = getResources().getString(R.string.inforApp);
                            break;

                    }


                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    // The class's simple name, for example "Fragment_home", serves as both the
                    // fragment tag and the back-stack entry name.
                    ft.replace(R.id.content_frame, frag, frag.getClass().getSimpleName());
                    ft.addToBackStack(frag.getClass().getSimpleName());
                    ft.commit();
                    setToolbarTitle(title);

                }
            }, 250);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Matches the drawer indicator to the drawer's open or closed state once the activity's
        // state is restored.
        drawerToggle.syncState();
    }


}

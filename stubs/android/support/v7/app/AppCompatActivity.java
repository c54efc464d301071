/*
 * Stand-in for the support library's AppCompatActivity, under the obfuscated member names that
 * the app calls, over the Android framework's own Activity, action bar and fragments.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /** Sets the toolbar as this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar g() {
        return new ActionBar(getActionBar());
    }

    public FragmentManager f() {
        return new FragmentManager(getFragmentManager());
    }

    public boolean c(int featureId) {
        return requestWindowFeature(featureId);
    }

    public void d() {
        invalidateOptionsMenu();
    }
}

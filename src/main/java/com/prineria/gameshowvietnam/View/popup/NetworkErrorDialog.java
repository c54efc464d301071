/*
 * Fills the shared popup with a reload title and a no-internet message, both taken from the
 * activity's string resources.
 */
package com.prineria.gameshowvietnam.View.popup;

import android.app.Activity;
import android.os.Bundle;

import com.prineria.gameshowvietnam.R;

public class NetworkErrorDialog extends PopupDialog {
    Activity activity;
    public NetworkErrorDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the title and content views exist only once
        // PopupDialog has set its content view.
        setTitleText(activity.getResources().getString(R.string.msg_reload));
        setContent(activity.getResources().getString(R.string.msg_internet));
    }
}

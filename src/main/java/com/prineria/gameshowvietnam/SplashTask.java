/*
 * Holds the splash screen for about 1.5 seconds on a background thread. Then, on the UI thread, it
 * stores the splash activity in MainActivity.splashAct and starts MainActivity with a custom
 * transition.
 */
package com.prineria.gameshowvietnam;

import android.content.Intent;
import android.os.AsyncTask;

public class SplashTask extends AsyncTask<Void, Void, Void> {

    final SplashActivity splashActivity;
    public SplashTask(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    protected Void doInBackground(Void... params) {

        try {
            // An interrupt cuts the wait short and is only printed. onPostExecute still runs
            // unless the task was cancelled.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void nulls) {
        super.onPostExecute(nulls);
        MainActivity.splashAct = splashActivity;
        Intent intent = new Intent(splashActivity.getApplicationContext(), MainActivity.class);
        splashActivity.startActivity(intent);
        splashActivity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }
}

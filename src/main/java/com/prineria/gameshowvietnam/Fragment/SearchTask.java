/*
 * Runs Fragment_search.loadData on an AsyncTask background thread. The result is always null, and
 * onPostExecute only calls the default, so nothing reaches the UI thread from here.
 */
package com.prineria.gameshowvietnam.Fragment;

import android.os.AsyncTask;

class SearchTask extends AsyncTask<Void, Void, Boolean> {

    final Fragment_search fragmentSearch;
    SearchTask(Fragment_search fragmentSearch) {
        this.fragmentSearch = fragmentSearch;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        fragmentSearch.loadData();
        return null;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
    }
}

/*
 * Keeps link navigation inside a WebActivity's WebView, shows a short toast with the error
 * description when a load fails, and hides the activity's progress bar when a page finishes
 * loading.
 */
package com.prineria.gameshowvietnam;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class WebPageClient extends WebViewClient {

    final WebActivity webActivity;
    public WebPageClient(WebActivity webActivity) {
        this.webActivity = webActivity;
    }
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(webActivity, "Oh no! " + description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL in the same view and returning true keeps links out of any external
        // browser.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs for every finished load, and nothing in this class shows the bar again when a new
        // page starts.
        webActivity.progressBar.setVisibility(View.GONE);
    }
}

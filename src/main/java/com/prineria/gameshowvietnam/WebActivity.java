/*
 * Shows the page named by the intent's "url" extra in a WebView with JavaScript turned on, under
 * the "title" extra, with page events handled by a WebPageClient built with this activity. The
 * hardware back key steps back through the WebView history and finishes the activity only when
 * there is no history left, while the back image finishes it at once.
 */
package com.prineria.gameshowvietnam;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.prineria.gameshowvietnam.View.RobotoTextView;

public class WebActivity extends AppCompatActivity {
    private String title, url;
    ProgressBar progressBar;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        if(getIntent() != null){
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("url");
        }
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView = (WebView) findViewById(R.id.webView);


        RobotoTextView titleView = (RobotoTextView) findViewById(R.id.title);
        ImageView backButton = (ImageView) findViewById(R.id.back);

        titleView.setText(title);

        webView.setWebViewClient(new WebPageClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled so the default back behaviour does not also
        // run; other keys go to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(webView.canGoBack()){
                webView.goBack();
            }
            else{
                finish();
            }
        }
        else
            return super.onKeyDown(keyCode, event);
        return true;
    }
}

/*
 * Plain stand-in for the YouTube player API's YouTubeBaseActivity, which no registry serves: an
 * ordinary Activity.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}

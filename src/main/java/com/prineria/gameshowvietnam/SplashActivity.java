/*
 * Shows a full-screen splash while the menu list is fetched from the server. loadMenu stores a 200
 * response in BaseApplication.database through saveMenus and then starts SplashTask; a network
 * failure instead shows a NetworkErrorDialog whose confirm calls loadMenu again. Immersive sticky
 * mode is applied again whenever the window regains focus.
 */
package com.prineria.gameshowvietnam;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prineria.gameshowvietnam.Model.MenuData;
import com.prineria.gameshowvietnam.View.popup.NetworkErrorDialog;
import com.prineria.gameshowvietnam.View.popup.PopupListener;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    final void loadMenu(){
        BaseApplication.apiConnection.getMenu().enqueue(new Callback<List<MenuData>>() {
            @Override
            public void onResponse(Call<List<MenuData>> call, Response<List<MenuData>> response) {
                // Any completed response, a non-200 one included, still starts SplashTask; only
                // the saving is skipped, and the stored menus stay as they were.
                if(response.code() == 200){
                    BaseApplication.database.saveMenus(response.body());
                }
                new SplashTask(SplashActivity.this).execute();
            }

            @Override
            public void onFailure(Call<List<MenuData>> call, Throwable t) {
                // Network failures offer a retry. Other failures neither retry nor start
                // SplashTask, so the splash screen stays up.
                if(t instanceof IOException){
                    final NetworkErrorDialog dialog = new NetworkErrorDialog(SplashActivity.this);
                    dialog.setListener(new PopupListener() {
                        @Override
                        public void onConfirm() {
                            loadMenu();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so these calls come
        // before super.onCreate and setContentView.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        loadMenu();
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // These immersive flags need API 19 (KITKAT); applying them again on focus returns the
        // screen to full-screen mode after dialogs or other windows have taken focus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasFocus) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

    }
}

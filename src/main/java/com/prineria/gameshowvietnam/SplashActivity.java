package com.prineria.gameshowvietnam;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.prineria.gameshowvietnam.Model.MenuData;
import com.prineria.gameshowvietnam.View.popup.NetworkErrorDialog;
import com.prineria.gameshowvietnam.View.popup.PopupListener;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Any reply, 200 or not, goes on to SplashTask. Only a 200 body is saved; otherwise the
     * database is not touched.
     */
    final void loadMenu(){
        BaseApplication.apiConnection.getMenu().enqueue(new Callback<List<MenuData>>() {
            @Override
            public void onResponse(Call<List<MenuData>> call, Response<List<MenuData>> response) {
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
        // These window calls run before super.onCreate and setContentView.
        this.supportRequestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        loadMenu();
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus gain, only on API 19 and above.
        if (Build.VERSION.SDK_INT >= 19 && hasFocus) {
            this.getWindow().getDecorView().setSystemUiVisibility(5126);
        }

    }
}

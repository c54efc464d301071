/*
 * Lets the user type feedback and send it to the server through BaseApplication.apiConnection,
 * limiting how often it can be sent with a timestamp kept in this activity's private preferences.
 * A tap on the send button does nothing while the text is empty; otherwise it compares the current
 * time with the stored time of the last send and either fires the request and records the new
 * time, or shows a wait message.
 */
package com.prineria.gameshowvietnam;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        final EditText edit = (EditText) findViewById(R.id.edit);
        Button btn= (Button) findViewById(R.id.feedback);
        ImageView back = (ImageView) findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!edit.getText().toString().isEmpty()){
                    // getPreferences belongs to this activity alone; with nothing stored the
                    // default 0 makes the first send pass the check.
                    long time = getPreferences(MODE_PRIVATE).getLong("time", 0);
                    // Example: a send stored at 1,000,000 ms blocks further sends until the clock
                    // passes 1,600,000 ms; at 1,300,000 ms the difference 300,000 is too small and
                    // the wait toast is shown.
                    long currentTime = System.currentTimeMillis();
                    // Feedback may be sent at most once every 10 minutes
                    if(currentTime - time > 600000){

                        // Both callbacks are empty, so the response and any failure are ignored;
                        // the thank-you toast and the timestamp below follow whatever the outcome.
                        BaseApplication.apiConnection.sendFeedback(edit.getText().toString()).
                                enqueue(new Callback<Integer>() {
                                    @Override
                                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                                    }

                                    @Override
                                    public void onFailure(Call<Integer> call, Throwable t) {

                                    }
                                });

                        Toast.makeText(getApplicationContext(), "Cám ơn bạn dã góp ý. Chúc bạn một ngày tốt lành ^.^", Toast.LENGTH_LONG).show();
                        // The time is written when the request is enqueued, not when it succeeds,
                        // so a failed send still starts the 10-minute wait.
                        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
                        editor.putLong("time", System.currentTimeMillis());
                        editor.apply();
                    }
                    else{
                        Toast.makeText(getApplicationContext(), "Bạn vừa góp ý với tụi mình. Vui lòng chờ 10 phút nữa để góp ý tiếp nhé  ^.^", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
    }
}

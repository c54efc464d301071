/*
 * Shows the activity_player layout and finishes the activity when the back image is tapped.
 */
package com.prineria.gameshowvietnam;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.prineria.gameshowvietnam.View.RobotoTextView;

public class PlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        RobotoTextView title = (RobotoTextView) findViewById(R.id.title);
        ImageView back = (ImageView) findViewById(R.id.back);

        // finish returns to whichever activity started this one.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

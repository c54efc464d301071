/*
 * Base for two-button popups: onCreate inflates popup_layout in an untitled, transparent window
 * six-sevenths of the screen wide and sends both buttons' clicks to onClick. The negative button
 * closes the dialog; the positive one only notifies the PopupListener given to setListener.
 * setTitleText and setContent work only after onCreate has set the content view.
 */
package com.prineria.gameshowvietnam.View.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.prineria.gameshowvietnam.BaseApplication;
import com.prineria.gameshowvietnam.R;
import com.prineria.gameshowvietnam.View.RobotoTextView;

public abstract class PopupDialog extends Dialog implements View.OnClickListener {

    private PopupListener listener;

    public PopupDialog(Activity activity) {
        super(activity);
    }

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    public void setTitleText(CharSequence title) {
        RobotoTextView titleDialog = (RobotoTextView) findViewById(R.id.tv);
        titleDialog.setText(title);
    }

    public void setContent(CharSequence content) {
        RobotoTextView contentDialog = (RobotoTextView) findViewById(R.id.content);
        contentDialog.setText(content);
    }

    @Override
    public void onClick(View v) {
        // layoutFalse always dismisses; layoutTrue never dismisses, so the listener must close the
        // dialog if it should go away, and with no listener that click does nothing.
        switch (v.getId()) {
            case R.id.layoutFalse:
                this.dismiss();
                break;
            case R.id.layoutTrue:
                if (listener != null) {
                    listener.onConfirm();
                }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_layout);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Multiplies before dividing in int arithmetic: a screenWidth of 1080 gives 6480 / 7 = 925
        // px.
        getWindow().setLayout(BaseApplication.screenWidth * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout layoutTrue = (LinearLayout) findViewById(R.id.layoutTrue);
        LinearLayout layoutFalse = (LinearLayout) findViewById(R.id.layoutFalse);
        layoutTrue.setOnClickListener(this);
        layoutFalse.setOnClickListener(this);
    }
}

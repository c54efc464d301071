/*
 * Shows the installed package's version name in the text view, and opens FeedbackActivity when the
 * feedback view is tapped.
 */
package com.prineria.gameshowvietnam.Fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prineria.gameshowvietnam.FeedbackActivity;
import com.prineria.gameshowvietnam.R;

/**
 * The app's name and version, and the way to the feedback screen.
 */
public class Fragment_abount extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_abount, container, false);
        TextView version = (TextView) view.findViewById(R.id.text);
        try {
            // Flag 0 asks for no extra package details, since only versionName is read;
            // MainActivityTest expects "1.0" here.
            version.setText(getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the text view keeps whatever text the layout gave it.
            e.printStackTrace();
        }
        view.findViewById(R.id.feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(), FeedbackActivity.class));
            }
        });
        return view;
    }
}

/*
 * Builds the profile and settings screen. It shows the saved nickname and wires four rows to the
 * store, the policy page, a restart from the splash screen and a share sheet. Each row acts only
 * through its click handler; nothing is kept in fields.
 */
package com.zaldario.chumvideocall;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.alluserinfo_act, container, false);

        SharedPreferences prefs = getActivity().getSharedPreferences("MyPrefsFile22", Context.MODE_PRIVATE);
        // Read from MyPrefsFile22 under the key name; the default text shows when nothing was
        // saved.
        String restoredText = prefs.getString("name", "No name defined");

        TextView textView = view.findViewById(R.id.myself_nickname);
        textView.setText(restoredText);

        RelativeLayout share = view.findViewById(R.id.nav_invite);
        RelativeLayout store = view.findViewById(R.id.nav_store);
        RelativeLayout policy = view.findViewById(R.id.policy);
        RelativeLayout logout = view.findViewById(R.id.logout);

        store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), paisapaykaro.class));
                // Must follow startActivity so that the two slide animations apply to that
                // transition.
                getActivity().overridePendingTransition(R.anim.slideup,R.anim.slidein);
            }
        });

        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), AppPolicy.class));
            }
        });

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging out only starts the splash screen and finishes the host; no stored
                // preference is cleared here.
                startActivity(new Intent(getActivity(), SplashActivity.class));
                getActivity().finish();
            }
        });

        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Any exception while building or launching the share chooser is caught and
                // dropped, so a failure leaves the screen unchanged.
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "Download this app and enjoy your personal life");
                    String shareText = "\nIndian Bhabhi se Video call kare\n\n";
                    // The store link is built from a fixed package string, not from the running
                    // package name.
                    shareText = shareText + "https://play.google.com/store/apps/details?id=" + "com.zaldario.chumvideocall" + "\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, shareText);
                    // A chooser lets the user pick any app that accepts text/plain.
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch(Exception e) {
                }

            }

        });


        return view;
    }
}

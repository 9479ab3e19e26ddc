/*
 * Shows two chat preview cards and opens the matching chat screen when one is tapped. Saved
 * contact data comes from two preference files, and it fills a card only when that card's flag
 * string matches. checkFirstRun decides the path. On the very first creation, timed posts reveal
 * the cards with scripted lines. On every later creation, the saved data fills the cards at once.
 * Both click handlers pass the contact name and a position string to the chat screen.
 */
package com.zaldario.chumvideocall;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

public class ChatFragment extends Fragment {
    private TextView firstName;
    private TextView secondName;
    private TextView firstMessage;
    private TextView secondMessage;
    private String randomMessage;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Name of a third preference file, which is written only on the first run.
     */
    private String prefName = "xyz";
    private String secondContactName;
    private RelativeLayout firstCard;
    private RelativeLayout secondCard;
    private String secondActive;
    private String firstContactName;
    private String secondId;
    private String firstId;
    private LinearLayout firstGroup;
    private LinearLayout secondGroup;
    private String firstActive;
    private String scriptedText;
    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.phone3_act, container, false);

        // The first card reads MyPrefsFile and the second reads MyPrefsFile1. The defaults never
        // equal the flag values checked below, so a card with no saved data stays as the layout
        // left it.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("MyPrefsFile1", Context.MODE_PRIVATE);

        firstContactName = sharedPreferences.getString("name", "No name defined");
        firstId = sharedPreferences.getString("idName", "No name defined");
        firstActive = sharedPreferences.getString("true", "No name defined");

        secondContactName = sharedPreferences1.getString("name1", "No name defineds");
        secondId = sharedPreferences1.getString("idName1", "No name defineds");
        secondActive = sharedPreferences1.getString("true1", "No name defineds");


        firstName = view.findViewById(R.id.name);
        firstMessage = view.findViewById(R.id.msg);
        secondName = view.findViewById(R.id.name1);
        secondMessage = view.findViewById(R.id.msg1);
        firstCard = view.findViewById(R.id.main);
        secondCard = view.findViewById(R.id.main1);
        firstGroup=view.findViewById(R.id.first);
        secondGroup=view.findViewById(R.id.seconds);
        // Must run after the loads and view lookups above, because its later-run branch uses both
        // the saved strings and the views.
        if (checkFirstRun()) {

            prefsEditor = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
            prefsEditor.putString("true", "false");
            prefsEditor.apply();

            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scriptedText=ChatScripts.chatLinesSecondary[0];
                    firstGroup.setVisibility(View.VISIBLE);
                    firstName.setText("Ananya Pande");
                    firstMessage.setText(scriptedText);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scriptedText=ChatScripts.chatLinesSecondary[1];
                            firstMessage.setText(scriptedText);

                        }
                    }, 5000);

                }
            }, 5000);

            // The first card's flag is the value under key "true" and must equal "true"; the
            // second card's flag, under key "true1", must equal "true1".
            if (firstActive.equals("true")) {

                firstGroup.setVisibility(View.VISIBLE);
                firstName.setText("Ananya Pande");
                firstMessage.setText(firstId);


            }
            if (secondActive.equals("true1")) {
                secondGroup.setVisibility(View.VISIBLE);
                secondName.setText("Deepa Patel");
                secondMessage.setText(secondId);
            }

            // Replacing the field does not cancel the earlier post; both runnables stay queued.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {


                    // nextInt(length) picks an index from 0 to length - 1, so a teaser array of 4
                    // gives 0 to 3; an empty array would throw here.
                    randomMessage = ChatScripts.movieTeasers[new Random().nextInt(ChatScripts.movieTeasers.length)];
                    secondGroup.setVisibility(View.VISIBLE);
                    secondName.setText("Deepa Patel");
                    secondMessage.setText(randomMessage);

                }
            }, 15000);

        }

        firstCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), Vatkaroact.class);
                i.putExtra("name", firstContactName);
                // "1" and "2" tell the chat screen which position it was opened for. The same
                // screen opened with the other value runs a different script.
                i.putExtra("pos","1");
                startActivity(i);
            }
        });
        secondCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent i = new Intent(getActivity(), vatkarpact.class);
                i.putExtra("name", secondContactName);
                i.putExtra("pos","2");
                startActivity(i);
            }
        });
        return view;
    }

    /**
     * Returns true only when RanBefores was absent from the activity's own preference file, and
     * sets it at that point. commit writes the flag synchronously, so the next creation already
     * sees it. isFirstRun therefore holds whether a run already happened.
     */
    private boolean checkFirstRun() {
        SharedPreferences pref = getActivity().getPreferences(Context.MODE_PRIVATE);
        boolean isFirstRun = pref.getBoolean("RanBefores", false);
        if (!isFirstRun) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("RanBefores", true);
            editor.commit();

        } else {

            // A later run skips the timers, so this is the only place the saved lines are shown on
            // that path.
            if (firstActive.equals("true")) {

                firstGroup.setVisibility(View.VISIBLE);
                firstName.setText("Ananya Pande");
                firstMessage.setText(firstId);


            }
            if (secondActive.equals("true1")) {
                secondGroup.setVisibility(View.VISIBLE);
                secondName.setText("Deepa Patel");
                secondMessage.setText(secondId);
            }


        }

        return !isFirstRun;

    }


}

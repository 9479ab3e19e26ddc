/*
 * Runs a chat screen whose incoming lines come from fixed ChatScripts arrays. Handler callbacks
 * feed them into messagesList one at a time, and ChatAdapter shows them in the RecyclerView. The
 * shared counter index marks the next scripted line, so every timer and every reply consumes from
 * the same sequence. isFirstRun decides the pacing: on the first launch two lines appear at once
 * and the rest follow every five seconds, while on later launches the script is replayed without
 * delay. Sending is gated by the "staus" preference, and a permitted send appends the typed text,
 * stores it, and schedules one scripted reply five seconds later.
 */
package com.zaldario.chumvideocall;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class vatkarpact extends AppCompatActivity {

    EditText messageInput;
    DisplayMetrics displayMetrics;
    CircleImageView profileImage;
    TextView statusText,usernameText;
    String userName;
    ImageView sendButton;
    RecyclerView chatRecycler;
    int avatarRes;
    ChatAdapter adapter;
    Typeface typeface;
    /**
     * position holds the "pos" extra; "1" routes sends and replies into messagesList, and any
     * other value routes them into otherMessages.
     */
    private String messageText,sessionStatus,position;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private String prefsName="xyz";
    private String[] scriptedMessages,scriptedLines,movieLines;
    /**
     * messagesList is the list passed to ChatAdapter, and each add to it is followed by
     * notifyDataSetChanged so the view stays in step.
     */
    ArrayList<String> messagesList = new ArrayList<>();
    ArrayList<String> otherMessages = new ArrayList<>();
    /**
     * Index of the next scripted line, shared by every runnable here. Each add increments it, and
     * the comparisons with scriptedMessages.length keep reads inside the array.
     */
    int index = 0 ;
    /**
     * Starts as "true", is replaced from the "abc" preferences on later launches, and is passed to
     * ChatAdapter in onCreate.
     */
    private String cachedStatus = "true";
    private String prefsFileName="abc";



    // On later launches, replays the scripted messages straight away
    private boolean isFirstRun() {
        // Returns true once for this activity's preferences file. The first call stores
        // RanBefore=true with commit, which writes synchronously before the method returns, and
        // every later call finds the flag set.
        final String PREF_KEY_RAN_BEFORE = "RanBefore";
        final SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        boolean ranBefore = prefs.getBoolean(PREF_KEY_RAN_BEFORE, false);
        if (!ranBefore) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(PREF_KEY_RAN_BEFORE, true);
            editor.commit();
        }
        else{

            // Loads cachedStatus from the "abc" file under the key "true". The send handler writes
            // "false" there, so after any earlier tap this reads "false", and with no stored value
            // it reads "No name defined".
            preferences = getSharedPreferences(prefsFileName,MODE_PRIVATE);
            cachedStatus = preferences.getString("true", "No name defined");

            // The replay is posted rather than run inline because isFirstRun is called from
            // onCreate before adapter is created. The first callback runs after onCreate returns,
            // when adapter and the list are set. Each pass adds one line and reposts itself with
            // zero delay, so the replay completes in a quick burst of main-thread turns.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Replay stops at the shorter of scriptedMessages and scriptedLines.
                    if(index != scriptedMessages.length && index != scriptedLines.length){

                        if(index != scriptedMessages.length){
                        messagesList.add(scriptedMessages[index]);
                        index++;
                            adapter.notifyDataSetChanged();
                            chatRecycler.scrollToPosition(messagesList.size() - 1);}
                        handler.postDelayed(this,0);
                    }
                }
            },0);

        }
        return !ranBefore;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatkarvichalo);

        displayMetrics = getResources().getDisplayMetrics();

        profileImage = findViewById(R.id.img_dp);
        sendButton = findViewById(R.id.img_send);
        messageInput = findViewById(R.id.et_msg);
        chatRecycler = findViewById(R.id.rcv_chat);
        statusText = findViewById(R.id.tv_status);
        usernameText = findViewById(R.id.tv_username);

        messageInput.setTypeface(typeface);
        statusText.setTypeface(typeface);
        usernameText.setTypeface(typeface);




        // Precondition: the intent must carry extras including "pos". position.equals is called
        // below without a null check, so a null position throws there.
        final Bundle extras = getIntent().getExtras();

        position = getIntent().getExtras().getString("pos");


        if (extras != null) {
            userName=extras.getString("name");
            // getInt returns 0 when "dp" is absent, and the check below treats 0 as no image,
            // leaving the layout's own image in place.
            avatarRes=extras.getInt("dp");

            if(userName!=null){
                usernameText.setText(userName);}

            if(avatarRes!=0){
                profileImage.setImageResource(avatarRes);}

        }

        // Every pos fills scriptedMessages and scriptedLines; any value other than "2" also fills
        // movieLines.
        if(position.equals("2")){
            scriptedMessages = ChatScripts.movieLines;
            scriptedLines = ChatScripts.englishLines;
        }
        else{
            scriptedMessages = movieLines = ChatScripts.movieLines;
            scriptedLines = ChatScripts.englishLines;
        }

        // Called only after scriptedMessages is set, because on later launches isFirstRun posts a
        // replay that reads it.
        if(isFirstRun()) {
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The index <= 1 guard limits this runnable to the first two lines, at indexes
                    // 0 and 1. It keeps polling afterwards, until the activity finishes.
                    if(index != scriptedMessages.length && index <=1  && index != scriptedMessages.length){
                        messagesList.add(scriptedMessages[index]);
                        index++;
                        adapter.notifyDataSetChanged();
                        chatRecycler.scrollToPosition(messagesList.size() - 1);
                    }
                    if (!isFinishing() && !isDestroyed()) handler.postDelayed(this,0);
                }
            },0);
            // First fires after 5000 ms, by which time the zero-delay runnable has shown indexes 0
            // and 1. So it continues from index 2 and adds one line every five seconds until
            // scriptedMessages runs out. It reschedules itself through handler, which runs on the
            // same main looper.
            final Handler handler2 = new Handler();
            handler2.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if(index != scriptedMessages.length){
                        messagesList.add(scriptedMessages[index]);
                        index++;
                        adapter.notifyDataSetChanged();
                        chatRecycler.scrollToPosition(messagesList.size() - 1);
                    }
                    if (!isFinishing() && !isDestroyed()) handler.postDelayed(this,5000);
                }
            },5000);



        }

        // The adapter receives cachedStatus and position as they are at this point. Later
        // reassignments of the cachedStatus field do not change the reference the adapter already
        // holds.
        adapter = new ChatAdapter(vatkarpact.this,messagesList,avatarRes,
                cachedStatus,
               position);
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(vatkarpact.this);
        chatRecycler.setLayoutManager(layoutManager);
        chatRecycler.setAdapter(adapter);



        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gate is read fresh on each tap. Only the exact string "true" allows sending;
                // anything else, including the "No name defined" default, opens paisapaykaro
                // instead.
                SharedPreferences prefs = getSharedPreferences("MyPrefsFile2", MODE_PRIVATE);
                sessionStatus = prefs.getString("staus", "No name defined");

                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                );


                    if(sessionStatus.equals("true")) {

                        // An empty input is ignored, so a tap with nothing typed produces no
                        // message, no "xyz" write and no scripted reply.
                        if(messageInput.equals("") || messageInput.length() == 0){
                            // do nothing
                        }
                        else{

                            if(position.equals("1")){
                                messagesList.add(messageInput.getText().toString());}
                            else{
                                otherMessages.add(messageInput.getText().toString());}
                            messageText = messageInput.getText().toString();
                            // The last sent text is saved under the key "true" in the "xyz" file,
                            // overwriting the previous one.
                            editor = getSharedPreferences(prefsName, MODE_PRIVATE).edit();
                            editor.putString("true", messageText);
                            editor.apply();
                            adapter.notifyDataSetChanged();
                            chatRecycler.scrollToPosition(messagesList.size() - 1);
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
                            // Clearing happens only after the text has been copied into the list
                            // and into messageText; the Strings produced by toString are not
                            // affected by clearing the Editable.
                            messageInput.getText().clear();

                            // Each accepted send schedules one scripted reply after five seconds.
                            // Because it shares index with the first-run timers, replies and timed
                            // lines draw from the same sequence, and two quick sends consume two
                            // lines.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if(index != scriptedMessages.length){
                                        if(position.equals("1")) {
                                            messagesList.add(scriptedMessages[index]);
                                            index++;
                                            adapter.notifyDataSetChanged();
                                            // For pos "1" the reply goes to messagesList and
                                            // scrolls to that list's last row; otherwise it goes
                                            // to otherMessages and scrolls by that list's size.
                                            chatRecycler = findViewById(R.id.rcv_chat);
                                            chatRecycler.scrollToPosition(messagesList.size() - 1);
                                        }
                                        else{
                                            otherMessages.add(scriptedMessages[index]);
                                            index++;
                                            adapter.notifyDataSetChanged();
                                            chatRecycler = findViewById(R.id.rcv_chat);
                                            chatRecycler.scrollToPosition(otherMessages.size() - 1);
                                        }
                                        if(position.equals("1")){

                                        }
                                        else{

                                        }
                                    }
                                }
                            },5000);
                        }


                    }
                    else{
                        startActivity(new Intent(vatkarpact.this, paisapaykaro.class));
                        overridePendingTransition(R.anim.slideup,R.anim.slidein);
                    }


                // Runs after every tap, whether the send was allowed, skipped or redirected. It
                // writes "false" under "true" in "abc", and if cachedStatus was still "true" it
                // reloads it, so after the first tap the field reads "false". The next launch's
                // isFirstRun also reads this stored value.
                editor = getSharedPreferences(prefsFileName, MODE_PRIVATE).edit();
                editor.putString("true", "false");
                editor.apply();
                if(cachedStatus.equals("true")){
                    SharedPreferences statusPrefs = getSharedPreferences(prefsFileName, MODE_PRIVATE);
                    cachedStatus = statusPrefs.getString("true", "No name defined");}

            }
        });



    }
}

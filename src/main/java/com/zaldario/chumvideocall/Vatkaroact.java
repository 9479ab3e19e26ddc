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

public class Vatkaroact extends AppCompatActivity {
    String contactName;
    private String prefName = "xyz";
    TextView usernameText;
    CircleImageView avatarView;
    TextView statusText;
    EditText messageInput;
    ImageView sendButton;
    Typeface typeface;
    int avatarRes;

    ChatAdapter adapter;
    RecyclerView chatRecycler;
    private String[] scriptedMessages;
    private String[] scriptedLines;
    private String[] movieLines;

    DisplayMetrics displayMetrics;
    ArrayList<String> messages = new ArrayList<>();
    ArrayList<String> otherMessages = new ArrayList<>();
    private String lastMessage;
    private String chatMode;
    private String prefsName = "abc";
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private String savedFlag = "true";
    private String membershipStatus;

    int scriptIndex = 0;

    private boolean isFirstLaunch() {
        SharedPreferences pref = getPreferences(MODE_PRIVATE);
        boolean isFirstRun = pref.getBoolean("RanBefore", false);
        if (!isFirstRun) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("RanBefore", true);
            editor.commit();

        }else {
            prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            savedFlag = prefs.getString("true", "No name defined");

            // Replays the remaining scripted messages when the chat was opened before
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (scriptIndex == scriptedMessages.length || scriptIndex==scriptedLines.length||scriptIndex == scriptedMessages.length ) {
                    } else {

                        if (scriptIndex != scriptedMessages.length) {

                            messages.add(scriptedMessages[scriptIndex]);
                            scriptIndex++;
                            adapter.notifyDataSetChanged();
                            chatRecycler.scrollToPosition(messages.size() - 1);
                        }
                        handler.postDelayed(this, 0);
                    }
                }
            }, 0);



        }

        return !isFirstRun;

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatkarvichalo);

        displayMetrics = getResources().getDisplayMetrics();


        avatarView = findViewById(R.id.img_dp);
        sendButton = findViewById(R.id.img_send);
        messageInput = findViewById(R.id.et_msg);
        chatRecycler = findViewById(R.id.rcv_chat);
        statusText = findViewById(R.id.tv_status);
        usernameText = findViewById(R.id.tv_username);



        messageInput.setTypeface(typeface);
        statusText.setTypeface(typeface);
        usernameText.setTypeface(typeface);

        Bundle extras = getIntent().getExtras();
        chatMode=getIntent().getExtras().getString("pos");

        if (extras != null) {
            contactName = extras.getString("name");
            avatarRes = extras.getInt("dp");

            if (contactName != null) {
                usernameText.setText(contactName);
            }
            if (avatarRes != 0) {
                avatarView.setImageResource(avatarRes);
            }
        }
        if(chatMode.equals("1")){
            scriptedMessages = ChatScripts.chatLinesPrimary;
            scriptedLines=ChatScripts.chatLinesSecondary;
        }
        else{
            scriptedMessages = movieLines = ChatScripts.movieLines;
            scriptedLines = ChatScripts.englishLines;
        }


        if (isFirstLaunch()) {
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (scriptIndex == scriptedMessages.length) {
                    } else {
                        if(scriptIndex<=1&&scriptIndex!=scriptedMessages.length ){
                            messages.add(scriptedMessages[scriptIndex]);
                            scriptIndex++;
                            adapter.notifyDataSetChanged();
                            chatRecycler.scrollToPosition(messages.size() - 1);
                        }

                    }
                    if (!isFinishing() && !isDestroyed()) handler.postDelayed(this, 0);
                }
            }, 0);



            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (scriptIndex == scriptedMessages.length) {
                    } else {
                        messages.add(scriptedMessages[scriptIndex]);
                        scriptIndex++;
                        adapter.notifyDataSetChanged();
                        chatRecycler.scrollToPosition(messages.size() - 1);

                        if(scriptIndex==4) {

                            startActivity(new Intent(Vatkaroact.this, randomecall2.class));
                            finish();
                        }

                    }

                    if (!isFinishing() && !isDestroyed()) handler.postDelayed(this, 5000);
                }
            }, 5000);


        }

        adapter = new ChatAdapter(Vatkaroact.this, messages, avatarRes,savedFlag,chatMode);
        chatRecycler.setLayoutManager(new LinearLayoutManager(Vatkaroact.this));
        chatRecycler.setAdapter(adapter);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile2", Context.MODE_PRIVATE);
                membershipStatus = sharedPreferences.getString("staus", "No name defined");

                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                if (membershipStatus.equals("true")) {
                    if (!messageInput.equals("") && messageInput.length() != 0) {
                        if (chatMode.equals("1")) {
                            messages.add(messageInput.getText().toString());
                        } else {
                            otherMessages.add(messageInput.getText().toString());
                        }
                        lastMessage = messageInput.getText().toString();
                        prefsEditor = getSharedPreferences(prefName, MODE_PRIVATE).edit();
                        prefsEditor.putString("true", lastMessage);
                        prefsEditor.apply();


                        adapter.notifyDataSetChanged();
                        chatRecycler.scrollToPosition(messages.size() - 1);
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);

                        messageInput.getText().clear();

                        Handler handler1 = new Handler();
                        handler1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (scriptIndex == scriptedMessages.length) {
                                } else {
                                    if (chatMode.equals("1")) {
                                        messages.add(scriptedMessages[scriptIndex]);
                                        scriptIndex++;
                                        adapter.notifyDataSetChanged();
                                        chatRecycler = findViewById(R.id.rcv_chat);
                                        chatRecycler.scrollToPosition(messages.size() - 1);

                                    } else {
                                        otherMessages.add(movieLines[scriptIndex]);
                                        scriptIndex++;
                                        adapter.notifyDataSetChanged();
                                        chatRecycler = findViewById(R.id.rcv_chat);
                                        chatRecycler.scrollToPosition(otherMessages.size() - 1);

                                    }
                                    if (!chatMode.equals("1")) {

                                    }
                                }

                            }
                        }, 5000);
                    }

                } else {

                    Intent i = new Intent(Vatkaroact.this, paisapaykaro.class);
                    startActivity(i);

                    overridePendingTransition(R.anim.slideup, R.anim.slidein);

                }
                prefsEditor = getSharedPreferences(prefsName, MODE_PRIVATE).edit();
                prefsEditor.putString("true", "false");
                prefsEditor.apply();

                if (savedFlag.equals("true")) {
                    SharedPreferences prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                    savedFlag = prefs.getString("true", "No name defined");
                }

            }
        });

    }
}

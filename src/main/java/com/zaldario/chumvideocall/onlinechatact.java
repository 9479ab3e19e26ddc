package com.zaldario.chumvideocall;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class onlinechatact extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vatnow_act);
    }

}

package com.zaldario.chumvideocall;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class pachapoactivity extends AppCompatActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pachaapo_act);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Refund Request");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextView et_name = findViewById(R.id.et_msg);
        TextView et_number = findViewById(R.id.et_number);
        RelativeLayout refundbtn = findViewById(R.id.refundrequest);
        refundbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_name.getText().toString().equals("")) {
                    Toast.makeText(pachapoactivity.this, "Enter Your Name", Toast.LENGTH_SHORT).show();
                } else if(et_number.getText().toString().equals("")) {
                    Toast.makeText(pachapoactivity.this, "Enter Your Number", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(pachapoactivity.this, "Refund Request Succesfull, Visit App after 24 Houres.", Toast.LENGTH_SHORT).show();
                    et_name.setText("");
                    et_number.setText("");
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}

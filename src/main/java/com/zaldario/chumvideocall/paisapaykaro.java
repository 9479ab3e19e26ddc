package com.zaldario.chumvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class paisapaykaro extends AppCompatActivity {

    private String priceShort,priceMedium,priceLong;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lastpayment);
        LinearLayout monthOne = findViewById(R.id.content1);
        TextView priceOne = findViewById(R.id.price1);
        LinearLayout monthThree = findViewById(R.id.content2);
        TextView priceTwo = findViewById(R.id.price2);
        LinearLayout monthYear = findViewById(R.id.content);
        TextView priceThree = findViewById(R.id.price);


        priceShort = SplashActivity.bannerAdId;
        priceMedium = SplashActivity.nativeAdId;
        priceLong = SplashActivity.interstitialAdId;

        priceOne.setText("₹ " + priceShort + ".00 INR");
        priceTwo.setText("₹ " + priceMedium + ".00 INR");
        priceThree.setText("₹ " + priceLong + ".00 INR");

       monthOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(paisapaykaro.this, selectmoney.class).putExtra("type", "30").putExtra("price", SplashActivity.bannerAdId));
                finish();
                overridePendingTransition(R.anim.slideup,R.anim.slidein);
            }
        });

        monthThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(paisapaykaro.this, selectmoney.class).putExtra("type", "90").putExtra("price", SplashActivity.nativeAdId));
                finish();
                overridePendingTransition(R.anim.slideup,R.anim.slidein);
            }
        });

        monthYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(paisapaykaro.this, selectmoney.class).putExtra("type", "365").putExtra("price", SplashActivity.interstitialAdId));
                finish();
                overridePendingTransition(R.anim.slideup,R.anim.slidein);
            }
        });
    }
}

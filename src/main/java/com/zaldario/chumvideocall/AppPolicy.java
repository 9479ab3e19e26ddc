/*
 * Shows the privacy-policy page in a full-screen WebView built in code, with JavaScript on, and
 * shows each load error's description as a short toast.
 */
package com.zaldario.chumvideocall;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class AppPolicy extends AppCompatActivity {
    private WebView webView;

    String policyUrl="https://docs.example/privacy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            // Only the description reaches the toast; the error code and the failing URL are
            // ignored.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Handle the error
                Toast.makeText(AppPolicy.this, description, Toast.LENGTH_SHORT).show();


            }

            // On API 23 and later the framework calls this overload instead, so it unpacks the
            // request and error into the older overload's arguments and both paths show the same
            // toast.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

        });

        webView.loadUrl(policyUrl);

        setContentView(webView);
    }


}

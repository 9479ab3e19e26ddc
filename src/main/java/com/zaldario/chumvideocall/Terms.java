/*
 * Displays the user agreement page in a WebView created in code with JavaScript enabled, and
 * reports load errors as short toasts.
 */
package com.zaldario.chumvideocall;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Terms extends AppCompatActivity {

    private WebView webView;
    String agreementUrl = "https://terms.example/useragreement/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No layout is inflated; the WebView itself becomes the content view once the load has
        // been started.
        webView = new WebView(this);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient (new WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Every error reported through either overload ends here as a toast of its
                // description, and the WebView stays on screen.
                Toast.makeText(Terms.this, description, Toast.LENGTH_SHORT).show();
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }
        });

        webView.loadUrl(agreementUrl);
        setContentView(webView);
    }
}

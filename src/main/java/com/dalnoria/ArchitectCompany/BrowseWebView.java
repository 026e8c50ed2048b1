/*
 * Shows one fixed web page in a WebView with zoom, JavaScript and no cache. Network images are
 * blocked while a page loads and unblocked when it finishes. The progress callback drives both the
 * bar and the isLoaing flag that the back key reads. Back stops a load in its last stretch,
 * otherwise steps back in the page history, and finishes the screen once no history is left;
 * tapping the title image also finishes it.
 */
package com.dalnoria.ArchitectCompany;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dalnoria.ArchitectCompany.base.BaseActiviy;

public class BrowseWebView extends BaseActiviy implements View.OnClickListener {

    private Boolean isLoaing = false;
    private String mainUrl;
    private WebView mWebView;
    private Boolean isLoadUrl = false;
    private WebSettings settings;
    private ProgressBar mBar;
    private String urlRight = "";




    @Override
    public void initData(Bundle mBundle) {
        mWebView = findViewById(R.id.main_web);
        mBar = findViewById(R.id.progress_Bar);
        findViewById(R.id.title_img).setOnClickListener(this);
    }

    @Override
    public void initView() {

        mainUrl = "http://www.app-portal.example";

        settings = mWebView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);//显示放大缩小
        // Images stay off for the first load; onPageFinished turns them back on.
        settings.setBlockNetworkImage(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        Log.e("databasepath",settings.getDatabasePath());

        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebViewChromeClient());

        mWebView.loadUrl(mainUrl);
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    private class MyWebViewChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only progress below 90 moves the bar. From 90 to 99 the bar keeps its last value and
            // the load is marked as running: at 95, isLoaing becomes true while the bar still
            // shows, for example, 88. At 100 the bar hides and the flag clears.
            if(newProgress == 100){
                mBar.setVisibility(View.GONE);
                isLoaing = false;
            }else if(newProgress >= 90){
                isLoaing = true;
            }else {
                mBar.setVisibility(View.VISIBLE);
                mBar.setProgress(newProgress);
            }
        }
    }

    private class MyWebViewClient extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each new navigation blocks network images again until that page finishes.
            settings.setBlockNetworkImage(true);
            if(!isLoadUrl){
                isLoadUrl = true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            settings.setBlockNetworkImage(true);
            if(!isLoadUrl){
                isLoadUrl = true;
            }
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            settings.setBlockNetworkImage(false);
            // Automatic image loading must be on as well, since unblocking network images has no
            // effect while that setting is off.
            if(!settings.getLoadsImagesAutomatically()){
                settings.setLoadsImagesAutomatically(true);
            }
        }
    }

    public boolean canBack() {
        return mWebView.canGoBack();
    }

    public void stopLoading() {
        mWebView.stopLoading();
    }

    /**
     * 操作webview对象
     */
    public void goBack() {
        mWebView.goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every back press. A running load is stopped first and the history is left for
        // the next press.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if(isLoaing){
                isLoaing = false;
                stopLoading();
            }else if (canBack()) {
                goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the WebView's cache, including disk files (true), before destroy() releases it;
        // the WebView must not be used after this.
        mWebView.clearCache(true);
        mWebView.destroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_web;
    }
}

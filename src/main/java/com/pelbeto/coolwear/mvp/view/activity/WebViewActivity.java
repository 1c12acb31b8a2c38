/*
 * Shows a web page whose address arrives in the launch extras under "URL". initExtras stores that
 * string, and initViews builds a WebView, adds it to ll_container and loads the address, so
 * initViews relies on initExtras having run first. A WebViewClient then keeps later link
 * navigation in the same view. The close button finishes this screen through the shared activity
 * manager. onDestroy tears the WebView down before the base class cleanup.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IWebView;

public class WebViewActivity extends MultipleActivity implements IWebView {

    @BindView(R.id.ll_container)
    public LinearLayout llContainer;

    public WebView webView;

    /**
     * Null until initExtras runs, and null if the extras carry no "URL" key.
     */
    public String url;

    @Override
    public void initExtras(@NonNull Bundle extras) {
        url = extras.getString("URL");
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.activityContext;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter; this screen's work is done directly in this class.
        return null;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Created in code with the application context and added to llContainer, which is why
        // onDestroy must remove it from its parent before destroying it.
        webView = new WebView(MyApplication.getInstance());
        llContainer.addView(webView);

        webViewSetting();
        webView.loadUrl(url);
        // Keep navigation inside this WebView instead of handing it to a browser.
        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells the WebView the app has handled the URL, and the load
                // happens in this same view through view.loadUrl.
                return true;
            }
        };
        webView.setWebViewClient(client);
    }

    private void webViewSetting() {
    }

    @OnClick({R.id.iv_close})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            // Finishes through the activity manager, which looks the screen up by class, rather
            // than calling finish() directly.
            ActivityManager.getAppManager().finishActivity(WebViewActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        // webView is null if initViews never ran or if this cleanup already cleared it.
        if (webView != null) {
            // Clear the content and detach the WebView before destroying it so it does not leak.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // After destroy the WebView can no longer be used, so the field is dropped to keep
            // later code from touching it.
            webView = null;
        }

        // Base cleanup runs last, after the WebView is gone.
        super.onDestroy();
    }
}

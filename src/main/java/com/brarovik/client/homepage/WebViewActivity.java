/*
 * Shows a web page whose address and title arrive as the intent extras "news_url" and
 * "news_title". setupView() sets the title, turns on JavaScript, DOM storage and cache-first
 * loading, loads the address, and installs a client that keeps navigation inside the embedded
 * view. The reload prompt replaces the page after a main frame failure, and tapping it reloads the
 * starting address.
 */
package com.brarovik.client.homepage;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    private String mUrl;
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_reload)
    TextView mReload;

    @Override
    public void setupView() {
        mUrl = getIntent().getStringExtra("news_url");
        mCenterTitle.setText(getIntent().getStringExtra("news_title"));
        WebSettings webSettings = mWebView.getSettings();
        // Uses a cached copy even if it has expired and goes to the network only when nothing is
        // cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        mWebView.loadUrl(mUrl);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//每次在对应的地址加载网页的时候，重新让WebView再加载一次，防止跳转到浏览器去加载
                return true;
            }

            // On a main frame load error the page is hidden and the reload prompt shown; reload()
            // reverses both.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of subresources such as images or scripts are ignored, so one broken
                // asset does not hide a page that otherwise loaded.
                if (!request.isForMainFrame()) {
                    return;
                }
                mWebView.setVisibility(View.GONE);
                mReload.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.tv_reload)
    public void reload() {
        mWebView.setVisibility(View.VISIBLE);
        mReload.setVisibility(View.GONE);
        // mUrl is still the address from the intent rather than the last page navigated to, so a
        // reload returns to the starting page.
        mWebView.loadUrl(mUrl);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_news);
    }

    @Override
    public void setModel() {

    }
}

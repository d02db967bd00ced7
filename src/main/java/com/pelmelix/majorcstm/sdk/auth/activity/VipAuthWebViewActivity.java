/*
 * Builds its screen in code, a title bar above a WebView, and loads the page given in the url
 * extra. The bar takes its title from each page title the WebView reports. Back on the title bar
 * closes the activity, and the WebView is destroyed along with it.
 */
package com.pelmelix.majorcstm.sdk.auth.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.pelmelix.majorcstm.sdk.auth.constant.UCenterConstant;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterUtils;
import com.pelmelix.majorcstm.sdk.auth.view.UCenterTitleView;

/**
 * Shows a protocol page: the url comes in PARAM_URL, the title is the page's own.
 */
public class VipAuthWebViewActivity extends UCenterBaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final UCenterTitleView titleView = new UCenterTitleView(this);
        // The title bar is a fixed 50 dp, converted to pixels for the current screen.
        root.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                UCenterUtils.dip2px(this, 50)));
        webView = new WebView(this);
        // Height 0 with weight 1 gives the WebView all the height left under the title bar.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        titleView.setImmerseTitie();
        titleView.setListener(new UCenterTitleView.OnTitleClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }

            @Override
            public void closeClick() {
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Without a WebViewClient, links would leave the app for a browser; setting one keeps
        // navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setTitle(title);
            }
        });
        String url = getIntent().getStringExtra(UCenterConstant.PARAM_URL);
        ALog.e(TAG, "加载的url - " + url);
        // An empty url leaves the WebView blank, and the title stays unset.
        if (!UCenterUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Released here so the page is torn down with the activity.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Only setAgentWebParent, go and handleKeyEvent act here: the first adds a plain WebView that the
 * others load into and step back through.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.*;
import android.webkit.WebView;

/** Stand-in for AgentWeb, which no registry serves. */
public class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    private WebView webView;

    public static AgentWeb with(Activity activity) { return new AgentWeb(); }
    public AgentWeb useDefaultIndicator(int color, int height) { return this; }
    public AgentWeb setSecurityType(SecurityType type) { return this; }
    public AgentWeb setMainFrameErrorView(int layout, int clickId) { return this; }
    public AgentWeb setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }
    public AgentWeb interceptUnkownUrl() { return this; }
    public AgentWeb createAgentWeb() { return this; }
    public AgentWeb ready() { return this; }
    public AgentWeb getWebCreator() { return this; }
    public WebView getWebView() { return webView; }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
        parent.addView(webView = new WebView(parent.getContext()), params);
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        boolean back = keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack();
        if (back) webView.goBack();
        return back;
    }
}

/*
 * Shows one full-screen web page in an AgentWeb-managed WebView, loading the URL fixed in
 * BuildConfig. Key presses go to that view first, and the view is destroyed with the activity.
 * onCreate must run before the other callbacks, since they use the mAgentWeb field it assigns.
 */
package com.example.npm.webview;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class MainActivity extends AppCompatActivity {
    /**
     * Assigned only in onCreate and null until then.
     */
    AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RelativeLayout ll = findViewById(R.id.ll);
        RelativeLayout.LayoutParams layoutParam = null;
        RelativeLayout rllayout = findViewById(R.id.parent);
        TextView tvName = findViewById(R.id.tv_name);
        // The name label is hidden and the parent gets full size with zero margins, so the web
        // content fills the screen.
        tvName.setVisibility(View.GONE);
        layoutParam = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        layoutParam.setMargins(0, 0, 0, 0);
        rllayout.setLayoutParams(layoutParam);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        // The chain sets a progress indicator, strict security and a custom main-frame error
        // layout, and asks before handing links to other apps; go() starts loading getUrl() right
        // away.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll, params)
                .useDefaultIndicator(-1, 0)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(getUrl());

        // The layout algorithm is set after go() has already started the load.
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//防止网页变形

        //判断网络连接状态
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active; only then a long toast
        // appears, and loading still goes ahead.
        NetworkInfo ni = manager.getActiveNetworkInfo();
        if (ni == null) {
            Toast.makeText(this, getString(R.string.app), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 按键先交给 AgentWeb 处理，在WebView中回退而不直接退出应用
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb uses the key, such as a back press with page history, the activity does
        // not handle it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy() so its resources are released while
        // the activity is torn down.
        mAgentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }

    /**
     * 返回要加载的Url
     */
    private String getUrl() {

        return BuildConfig.url;
    }

}

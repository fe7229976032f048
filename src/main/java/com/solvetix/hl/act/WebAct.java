/*
 * Full-screen page that shows a web address inside a WebView under a title bar. The two static
 * helpers build an Intent with "title" and "url" extras, fill the address template with the app
 * name and company name strings, and start this activity. initViews reads the same two extra keys
 * back, so any other caller must supply both. The back button is wired to a WebBackListener that
 * receives this activity.
 */
package com.solvetix.hl.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.chubao.hi.R;

import app.listener.LoadingBaseActivity;
import app.listener.WebBackListener;

public class WebAct extends LoadingBaseActivity {
    public WebView webView;
    public TextView titleView;
    public String url;
    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.act_web;
    }

    /**
     * 打开隐私协议
     */
    public static void openPrivacyPolicy(Activity context){
        Intent intent = new Intent(context, WebAct.class);
        String title = context.getString(R.string.frg_me_privacy);
        intent.putExtra("title", title);
        String appName = context.getString(R.string.app_name);
        String companyName = context.getString(R.string.company_name);
        String url = "https://policy.example/policy/app_policy.html?appName=%s&appCompany=%s";
        // String.format fills the two %s in order: app name first, company name second.
        intent.putExtra("url",String.format(url, appName, companyName));
        context.startActivity(intent);
    }

    /**
     * 打开用户协议
     */
    public static void openUserAgreement(Activity context) {
        Intent intent = new Intent(context, WebAct.class);
        String title = context.getString(R.string.frg_me_agreement);
        String companyName = context.getString(R.string.company_name);
        String url = "https://policy.example/policy/user.html?app_name=%s&company_name=%s&tel_num=contact@mail.example";
        intent.putExtra("title", title);
        String appName = context.getString(R.string.app_name);
        // Same argument order as the privacy link, app name then company name; the template's
        // other query parameter is fixed text.
        intent.putExtra("url", String.format(url, appName, companyName));
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        // Both values are null if the starting Intent did not carry them, as when the activity is
        // opened without the helpers.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        // 初始化视图
        webView = findViewById(R.id.webview);
        titleView = findViewById(R.id.tv_web_title);
        titleView.setText(title);

        // 配置WebView
        WebSettings webSettings = webView.getSettings();
        // JavaScript is on for every page loaded here, not only the two agreement pages.
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser app.
        webView.setWebViewClient(new WebViewClient());

        // 加载URL
        webView.loadUrl(url);

        // 设置返回按钮点击事件
        findViewById(R.id.iv_web_back).setOnClickListener(new WebBackListener(this));
    }
}

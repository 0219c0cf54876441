/*
 * Shows, in a WebView built in code, the web page whose address comes in the intent's "url" extra.
 */
package com.valmelia.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页界面，显示 "url" 传入的网页
 */
public class WebActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The WebView is made in code and set as the whole content view, so this screen needs no
		// layout resource.
		WebView webView = new WebView(this);
		setContentView(webView);
		// 链接在本界面内打开
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}

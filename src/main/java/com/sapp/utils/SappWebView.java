/*
 * Bridges the page's JavaScript to the native WeChat share. The view registers itself with the
 * page under the name sapp. share packs its six arguments into a Bundle and posts it to the
 * handler of the current WXEntryActivity, which does the sharing.
 */
package com.sapp.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dravotix.wcsaaaj.wxapi.WXEntryActivity;

/**
 * The page's web view. JavaScript is on, and the page asks for a share through window.sapp.share.
 */
public class SappWebView extends WebView {

	public SappWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		// The downloaded page lives under files/, which needs file access from API 30 on.
		getSettings().setAllowFileAccess(true);
		addJavascriptInterface(this, "sapp");
	}

	/** Hands a share request from the page to WXEntryActivity's handler as message 1. */
	@JavascriptInterface
	public void share(String id, String title, String description, String url, String path,
			boolean timeline) {
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		bundle.putString("title", title);
		bundle.putString("description", description);
		bundle.putString("url", url);
		bundle.putString("path", path);
		bundle.putBoolean("timeline", timeline);
		// JavaScript-interface methods run on the WebView's bridge thread, not the UI thread, so
		// the request is handed over as a message instead of calling the activity directly. The
		// bundle keys must match the ones the handler reads.
		Message msg = new Message();
		msg.what = 1;
		msg.setData(bundle);
		WXEntryActivity.getInstance().myHandler.sendMessage(msg);
	}
}

/*
 * Hosts a WebView page and connects it to WeChat sharing. onCreate loads a downloaded index.html
 * from app storage when one exists, otherwise the bundled asset copy. It then sets up the WeChat
 * API through checkAPP and starts SdkService. Share requests arrive as what-1 messages on
 * MyHandler, which re-checks WeChat and calls sendWebpage. WeChat's reply comes back through
 * onResp as a what-0 message, and the handler reports it to the page by running sapp_result or
 * sapp_error, with the transaction string carrying the page's request id from send to reply.
 */
package com.dravotix.wcsaaaj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dravotix.wcsaaaj.R;
import com.sapp.utils.SappWebView;
import com.sapp.utils.Util;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tgx.pullsdk.SdkService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null while no activity is
	 * alive.
	 */
	private static WXEntryActivity instance;
	public IWXAPI api;
	private String dataPath;
	private SappWebView webView;
	/**
	 * The supported WeChat API level stored by checkAPP; it stays 0 until a check succeeds, which
	 * keeps sendWebpage from choosing the timeline.
	 */
	private int mmVersion;
	/**
	 * backPressedOnce and backPressTime drive the press-twice-to-exit rule in exit; paused is set
	 * in onPause and read in onResume.
	 */
	private boolean backPressedOnce, paused;
	private long backPressTime;
	/**
	 * Created in onCreate on the main thread, so its messages are handled on that thread.
	 */
	public MyHandler myHandler;

	public static WXEntryActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		instance = this;
		myHandler=new MyHandler(WXEntryActivity.this);
		webView = findViewById(R.id.webview);
		dataPath = getFilesDir() + "/app/index.html";
		String url = "file:///android_asset/app/index.html";
		// A page copied into internal storage takes precedence over the bundled asset.
		File file = new File(dataPath);
		if (file.exists()) {
			url = "file://" + dataPath;
			webView.loadUrl(url);
		}
		// When the activity is recreated with saved state, the page comes from restoreState
		// instead of a fresh load.
		if (savedInstanceState == null) {
			webView.loadUrl(url);
		}
		// checkAPP runs after webView is found so that its error calls can reach the page.
		checkAPP();
		if (api != null) {
			api.handleIntent(getIntent(), this);
		}
		startService(new Intent(this,SdkService.class));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		webView.restoreState(savedInstanceState);
	}

	/**
	 * Recreates and registers the API object on every call and stores the supported level. When
	 * WeChat is missing or too old, it reports id -1 to the page and returns false.
	 */
	private boolean checkAPP() {
		api = WXAPIFactory.createWXAPI(this,getString(R.string.wm_appid), true);
		if (api.isWXAppInstalled()) {
			if (api.isWXAppSupportAPI()) {
				api.registerApp(getString(R.string.wm_appid));
				mmVersion = api.getWXAppSupportAPI();
				return true;
			} else {
				callJSWithErrorCode("-1",getString(R.string.mm_version_not_support));
				return false;
			}
		}
		callJSWithErrorCode("-1",getString(R.string.mm_not_install));
		return false;
	}
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			if (exit()) {
				finish();
			}
		}
	}

	/**
	 * Returns true only for a second press within 3000 ms of the press that showed the toast. For
	 * example, presses at 0 and 2500 ms exit, while presses at 0 and 3000 ms show the toast again
	 * and restart the window.
	 */
	private boolean exit() {
		if (!backPressedOnce || System.currentTimeMillis() - backPressTime >= 3000) {
			Toast.makeText(this, getString(R.string.press_again_to_exit),Toast.LENGTH_SHORT).show();
			backPressedOnce = true;
			backPressTime = System.currentTimeMillis();
			return false;
		}
		return true;
	}

	public void onResume() {
		// paused is set in onPause, so returning from WeChat re-runs checkAPP and picks up an
		// install or upgrade made meanwhile.
		if (paused) {
			checkAPP();
			paused = false;
		}
		super.onResume();
	}

	public void onPause() {
		paused = true;
		super.onPause();
	}

	private void sendWebpage(String id, String url, String title,
			String description, String path, boolean timeline) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = description;
		// inSampleSize 4 decodes the image at a quarter of each side, which keeps the thumbnail
		// small.
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = false;
		opts.outHeight = 28;
		opts.outWidth = 28;
		opts.inSampleSize = 4;
		Bitmap bmp;
		InputStream is = null;
		// Any decode failure, including running out of memory, is logged, and the message is still
		// sent without a thumbnail.
		try {
			if (path != null && !"".equals(path)) {
				if (path.startsWith("file:///android_asset/")) {
					is = getResources().getAssets().open(path.replace("file:///android_asset/", ""));
					bmp = BitmapFactory.decodeStream(is, null, opts);
					if (bmp != null) {
						msg.thumbData = Util.bmpToByteArray(bmp, true);
					}
				} else {
					bmp = BitmapFactory.decodeFile(path.replace("file://", ""), opts);
					if (bmp != null) {
						msg.thumbData = Util.bmpToByteArray(bmp, true);
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The id is placed before an underscore so MyHandler can recover it from the reply's
		// transaction; for example, id 7 gives 7_12345.
		req.transaction = buildTransaction(id + "_");
		req.message = msg;
		// Timeline sharing needs a WeChat API level of at least 553779201
		if (timeline && mmVersion >= 553779201) {
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		} else {
			req.scene = SendMessageToWX.Req.WXSceneSession;
		}
		api.sendReq(req);
	}

    private String buildTransaction(final String type) {
		// Appends the current time in milliseconds to the prefix; a null prefix yields only the
		// time.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	// Escapes a value for use inside a single-quoted JavaScript string
	private static String escapeJs(String value) {
		// Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
		// not doubled again; for example, it's becomes it\'s.
		return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
	}

	/**
	 * Runs the page's sapp_error function with the request id and message by loading a javascript:
	 * URL, and does nothing until webView is set.
	 */
	private void callJSWithErrorCode(String id, String errorCode) {
		if (webView != null) {
			webView.loadUrl("javascript:sapp_error('" + escapeJs(id) + "','" + escapeJs(errorCode)
					+ "')");
		}
	}

	private void callJSWithResult(String id, String result) {
		if (webView != null) {
			webView.loadUrl("javascript:sapp_result('" + escapeJs(id) + "','" + escapeJs(result)
					+ "')");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// Passes the new intent to the WeChat API so that replies delivered to an already running
		// activity reach onResp.
		api.handleIntent(getIntent(), this);
	}

	public static class MyHandler extends Handler {
		WeakReference<WXEntryActivity> mActivity;

		MyHandler(WXEntryActivity activity) {
			mActivity = new WeakReference<WXEntryActivity>(activity);
		}

		public void handleMessage(Message msg) {
			WXEntryActivity activity = mActivity.get();
			if (activity != null) {
				switch (msg.what) {
				// A reply from WeChat. The id is the text before the first underscore of the
				// transaction, and a user cancel sends nothing to the page.
				case 0:
					Bundle bundle = msg.getData();
					int code = bundle.getInt("code");
					String transaction = bundle.getString("transaction");
					String id = transaction.substring(0,
							transaction.indexOf("_"));
					switch (code) {
					case BaseResp.ErrCode.ERR_OK:
						activity.callJSWithResult(id, activity
								.getString(R.string.errcode_success));
						break;
					case BaseResp.ErrCode.ERR_USER_CANCEL:
						break;
					case BaseResp.ErrCode.ERR_AUTH_DENIED:
						activity.callJSWithErrorCode(id, activity
								.getString(R.string.errcode_deny));
						break;
					default:
						activity.callJSWithErrorCode(id, activity
								.getString(R.string.errcode_unknown));
						break;
					}
					break;
				// A share request, sent only when checkAPP confirms WeChat is usable, with its
				// fields read from the message bundle.
				case 1:
					if (activity.checkAPP()) {
					bundle = msg.getData();
					if (bundle != null) {
					id = bundle.getString("id");
					String title = bundle.getString("title");
					String description = bundle.getString("description");
					String url = bundle.getString("url");
					String path = bundle.getString("path");
					boolean timeLine = bundle.getBoolean("timeline");
					// Requests without an image path are sent without a thumbnail.
					activity.sendWebpage(id, url, title, description, path,timeLine);
				      }
					}
					break;
				}
			}
		}
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		// Packs the transaction and error code into a what-0 message so that MyHandler reports the
		// result to the page on the main thread.
		Message msg = new Message();
		msg.what = 0;
		Bundle bundle = new Bundle();
		bundle.putString("transaction", resp.transaction);
		bundle.putInt("code", resp.errCode);
		msg.setData(bundle);
		myHandler.sendMessage(msg);
	}
}

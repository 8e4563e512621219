/*
 * Stand-in for WeChat's old SDK, which no registry serves: only the members this app calls.
 * It talks to the WeChat app (package com.tencent.mm) through Android: the package's presence,
 * its application meta-data support_api, and intents both ways.
 */
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class WXAPIFactory {
	static final String WECHAT_PACKAGE = "com.tencent.mm";
	/** The lowest WeChat API level this SDK talks to. */
	static final int MIN_SUPPORTED_API = 553713665;

	/**
	 * checkSignature and appId are ignored here, and appId is set only by registerApp. The real
	 * SDK, when checkSignature is true, checks the WeChat app's signature before talking to it.
	 */
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new WXAPI(context);
	}

	private static class WXAPI implements IWXAPI {
		private final Context context;
		private String appId;

		WXAPI(Context context) {
			this.context = context;
		}

		@Override
		public boolean isWXAppInstalled() {
			try {
				context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
				return true;
			} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
		}

		@Override
		public boolean isWXAppSupportAPI() {
			return getWXAppSupportAPI() >= MIN_SUPPORTED_API;
		}

		@Override
		public int getWXAppSupportAPI() {
			try {
				Bundle metaData = context.getPackageManager().getApplicationInfo(WECHAT_PACKAGE,
						PackageManager.GET_META_DATA).metaData;
				return metaData == null ? 0 : metaData.getInt("support_api", 0);
			} catch (PackageManager.NameNotFoundException e) {
				return 0;
			}
		}

		@Override
		public boolean registerApp(String appId) {
			this.appId = appId;
			return isWXAppInstalled();
		}

		@Override
		public boolean sendReq(BaseReq req) {
			if (!isWXAppInstalled()) {
				return false;
			}
			SendMessageToWX.Req send = (SendMessageToWX.Req) req;
			Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WECHAT_PACKAGE)
					.putExtra("appid", appId)
					.putExtra("transaction", send.transaction)
					.putExtra("scene", send.scene)
					.putExtra("title", send.message.title)
					.putExtra("description", send.message.description)
					.putExtra("webpageUrl", send.message.mediaObject.webpageUrl)
					.putExtra("thumbData", send.message.thumbData);
			try {
				context.startActivity(intent);
				return true;
			} catch (ActivityNotFoundException e) {
				return false;
			}
		}

		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null || !intent.hasExtra("errCode") || !intent.hasExtra("transaction")) {
				return false;
			}
			BaseResp resp = new BaseResp();
			resp.errCode = intent.getIntExtra("errCode", 0);
			resp.transaction = intent.getStringExtra("transaction");
			handler.onResp(resp);
			return true;
		}
	}
}

/* Stand-in for WeChat's old SDK, which no registry serves: only the members this app calls. */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
	boolean isWXAppInstalled();

	boolean isWXAppSupportAPI();

	int getWXAppSupportAPI();

	boolean registerApp(String appId);

	boolean sendReq(BaseReq req);

	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

/* Plain stand-in for the service of a push and ad SDK: it starts and does nothing. */
package com.tgx.pullsdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SdkService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}

/*
 * Robolectric tests that drive WXEntryActivity through its lifecycle and mostly check the last URL
 * its SappWebView loaded. WeChat is simulated by installing a com.tencent.mm package whose
 * support_api meta-data WXAPIFactory reads, so each test chooses whether WeChat is present and at
 * what level. Shares enter through the sapp JavaScript interface and reach the activity as a
 * message on the main looper, so tests idle the looper before reading the intent sent to WeChat.
 * WeChat's replies come back as new intents that carry errCode and transaction extras.
 */
package com.dravotix.wcsaaaj.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import com.dravotix.wcsaaaj.R;
import com.sapp.utils.SappWebView;
import com.tgx.pullsdk.SdkService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Runs each job from the launcher activity; a test plays WeChat through the package manager. */
@RunWith(RobolectricTestRunner.class)
// Instrumented so that the activity's System.currentTimeMillis follows Robolectric's clock.
@Config(instrumentedPackages = "com.dravotix.wcsaaaj.wxapi")
public class WXEntryActivityTest {
	/**
	 * Exactly this level gets scene 1 (timeline), and one less gets scene 0. Both levels are above
	 * WXAPIFactory's minimum of 553713665, so WeChat still counts as supported.
	 */
	private static final int TIMELINE_API = 553779201;
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Installing again replaces the earlier entry for the package, which
	 * timelineNeedsWeChatLevel553779201 relies on when it lowers the level.
	 */
	private void installWeChat(int supportApi) {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.tencent.mm";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = info.packageName;
		info.applicationInfo.metaData = new Bundle();
		info.applicationInfo.metaData.putInt("support_api", supportApi);
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	private ActivityController<WXEntryActivity> launch() {
		// setup runs create, start, resume and makes the activity visible, so the WeChat check on
		// launch has already run when this returns.
		return Robolectric.buildActivity(WXEntryActivity.class).setup();
	}

	private static ShadowWebView web(WXEntryActivity activity) {
		return shadowOf((SappWebView) activity.findViewById(R.id.webview));
	}

	/**
	 * The URL loaded for a failure that belongs to no share request: the id is always -1, and the
	 * message is the text of the given string resource.
	 */
	private String error(int text) {
		return "javascript:sapp_error('-1','" + app.getString(text) + "')";
	}

	@Test
	public void launchShowsBundledPageAndStartsSdkService() {
		installWeChat(TIMELINE_API);
		WXEntryActivity activity = launch().get();
		assertEquals("file:///android_asset/app/index.html", web(activity).getLastLoadedUrl());
		assertEquals(SdkService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void launchShowsDownloadedPageWhenPresent() throws Exception {
		installWeChat(TIMELINE_API);
		File page = new File(app.getFilesDir(), "app/index.html");
		page.getParentFile().mkdirs();
		// An empty file is enough, because the page under files/ is chosen over the bundled asset
		// whenever it exists.
		new FileOutputStream(page).close();
		assertEquals("file://" + page.getPath(), web(launch().get()).getLastLoadedUrl());
	}

	@Test
	public void weChatCheckReportsMissingAndOldWeChat() {
		// Each launch builds a fresh activity. With no package installed the page gets
		// mm_not_install. Level 1 is below 553713665, so the page gets mm_version_not_support
		// instead.
		assertEquals(error(R.string.mm_not_install), web(launch().get()).getLastLoadedUrl());
		installWeChat(1);
		assertEquals(error(R.string.mm_version_not_support), web(launch().get()).getLastLoadedUrl());
	}

	@Test
	public void weChatReplyReachesPage() {
		installWeChat(TIMELINE_API);
		ActivityController<WXEntryActivity> controller = launch();
		// Code 0 maps to sapp_result, -4 (auth denied) and -2 (user cancel) both map to
		// errcode_deny, and -5 stands for any other code, which gives errcode_unknown. In the
		// transaction 7_123, the part before the underscore, 7, comes back as the first argument.
		int[] codes = { 0, -4, -2, -5 };
		String[] expected = {
				"javascript:sapp_result('7','" + app.getString(R.string.errcode_success) + "')",
				"javascript:sapp_error('7','" + app.getString(R.string.errcode_deny) + "')",
				"javascript:sapp_error('7','" + app.getString(R.string.errcode_deny) + "')",
				"javascript:sapp_error('7','" + app.getString(R.string.errcode_unknown) + "')" };
		for (int i = 0; i < codes.length; i++) {
			controller.newIntent(new Intent(app, WXEntryActivity.class)
					.putExtra("errCode", codes[i]).putExtra("transaction", "7_123"));
			// Runs whatever the activity posted to the main looper before the URL is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(expected[i], web(controller.get()).getLastLoadedUrl());
		}
	}

	private void pressBack(WXEntryActivity activity) {
		// One full press. Each call to this helper counts as one press in the assertions below.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backKeyGoesBackThenExitsOnSecondPressWithin3000Ms() {
		installWeChat(TIMELINE_API);
		WXEntryActivity activity = launch().get();
		// With history available, back goes back in the page and shows no toast.
		web(activity).setCanGoBack(true);
		pressBack(activity);
		assertEquals(1, web(activity).getGoBackInvocations());
		assertNull(ShadowToast.getTextOfLatestToast());

		web(activity).setCanGoBack(false);
		pressBack(activity);
		assertEquals(app.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
		// A press exactly 3000 ms after the toast counts as a new first press: a second toast
		// appears and the activity does not finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		pressBack(activity);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
		// A press 2999 ms after the second toast falls inside the window, so the activity
		// finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
		pressBack(activity);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void recreationKeepsPageHistory() {
		installWeChat(TIMELINE_API);
		ActivityController<WXEntryActivity> controller = launch();
		web(controller.get()).pushEntryToHistory("file:///android_asset/app/index.html");
		web(controller.get()).pushEntryToHistory("file:///android_asset/app/other.html");
		// recreate builds a new activity and a new view, so the two entries survive only if the
		// page state is saved and restored across it.
		controller.recreate();
		assertEquals(2, ((SappWebView) controller.get().findViewById(R.id.webview))
				.copyBackForwardList().getSize());
	}

	@Test
	public void resumeChecksWeChatAgain() {
		ActivityController<WXEntryActivity> controller = launch();
		SappWebView page = controller.get().findViewById(R.id.webview);
		page.loadUrl("about:blank");
		// Without WeChat, resuming repeats the check and overwrites about:blank with the
		// not-installed error.
		controller.pause().resume();
		assertEquals(error(R.string.mm_not_install), shadowOf(page).getLastLoadedUrl());

		page.loadUrl("about:blank");
		controller.pause();
		installWeChat(TIMELINE_API);
		// When WeChat is present on resume, nothing is loaded and about:blank stays, so the check
		// only ever reports failures.
		controller.resume();
		assertEquals("about:blank", shadowOf(page).getLastLoadedUrl());
	}

	private Intent share(String path, boolean timeline) {
		WXEntryActivity activity = launch().get();
		// Clears the activities started during launch, so the return value can only be the share
		// intent, or null if nothing was started.
		shadowOf(app).clearNextStartedActivities();
		// The object the view registered as sapp, so this call takes the same path as
		// window.sapp.share from the page.
		SappWebView page = (SappWebView) web(activity).getJavascriptInterface("sapp");
		page.share("7", "Title", "Description", "https://example.com/", path, timeline);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void shareSendsLinkToChat() {
		installWeChat(TIMELINE_API);
		Intent sent = share("file:///android_asset/app/thumb.png", false);
		assertEquals("com.tencent.mm", sent.getPackage());
		assertEquals(app.getString(R.string.wm_appid), sent.getStringExtra("appid"));
		assertEquals("Title", sent.getStringExtra("title"));
		assertEquals("Description", sent.getStringExtra("description"));
		assertEquals("https://example.com/", sent.getStringExtra("webpageUrl"));
		assertTrue(sent.getByteArrayExtra("thumbData").length > 0);
		// Scene 0 is a chat. The transaction is the page's id 7, an underscore and digits, in the
		// form that weChatReplyReachesPage sends back.
		assertEquals(0, sent.getIntExtra("scene", -1));
		assertTrue(sent.getStringExtra("transaction").matches("7_\\d+"));
	}

	@Test
	public void timelineNeedsWeChatLevel553779201() {
		installWeChat(TIMELINE_API);
		assertEquals(1, share("file:///android_asset/app/thumb.png", true).getIntExtra("scene", -1));
		installWeChat(TIMELINE_API - 1);
		// Below the timeline level, a timeline request falls back to chat (scene 0) instead of
		// failing.
		assertEquals(0, share("file:///android_asset/app/thumb.png", true).getIntExtra("scene", -1));
	}

	@Test
	public void shareDecodesFileThumbnail() throws Exception {
		installWeChat(TIMELINE_API);
		File thumb = new File(app.getFilesDir(), "thumb.png");
		try (java.io.InputStream in = app.getAssets().open("app/thumb.png");
				FileOutputStream out = new FileOutputStream(thumb)) {
			out.write(in.readAllBytes());
		}
		Intent sent = share("file://" + thumb.getPath(), false);
		assertTrue(sent.getByteArrayExtra("thumbData").length > 0);
	}

	@Test
	public void shareWithoutPathSendsNoThumbnailAndWithoutWeChatNothing() {
		installWeChat(TIMELINE_API);
		Intent sent = share("", false);
		assertEquals("https://example.com/", sent.getStringExtra("webpageUrl"));
		// An empty path still sends the link, but with no thumbData extra at all.
		assertNull(sent.getByteArrayExtra("thumbData"));
		shadowOf(app.getPackageManager()).deletePackage("com.tencent.mm");
		// With WeChat gone, nothing is started, and the instance returned by getInstance shows the
		// not-installed error.
		assertNull(share("file:///android_asset/app/thumb.png", false));
		assertEquals(error(R.string.mm_not_install),
				web(WXEntryActivity.getInstance()).getLastLoadedUrl());
	}
}

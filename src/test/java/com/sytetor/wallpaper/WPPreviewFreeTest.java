/*
 * Robolectric tests drive the app from its launcher intent: start builds any activity an intent
 * names, launch opens the launcher screen, and click presses a view by its text and returns what
 * it started. They cover the loading screen, the wallpaper chooser and its toast fallback, market
 * links, the back-button promo screen, and the engine's drawing.
 */
package com.sytetor.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sytetor.game.appads.AppConstant;
import com.sytetor.wallpaper.winter.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WPPreviewFreeTest {
	static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		// The intent must name an explicit component; its class is loaded by name, and setup runs
		// the activity through create, start and resume.
		Class<?> activity = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup();
	}
	
	static ActivityController<? extends Activity> launch() throws Exception {
		return start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(AppConstant.APP_PKGNAME));
	}
	
	static Intent click(Activity activity, String word) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		// Matching is a case-insensitive substring test, get(0) throws if no view carries the
		// word, and getNextStartedActivity gives null when the click started nothing.
		found.get(0).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}
	
	@Test
	public void launcherOpensPreviewAndLoading() throws Exception {
		Activity preview = launch().get();
		assertTrue(preview.findViewById(R.id.bannerView).isShown());
		// The launcher screen starts the loading screen at once; after its delayed task runs, the
		// test expects no ready interstitial, a cleared load flag and a finishing loading screen.
		Activity loading = start(shadowOf(preview).getNextStartedActivity()).get();
		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
		assertFalse(AdsLoad.getFullAds().isLoaded());
		assertFalse(AdsLoad.getLoadCal());
		assertTrue(loading.isFinishing());
	}
	
	@Test
	public void setWallpaperOpensChooser() throws Exception {
		ActivityController<? extends Activity> controller = launch();
		// Consumes the loading-screen intent so the next one read is the chooser; the first Set
		// click starts nothing until the pause and resume that follow.
		assertNotNull(shadowOf(controller.get()).getNextStartedActivity());
		assertNull(click(controller.get(), "Set"));
		controller.pause().resume();
		Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals("ComponentInfo{com.sytetor.wallpaper.winter/com.sytetor.wallpaper.WPService}",
				chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT).toString());
		// With activity checking on, starting an intent that no activity resolves throws, so the
		// second Set click must fall back to the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(controller.get(), "Set");
		assertEquals("Please find another way to choose live wallpaper !", ShadowToast.getTextOfLatestToast());
		// A cancelled result from the chooser must finish the preview screen.
		shadowOf(controller.get()).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		assertTrue(controller.get().isFinishing());
	}
	
	@Test
	public void bannerAndButtonsOpenMarket() throws Exception {
		Activity preview = launch().get();
		preview.findViewById(R.id.bannerView).performClick();
		assertEquals(AppConstant.APP_MARKET_DIGG, shadowOf(preview).getNextStartedActivity().getDataString());
		assertEquals(AppConstant.APP_MARKET_LINK, click(preview, "Rate").getDataString());
		assertEquals("market://search?q=pub:SyteTor+Group", click(preview, "More").getDataString());
	}
	
	@Test
	public void backOpensPromoScreen() throws Exception {
		Activity preview = launch().get();
		preview.onBackPressed();
		assertTrue(preview.isFinishing());
		Activity promo = start(shadowOf(preview).getNextStartedActivity()).get();
		assertEquals(AppConstant.APP_MARKET_DIGG, click(promo, "Get").getDataString());
	}
	
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void wallpaperCoversSurface() throws Exception {
		assertEquals("android.permission.BIND_WALLPAPER", RuntimeEnvironment.getApplication().getPackageManager()
				.getServiceInfo(new ComponentName(AppConstant.APP_PKGNAME, WPService.class.getName()), 0).permission);
		// Native graphics give real pixels, and reading the bottom-right corner of a 40 by 30
		// bitmap shows the drawable was stretched over the full canvas.
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		((WPService.WinterEngine) Robolectric.setupService(WPService.class).onCreateEngine()).draw(new Canvas(bitmap));
		assertEquals(0xFFA8D8F0, bitmap.getPixel(39, 29));
	}
}

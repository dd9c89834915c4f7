/*
 * Robolectric tests of the game activity NarutoSenki, run with the ad SDK stubs. Each test builds
 * the game from the intent that the launcher AdvertActivity starts, and keeps the controller so a
 * test can drive the later lifecycle. Many calls post work to the main thread, so tests idle the
 * main looper before they check views, toasts or dialogs. The tests cover the engine view, the web
 * page and its back button, the banner, spot and offer-wall ads, tips, device info and cache
 * clearing.
 */
package net.galsavik.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.advert.AdvertActivity;

import java.io.File;
import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private ActivityController<NarutoSenki> controller;
    private NarutoSenki game;

    @Before
    public void startFromLauncher() {
        AdvertActivity launcher = Robolectric.setupActivity(AdvertActivity.class);
        controller = Robolectric.buildActivity(NarutoSenki.class, shadowOf(launcher).getNextStartedActivity()).setup();
        game = controller.get();
    }

    private ViewGroup content() {
        return (ViewGroup) game.findViewById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheEngineView() {
        assertTrue(content().getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(game, NarutoSenki.getInstance());
    }

    @Test
    public void webPageOpensInPortraitAndBackButtonRemovesIt() {
        game.openWebview();
        assertEquals("http://www.game.example/", shadowOf(game.m_webView).getLastLoadedUrl());
        assertEquals(R.drawable.btn, shadowOf(game.m_backButton.getBackground()).getCreatedFromResId());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());

        game.m_backButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
        assertNull(game.m_webView.getParent());
        assertNull(game.m_backButton.getParent());
    }

    @Test
    public void bannerIsAddedAtTheTopAndTipShownOnce() {
        // Resets the static check field first, so the test starts from a known value, since static
        // fields outlive a single test.
        NarutoSenki.check = 0;
        NarutoSenki.showBanner();
        idle();
        // Child 1 is the banner, added to the content frame after the engine view at child 0.
        TextView banner = (TextView) content().getChildAt(1);
        assertEquals("Banner ad", banner.getText().toString());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // There is one toast after the first banner and still one after the second, so the tip is
        // shown only once.
        assertEquals(1, ShadowToast.shownToastCount());

        NarutoSenki.showBanner();
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void closingTheSpotAdShowsTheTip() {
        // The spot stub shows a dialog and calls onSpotClosed when the dialog is dismissed, so the
        // tip toast is expected only after Close is clicked.
        NarutoSenki.showSpotAd();
        idle();
        AlertDialog spot = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(0, ShadowToast.shownToastCount());
        spot.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void offerWallIsForTheUserAndExitIsReported() {
        NarutoSenki.setupTask("user42");
        // setupTask is expected to pass the user id on to the offer wall, whose stub dialog shows
        // it in its message.
        NarutoSenki.showOffWall();
        idle();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("user42"));

        // Destroying the activity must report app exit; the entry is at index 1 because one
        // OffersManager entry is already logged before it.
        controller.pause().stop().destroy();
        assertTrue(ShadowLog.getLogsForTag("OffersManager").get(1).msg.contains("app exit"));
    }

    @Test
    public void tipIsToasted() {
        // No looper idle is needed here; the toast is checked straight after the call.
        NarutoSenki.showTipsInUiThread("hello", Toast.LENGTH_LONG);
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void deviceInfoAnswers() {
        // Sets the Android ID and the telephony device id first, so getMac is expected to return
        // the Android ID and getImei the device id.
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("3579");
        assertEquals("a1b2", NarutoSenki.getMac());
        assertEquals("3579", NarutoSenki.getImei());
        assertNotNull(NarutoSenki.getMacAdress());
        assertTrue(Arrays.asList(game.getPackages()).contains("net.galsavik.game"));
        assertEquals("net.galsavik.game", NarutoSenki.getCurrentName());
    }

    @Test
    public void clearAllCacheRemovesCacheAndWebViewFolders() throws Exception {
        // Makes a nested cache file and a file under app_webview, which sits beside the files dir
        // in the app's data folder.
        File cached = new File(game.getCacheDir(), "a/b.tmp");
        File webview = new File(game.getFilesDir().getParent(), "app_webview/c.tmp");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        assertTrue(webview.getParentFile().mkdirs() && webview.createNewFile());

        NarutoSenki.clearAllCache(game);
        assertFalse(cached.exists());
        // The whole webview folder must be gone, while for the cache only the file is checked.
        assertFalse(webview.getParentFile().exists());
    }

    @Test
    public void dialogShowsMessageAndOkClearsTheCache() throws Exception {
        File cached = new File(game.getCacheDir(), "d.tmp");
        assertTrue(cached.createNewFile());
        game.showDialog("Title", "Message");
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", shadowOf(dialog).getMessage().toString());

        // OK on the dialog is expected to clear the cache, so the file made before the dialog was
        // shown must be gone.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(cached.exists());
    }
}

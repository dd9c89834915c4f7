/*
 * Robolectric tests of the launcher AdvertActivity, run against the ad SDK stubs, whose ads are
 * text views and dialogs that name their code ids. Each test starts from a freshly set-up
 * activity. Setting it up already starts the game, so tests that check a later start first drain
 * that pending intent. The tests cover keeping the application context, the path from splash to
 * game with its delayed interstitial, a missing splash id, the interstitial and the banner screen.
 */
package com.bytedance.sdk.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.ContextHolder;

import net.galsavik.game.NarutoSenki;
import net.galsavik.game.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdvertActivityTest {
    private AdvertActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(AdvertActivity.class);
    }

    /**
     * Message of the newest AlertDialog; the interstitial stub shows its ad as such a dialog, so
     * this reads back the ad's code id.
     */
    private String shownAd() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void launcherKeepsContextStartsGameAndFinishes() {
        assertSame(activity.getApplicationContext(), ContextHolder.context);
        assertEquals(NarutoSenki.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashShowsThenStartsGameAndDelayedTableScreenAd() throws Exception {
        shadowOf(activity).getNextStartedActivity();
        activity.showSplashAd(0, 50, 3, 1, 2);
        // Child 2 of adLayout is the splash view, which the load listener appended after the two
        // children the layout already holds.
        TextView splash = (TextView) activity.contentLayout.getChildAt(2);
        assertSame(activity.findViewById(R.id.adLayout), activity.contentLayout);
        assertEquals("Splash ad 887000001", splash.getText().toString());
        assertTrue(activity.hasLoadedAd);

        // A click on the stub's splash view fires onAdSkip, which schedules the interstitial and
        // starts the game.
        splash.performClick();
        assertTrue(activity.hasShownAd);
        assertEquals(NarutoSenki.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The interstitial comes from a Timer thread and then a posted UI task, so the test polls
        // up to 100 times, 20 ms apart (about 2 s), idling the main looper each time.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Interstitial ad 945000002", shownAd());
    }

    @Test
    public void noStartUpIdLoadsNothing() throws Exception {
        // Removes the StartUp meta-data entry before the splash ad is requested.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.remove("StartUp");
        activity.showSplashAd(0, 50, 3, 1, 2);
        assertFalse(activity.hasLoadedAd);
        assertNull(activity.findViewById(R.id.adLayout));
    }

    @Test
    public void tableScreenAdIsShownAsInterstitial() {
        activity.showTableScreenAd(0, 1, 3, 1, 2, 50);
        assertEquals("Interstitial ad 945000002", shownAd());
        assertTrue(activity.hasShownAd);
    }

    @Test
    public void bannerActivityShowsTheBannerId() {
        shadowOf(activity).getNextStartedActivity();
        activity.showBannerAd();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("945000003", intent.getStringExtra("bannerId"));

        BannerActivity banner = Robolectric.buildActivity(BannerActivity.class, intent).setup().get();
        LinearLayout layout = banner.findViewById(R.id.ll_banner);
        assertEquals("Banner ad 945000003", ((TextView) layout.getChildAt(0)).getText().toString());
    }
}

/*
 * Checks, through the Phone harness under Robolectric, the layout the activity builds on launch
 * and how the game's ad calls change the banner and the interstitial. Each test starts a fresh
 * app, then reads ad behaviour from the "Ads" log lines through phone.adLines(), which returns
 * only the lines logged since its previous call, and from the AdView's visibility. Ad calls are
 * followed by idle() so that anything the activity posted to the main looper has run before the
 * check.
 */
package com.welneno.spriteexploderlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.welneno.spriteexploderlite.device.Phone;
import com.welneno.spriteexploderlite.screen.IntroScreen;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The activity's layout and the ads the game drives. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndAdsTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own Phone and
     * its own app.
     */
    private final Phone phone = new Phone();

    @Before
    public void startApp() {
        phone.start();
    }

    @Test
    public void launchBuildsFullScreenPortraitLayoutWithHiddenBannerOverGameAndStartsIntro() {
        // The RelativeLayout is the content view's only child. Its child 0 is the game view and
        // child 1 is the banner, so the banner is drawn over the game rather than beside it.
        RelativeLayout layout = (RelativeLayout) phone.activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        assertEquals(2, layout.getChildCount());
        View gameView = layout.getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, gameView.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, gameView.getLayoutParams().height);
        AdView banner = (AdView) layout.getChildAt(1);
        // GONE rather than INVISIBLE, so the hidden banner takes no room in the layout.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(RelativeLayout.TRUE,
                ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, phone.activity.getRequestedOrientation());
        assertTrue((phone.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The lines are matched with startsWith because each one ends with the id it was given;
        // initialisation is logged before the first interstitial load.
        List<String> ads = phone.adLines();
        assertTrue(ads.get(0).startsWith("Mobile ads initialised"));
        assertTrue(ads.get(1).startsWith("Interstitial loaded"));
        assertTrue(phone.screen() instanceof IntroScreen);
        assertFalse(phone.bannerVisible());
    }

    @Test
    public void gameShowsAndHidesBannerAndFalseChangesNothing() {
        // Only true shows the banner; the calls below check that false and the other ad calls
        // leave it as it is.
        phone.activity.showAdMobAds(true);
        idle();
        assertTrue(phone.bannerVisible());
        phone.activity.hideAds(false);
        phone.activity.showRevMobAds(false);
        idle();
        assertTrue(phone.bannerVisible());
        phone.activity.hideAds(true);
        idle();
        assertFalse(phone.bannerVisible());
        phone.activity.showAdMobAds(false);
        idle();
        assertFalse(phone.bannerVisible());
        // Neither a second showAdMobAds(true) nor showRevMobAds(true) brings the banner back after
        // hideAds(true).
        phone.activity.showAdMobAds(true);
        phone.activity.showRevMobAds(true);
        idle();
        assertFalse(phone.bannerVisible());
    }

    @Test
    public void fullScreenAdShowsWhenLoadedElseStartsNewLoad() {
        // Drops the launch lines, so the lists below hold only what this test causes.
        phone.adLines();
        // False does nothing: no show and no new load.
        phone.activity.showFullScreenAd(false);
        idle();
        assertTrue(phone.adLines().isEmpty());
        phone.activity.showFullScreenAd(true);
        idle();
        assertEquals(List.of("Interstitial shown"), phone.adLines());
        // The ad loaded at launch was used up by the previous show, so this call logs a new load
        // and the not-loaded message instead of showing anything.
        phone.activity.showFullScreenAd(true);
        idle();
        List<String> ads = phone.adLines();
        assertTrue(ads.get(0).startsWith("Interstitial loaded"));
        assertEquals("The interstitial wasn't loaded yet.", ads.get(1));
        phone.activity.showFullScreenAd(true);
        idle();
        assertEquals(List.of("Interstitial shown"), phone.adLines());
    }

    /**
     * Runs every pending main-looper message without drawing a game frame.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

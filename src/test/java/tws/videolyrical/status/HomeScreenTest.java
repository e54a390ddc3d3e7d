/*
 * Robolectric tests of the home screen: the launcher target, its title and six category buttons,
 * the ads page it opens on start and on Back, and the feed URL each button passes to the list
 * screen. The ads check rests on the "localadsloaded" preference in "localadsprefs", where the
 * value "YES" skips the ads page once.
 */
package tws.videolyrical.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.dralelio.new_adspage.AdsMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tws.videolyrical.status.activity.tws_MainActivity_vid;
import tws.videolyrical.status.activity.tws_SongcollectionActivity_vid;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static final int[] BUTTONS = {R.id.btnspecial, R.id.btnlovesong, R.id.btnsadsong, R.id.btnromanticsong, R.id.btnfunnysong, R.id.btncutesong};
    private static final String[] FEEDS = {"sp", "lovevideo", "sadvideo", "romanticvideo", "funnyvideo", "cutevideo"};

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file that AdsMainActivity writes after it opens.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("localadsprefs", Context.MODE_PRIVATE);

    private tws_MainActivity_vid home() {
        return Robolectric.buildActivity(tws_MainActivity_vid.class).setup().get();
    }

    private static void assertOpensAdsPage(Intent intent) {
        assertEquals(AdsMainActivity.class.getName(), intent.getComponent().getClassName());
        // Checks the CLEAR_TOP bit alone, whatever other flags are set.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void launcherOpensHomeWithTitleAndSixCategoryButtons() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(tws_MainActivity_vid.class.getName(), launch.getComponent().getClassName());

        tws_MainActivity_vid home = home();
        assertEquals("Video Lyrical Status", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        for (int id : BUTTONS) {
            ImageView button = home.findViewById(id);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertNotNull(button.getDrawable());
        }
    }

    @Test
    public void adsPageOpensUnlessItJustLoaded() {
        assertOpensAdsPage(shadowOf(home()).getNextStartedActivity());

        // commit() writes synchronously, so the next home activity's onCreate sees the value.
        prefs.edit().putString("localadsloaded", "YES").commit();
        assertNull(shadowOf(home()).getNextStartedActivity());
        // Starting home with "YES" both skips the ads page and resets the flag to "no", so the
        // next start opens it again.
        assertEquals("no", prefs.getString("localadsloaded", null));
    }

    @Test
    public void backOpensAdsPageInsteadOfFinishing() {
        tws_MainActivity_vid home = home();
        // Drops the ads-page intent from onCreate, so the next started activity is the one Back
        // causes.
        shadowOf(home).clearNextStartedActivities();

        home.onBackPressed();

        assertOpensAdsPage(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void eachCategoryOpensItsOwnFeedOrToastsOffline() {
        tws_MainActivity_vid home = home();
        shadowOf(home).clearNextStartedActivities();
        for (int i = 0; i < BUTTONS.length; i++) {
            home.findViewById(BUTTONS[i]).performClick();
            // Popped per click, so each intent is checked against the button just clicked.
            Intent list = shadowOf(home).getNextStartedActivity();
            assertEquals(tws_SongcollectionActivity_vid.class.getName(), list.getComponent().getClassName());
            assertEquals("http://videofeed.example/video/" + FEEDS[i] + ".json", list.getStringExtra("url"));
        }

        // With no active network the home screen is built again, and a category click gives a
        // toast instead of opening the list.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home = home();
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.btnspecial).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("There is no Internet Connectivity", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric tests of the song list screen and the video screen it opens, fed for the whole class
 * by a local FeedServer over stubs/videofeed. Each test builds the list through list() with a feed
 * URL. Rows appear only after the feed arrives, so the test then polls with waitFor, and rows(),
 * row() and background() reach the laid-out items and their colours.
 */
package tws.videolyrical.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import tws.videolyrical.status.activity.tws_SongcollectionActivity_vid;
import tws.videolyrical.status.activity.tws_VideoloadActivity_vid;
import tws.videolyrical.status.adapter.Adapterdetail;
import videofeed.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class FeedListTest {
    /**
     * Requested unchanged; FeedServer's proxy setting sends it to the local server, which answers
     * with stubs/videofeed/video/sp.json.
     */
    private static final String SPECIAL = "http://videofeed.example/video/sp.json";
    private static HttpServer server;

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startFeedServer() throws Exception {
        // Started before any test so the proxy properties are in place before the first feed
        // request.
        server = FeedServer.start(new File("stubs/videofeed"));
    }

    @AfterClass
    public static void stopFeedServer() {
        server.stop(0);
    }

    /**
     * setup() takes the activity through create, start and resume, so whatever it begins in those
     * callbacks has run when this returns.
     */
    private tws_SongcollectionActivity_vid list(String url) {
        Intent intent = new Intent(context, tws_SongcollectionActivity_vid.class).putExtra("url", url);
        return Robolectric.buildActivity(tws_SongcollectionActivity_vid.class, intent).setup().get();
    }

    /**
     * Up to 500 rounds, each sleeping 10 ms for other threads and then running main-looper work
     * due in the next 10 ms, give a condition about five seconds before the assertion fails the
     * test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    private static RecyclerView rows(tws_SongcollectionActivity_vid list, int count) throws InterruptedException {
        RecyclerView recyclerView = list.findViewById(R.id.recyclerview);
        // getChildCount() counts laid-out views, not adapter items, so all count rows must be laid
        // out for this to pass.
        waitFor(() -> recyclerView.getChildCount() == count);
        return recyclerView;
    }

    private static View row(RecyclerView recyclerView, int position) {
        // Gives null, and so a NullPointerException here, for a position not laid out at the
        // moment.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int background(RecyclerView recyclerView, int position) {
        return ((ColorDrawable) row(recyclerView, position).findViewById(R.id.rl).getBackground()).getColor();
    }

    @Test
    public void listShowsOneColouredRowPerFeedElement() throws Exception {
        tws_SongcollectionActivity_vid list = list(SPECIAL);
        RecyclerView recyclerView = rows(list, 5);

        int[] rainbow = context.getResources().getIntArray(R.array.rainbow);
        for (int i = 0; i < 5; i++) {
            assertEquals("Special Status " + (i + 1), ((TextView) row(recyclerView, i).findViewById(R.id.txt_description)).getText());
            // Row 0 is always white; any other row i up to 4 takes rainbow[i], for example row 3
            // takes rainbow[3].
            assertEquals(i == 0 ? Color.WHITE : rainbow[i], background(recyclerView, i));
        }

        // Rows past the rainbow's length take its colours round again.
        list.setalldata(new JSONArray("[{\"title\": \"6\", \"url\": \"u6\"}, {\"title\": \"7\", \"url\": \"u7\"}, {\"title\": \"8\", \"url\": \"u8\"}, {\"title\": \"9\", \"url\": \"u9\"}]"));
        recyclerView.scrollToPosition(8);
        // Scrolling takes effect on a later layout pass, so the test waits until position 8 has a
        // view holder.
        waitFor(() -> recyclerView.findViewHolderForAdapterPosition(8) != null);
        assertEquals(rainbow[0], background(recyclerView, 8));
    }

    @Test
    public void rowClickPlaysItsVideoAndAlternatesAds() throws Exception {
        tws_SongcollectionActivity_vid list = list(SPECIAL);
        RecyclerView recyclerView = rows(list, 5);
        Adapterdetail adapter = (Adapterdetail) recyclerView.getAdapter();

        row(recyclerView, 1).performClick();
        // Taken before the second click, so it is row 1's intent that the checks below inspect.
        Intent video = shadowOf(list).getNextStartedActivity();
        assertEquals(1, adapter.Ad_Count);
        row(recyclerView, 0).performClick();
        // Ad_Count alternates: 1 after the first click, 0 after the second.
        assertEquals(0, adapter.Ad_Count);

        assertEquals(tws_VideoloadActivity_vid.class.getName(), video.getComponent().getClassName());
        String url = "http://videofeed.example/video/files/special2.mp4";
        assertEquals(url, video.getStringExtra("videourl"));
        // Starts the video screen from the captured intent to show the extra reaches the
        // VideoView.
        VideoView view = Robolectric.buildActivity(tws_VideoloadActivity_vid.class, video).setup().get().findViewById(R.id.videoview);
        ShadowVideoView shadow = shadowOf(view);
        assertEquals(url, shadow.getVideoURIString());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
    }

    @Test
    public void offlineListToastsAndLoadsNothing() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        tws_SongcollectionActivity_vid list = list(SPECIAL);

        assertEquals("Please check the internet connectivity", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void missingFeedOrElementWithoutTitleLeavesListEmpty() throws Exception {
        tws_SongcollectionActivity_vid list = list("http://videofeed.example/video/missing.json");
        // FeedServer answers 404 for this path; an "Error" log under the activity's tag marks the
        // failure as handled.
        waitFor(() -> ShadowLog.getLogsForTag("tws_SongcollectionActivity_vid").stream().anyMatch(log -> log.msg.startsWith("Error")));
        RecyclerView recyclerView = list.findViewById(R.id.recyclerview);
        assertEquals(0, recyclerView.getAdapter().getItemCount());

        // One element lacks a title, and the whole array is dropped, the titled element included.
        list.setalldata(new JSONArray("[{\"title\": \"kept?\", \"url\": \"http://videofeed.example/a.mp4\"}, {\"url\": \"http://videofeed.example/b.mp4\"}]"));
        assertEquals(0, recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void toolbarNavigationFinishesTheList() {
        tws_SongcollectionActivity_vid list = list(SPECIAL);
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        // Clicks every ImageButton child, which is how the Toolbar shows its navigation icon.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(list.isFinishing());
    }
}

/*
 * Drives the home, type, collect, live and video screens with JSON results and checks how the
 * loaded data reaches adapters and what clicks start. Home results are merged with the site's
 * category order and with saved filters. Type pages are fetched page by page from a MockWebServer.
 * EventHandler is also called directly with a target and a code to dispatch a result. Screens are
 * built through Robolectric, and the main looper is drained by hand wherever work finishes
 * asynchronously.
 */
package app.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.ListRow;

import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;
import com.fongmi.android.tv.ui.custom.ProgressLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import api.VodConfig;
import bean.Collect;
import bean.Flag;
import bean.Live;
import bean.Result;
import bean.Site;
import bean.Style;
import bean.Type;
import bean.Vod;
import c.x.b.R;
import dialog.FlagDialog;
import fragment.CollectFragment;
import fragment.HomeFragment;
import fragment.TypeFragment;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class EventHandlerTest {

    /**
     * Builds a JSON array of videos whose ids run from the first argument up to, but not
     * including, the second, each named v plus its id; vods(0, 3) gives ids 0, 1 and 2.
     */
    private static String vods(int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++) sb.append(i > from ? "," : "").append("{\"vod_id\":\"").append(i).append("\",\"vod_name\":\"v").append(i).append("\"}");
        return "[" + sb + "]";
    }

    /**
     * Sets the home site on the shared loader, then builds and starts HomeActivity for it.
     */
    private static HomeActivity home(Site site) {
        VodConfig.Loader.INSTANCE.setHome(site);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void homeLoad() {
        // Saves filters for type 2 of site h1; the result below carries none for type 2, so the
        // saved ones must be picked up.
        setting.Prefs.put("filter_h1_2", "[{\"key\":\"area\"}]");
        HomeActivity activity = home(new Site("h1", "Home", Arrays.asList("B", "A", "A2"), new Style("rect", 1.5f)));
        activity.showHome(Result.fromJson("{\"class\":[{\"type_id\":\"1\",\"type_name\":\"A\"},{\"type_id\":\"2\",\"type_name\":\"B\"},{\"type_id\":\"3\",\"type_name\":\"C\"}],"
                + "\"filters\":{\"1\":[{\"key\":\"year\"}]},\"list\":" + vods(0, 9) + "}"));
        // Category order B, A; C matches no category and is dropped; index 0 stays.
        assertEquals(3, activity.adapter.size());
        assertEquals("Home", ((Type) activity.adapter.get(0)).getTypeName());
        Type b = (Type) activity.adapter.get(1), a = (Type) activity.adapter.get(2);
        assertEquals("B", b.getTypeName());
        // Filters that arrive with the result for type 1 are used and also saved under
        // filter_h1_1.
        assertEquals("year", a.getFilters().get(0).getKey());
        assertTrue(setting.Prefs.getString("filter_h1_1").contains("year"));
        assertEquals("area", b.getFilters().get(0).getKey());
        HomeFragment fragment = activity.getHomeFragment();
        // One fixed row, then 9 videos in rows of 4 columns.
        assertEquals(4, fragment.adapter.size());
        // The videos split as 9 = 4 + 4 + 1, so the first video row holds four cards and the last
        // row holds one.
        assertEquals(4, ((ListRow) fragment.adapter.get(1)).getAdapter().size());
        assertEquals(1, ((ListRow) fragment.adapter.get(3)).getAdapter().size());
        assertEquals(1, ((ProgressLayout) fragment.binding.progressLayout).state);
        // A reload replaces everything past the fixed row and index 0.
        activity.showHome(Result.fromJson("{\"class\":[{\"type_id\":\"1\",\"type_name\":\"A\"}],\"list\":" + vods(0, 2) + "}"));
        assertEquals(2, activity.adapter.size());
        assertEquals(2, fragment.adapter.size());
        // After the reload, the fixed row still starts with Search.
        assertEquals("Search", ((ListRow) fragment.adapter.get(0)).getAdapter().get(0));
        // A card opens its video; the fixed row opens its screens.
        ViewGroup rows = (ViewGroup) fragment.binding.recycler, card = (ViewGroup) ((ViewGroup) rows.getChildAt(1)).getChildAt(1);
        assertEquals("v1", ((TextView) card.findViewById(R.id.name)).getText().toString());
        card.performClick();
        // Clicking the card starts an activity carrying the card's video id, 1, as the id extra.
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        ((ViewGroup) rows.getChildAt(0)).getChildAt(1).performClick();
        // The second item of the fixed row opens HistoryActivity.
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void typePages() throws Exception {
        // The queued answers, in order, are the home categories, page 1 of 3 with three videos,
        // and an empty page 2.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"class\":[{\"type_id\":\"7\",\"type_name\":\"A\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"page\":1,\"pagecount\":3,\"list\":" + vods(0, 3) + "}"));
        server.enqueue(new MockResponse().setBody("{\"page\":2,\"pagecount\":3,\"list\":[]}"));
        server.start();
        Site site = new Site("h2", "Home", Arrays.asList("A"), new Style("list"));
        site.setApi(server.url("/api").toString());
        HomeActivity activity = home(site);
        // The home load request asks for filters with filter=true.
        assertEquals("true", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().queryParameter("filter"));
        // Polls the main looper for up to about five seconds, until the adapter holds Home plus
        // type A.
        for (int i = 0; i < 250 && activity.adapter.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A click on the type shows its page, which asks for page 1.
        ((ViewGroup) activity.getBinding().grid).getChildAt(1).performClick();
        // The pager's fragment at index 1 is the page for type A, and showing it hides the home
        // fragment.
        TypeFragment fragment = (TypeFragment) activity.pageAdapter.instantiateItem(activity.getBinding().pager, 1);
        assertEquals(View.GONE, activity.getHomeFragment().getView().getVisibility());
        RecordedRequest first = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("7", first.getRequestUrl().queryParameter("t"));
        assertEquals("1", first.getRequestUrl().queryParameter("pg"));
        // Asks the page to select position 2 once its items arrive.
        fragment.focus = new TypeFragment.Focus(2);
        // Three list videos are fewer than 5, so page 2 is asked for; its empty answer ends the chain.
        RecordedRequest second = null;
        for (int i = 0; i < 250 && second == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            second = server.takeRequest(20, TimeUnit.MILLISECONDS);
        }
        assertEquals("2", second.getRequestUrl().queryParameter("pg"));
        assertEquals(3, fragment.adapter.size());
        assertTrue(fragment.adapter.get(0) instanceof Vod);
        // The pending focus is applied as selection 2 and then cleared.
        assertEquals(2, ((CustomVerticalGridView) fragment.binding.recycler).selectedPosition);
        assertNull(fragment.focus);
        // About one more second of draining confirms that the request count stays at 3.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(3, server.getRequestCount());
        // A grid style adds rows of cards instead.
        new EventHandler(fragment, 13).dispatch(Result.fromJson("{\"style\":{\"type\":\"rect\",\"ratio\":1.5},\"list\":" + vods(3, 8) + "}"));
        // The five videos add two adapter entries, the last of which is a row of cards.
        assertEquals(5, fragment.adapter.size());
        assertTrue(fragment.adapter.get(4) instanceof ListRow);
        server.shutdown();
    }

    @Test
    public void collectLiveAndFlag() {
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        Vod vod = new Vod("1", "v1");
        vod.site = new Site("s", "Site One", null, null);
        // The collect screen takes its entry's site name from the first video's site.
        collect.onCollect(Result.list(Arrays.asList(vod, new Vod("2", "v2"))));
        assertEquals("Site One", ((Collect) collect.adapter.get(0)).getSite().getName());
        // Both videos go to the pager's first page.
        assertEquals(2, ((CollectFragment) collect.binding.pager.getAdapter().instantiateItem(collect.binding.pager, 0)).adapter.size());
        assertThrows(IndexOutOfBoundsException.class, () -> collect.onCollect(Result.list(new java.util.ArrayList<>())));

        LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        live.onReload(new Live("x", "u1"));
        live.setChannel(new Live("c", "u1"));
        live.player.position = 9000;
        // With the channel on u1, a reload with a different URL keeps the player position.
        live.onReload(new Live("other", "u2"));
        assertEquals(9000, live.player.position);
        // A reload with the same URL as the current channel restarts the position at 0.
        live.onReload(new Live("same", "u1"));
        assertEquals(0, live.player.position);

        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        Flag one = new Flag("one", "a$u1"), two = new Flag("two", "b$u2");
        video.flags.addAll(Arrays.asList(one, two));
        one.activated = true;
        video.autoMode = true;
        // In auto mode with flags present, the flag control opens a dialog.
        video.binding.control.flag.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        FlagDialog dialog = new FlagDialog(video);
        dialog.show();
        // Code 0 delivers the flag that is already active, so the dialog closes and the flag stays
        // active.
        new EventHandler(dialog, 0).onResult(one);
        assertFalse(dialog.dialog.isShowing());
        assertTrue(one.activated);
        // Clicking the second row moves activation to flag two and plays its URL, the part after
        // the $ in b$u2.
        dialog.list.getChildAt(1).performClick();
        assertTrue(two.activated && !one.activated);
        assertEquals("u2", video.player.url);
    }
}

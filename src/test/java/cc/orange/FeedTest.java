/*
 * Robolectric tests that drive the launcher's dynamics feed and video grid against a local
 * backend, started before each test and stopped after it. They click rows, popups and tabs, wait
 * for asynchronous results with TestSupport.waitFor, and then check texts, colours, toasts and the
 * next started activity. The h1000dp qualifier gives a tall screen, with room for the rows that
 * feed() counts as laid-out children.
 */
package cc.orange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import cc.orange.entity.IsLoginsEntity;
import cc.orange.mainView.ConversationListActivity;
import cc.orange.mainView.Discover1Fragment;
import cc.orange.mainView.Discover2Fragment;
import cc.orange.mainView.DiscoverFragment;
import cc.orange.mainView.MsgActivity;
import cc.orange.mainView.SendDynamicActivity;
import cc.orange.mainView.VideoActivity;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The dynamics feed, likes, hiding a person, chat/profile from a dynamic, posting, videos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class FeedTest {
    /**
     * Started in setUp and stopped in tearDown, so each test has its own backend instance.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The feed in the launcher's first page, once it shows the given number of dynamics. */
    private RecyclerView feed(MainActivity main, int rows) {
        View view = TestSupport.fragment(main, Discover1Fragment.class).getView();
        RecyclerView list = view.findViewById(R.id.stroll_frame);
        // Both counts must match. The adapter holds the rows and the RecyclerView has laid them
        // out as children, so row() can use getChildAt by position. The check fails after five
        // seconds.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows, 5000));
        return list;
    }

    private static TextView row(RecyclerView list, int position, int id) {
        // Child index equals adapter position only while every row is on screen, which feed() has
        // checked.
        return list.getChildAt(position).findViewById(id);
    }

    @Test
    public void feedListsApprovedDynamicsAndReloads() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test expects three dynamics, with fixed text, author, time and like count on the top
        // row.
        RecyclerView list = feed(main, 3);
        assertEquals("新买的书到了", row(list, 0, R.id.disc_item_text2).getText().toString());
        assertEquals("安娜", row(list, 0, R.id.disc_item_text1).getText().toString());
        assertEquals("2026-12-05 20:15", row(list, 0, R.id.disc_item_text5).getText().toString());
        assertEquals("22", row(list, 0, R.id.disc_item_rel1).getText().toString());
        ((SmartRefreshLayout) main.findViewById(R.id.smartRL)).autoRefresh();
        // Pull-to-refresh, then a fixed wait; the list must come back with the same three rows.
        TestSupport.waitFor(() -> false, 1500);
        feed(main, 3);
        // A "pub_refres" String posted on the default EventBus makes the feed reload.
        EventBus.getDefault().post("pub_refres");
        feed(main, 3);
    }

    @Test
    public void likeAndUnlikeFollowTheStatus() {
        // Logged in as user 1. Row 1 starts liked (red like text) and row 0 does not.
        TestSupport.login("token-1", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = feed(main, 3);
        int red = ContextCompat.getColor(main, R.color.color_ff3062);
        assertEquals(red, row(list, 1, R.id.disc_item_text3).getCurrentTextColor());
        assertTrue(red != row(list, 0, R.id.disc_item_text3).getCurrentTextColor());
        // Liking row 0 turns its text red. The reload afterwards checks that the like was stored
        // on the backend, not only drawn.
        row(list, 0, R.id.disc_item_text3).performClick();
        assertTrue(TestSupport.waitFor(() -> row(list, 0, R.id.disc_item_text3).getCurrentTextColor() == red, 5000));
        EventBus.getDefault().post("pub_refres");
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() == 3
                && row(list, 0, R.id.disc_item_text3).getCurrentTextColor() == red, 5000));
        // Unliking row 1 must clear the red and still hold after a reload.
        row(list, 1, R.id.disc_item_text3).performClick();
        assertTrue(TestSupport.waitFor(() -> row(list, 1, R.id.disc_item_text3).getCurrentTextColor() != red, 5000));
        EventBus.getDefault().post("pub_refres");
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() == 3
                && row(list, 1, R.id.disc_item_text3).getCurrentTextColor() != red, 5000));
    }

    @Test
    public void loggedOutActionsAskToLogIn() {
        // Without a login, a like tap changes nothing and shows no toast. The hide, chat and
        // profile actions must each toast "请先登录" and open no screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = feed(main, 3);
        int color = row(list, 0, R.id.disc_item_text3).getCurrentTextColor();
        row(list, 0, R.id.disc_item_text3).performClick();
        // A short fixed wait gives any like request time to answer before the colour is compared.
        TestSupport.waitFor(() -> false, 300);
        assertEquals(color, row(list, 0, R.id.disc_item_text3).getCurrentTextColor());
        assertNull(ShadowToast.getTextOfLatestToast());
        int[] actions = {R.id.disc_item_click1, R.id.disc_item_text4, R.id.discove_img1};
        for (int id : actions) {
            // Toasts are reset per action, so each assertion sees only that action's toast.
            ShadowToast.reset();
            list.getChildAt(0).findViewById(id).performClick();
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // The hide popup must not have opened either.
        assertNull(TestSupport.window("屏蔽此人动态？"));
    }

    @Test
    public void hiddenPersonLeavesTheFeedAndEmptyFeedShowsNone() {
        // Hiding the top row's author and confirming shows "设置成功". After a reload only one dynamic
        // remains, so that author owned two of the three.
        TestSupport.login("token-1", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = feed(main, 3);
        list.getChildAt(0).findViewById(R.id.disc_item_click1).performClick();
        TestSupport.click(TestSupport.window("屏蔽此人动态？"), "确定");
        assertTrue(TestSupport.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        EventBus.getDefault().post("pub_refres");
        feed(main, 1);
        assertEquals("晨跑十公里打卡", row(list, 0, R.id.disc_item_text2).getText().toString());
        // While rows remain, the empty-state view stays hidden.
        assertFalse(main.findViewById(R.id.ll_none).isShown());
        // Hiding the last remaining author empties the feed, which must bring ll_none into view.
        list.getChildAt(0).findViewById(R.id.disc_item_click1).performClick();
        TestSupport.click(TestSupport.window("屏蔽此人动态？"), "确定");
        TestSupport.waitFor(() -> false, 300);
        EventBus.getDefault().post("pub_refres");
        feed(main, 0);
        assertTrue(TestSupport.waitFor(() -> main.findViewById(R.id.ll_none).isShown(), 5000));
    }

    @Test
    public void dynamicOpensChatAndProfile() {
        TestSupport.login("token-1", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = feed(main, 3);
        // The chat action on row 0 opens ConversationListActivity with the author's uid and name;
        // the test expects uid "2".
        row(list, 0, R.id.disc_item_text4).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ConversationListActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("uid"));
        assertEquals("安娜", chat.getStringExtra("name"));
        // The avatar on row 1 opens the profile screen, MsgActivity, for uid "3".
        list.getChildAt(1).findViewById(R.id.discove_img1).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(MsgActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("3", profile.getStringExtra("uid"));
    }

    @Test
    public void postedDynamicIsHeldForReviewAndEmptyOneRefused() {
        TestSupport.login("token-1", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The post button only starts SendDynamicActivity. The test then builds that activity
        // itself from the captured intent.
        TestSupport.fragment(main, DiscoverFragment.class).getView().findViewById(R.id.rl_submit).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SendDynamicActivity.class.getName(), intent.getComponent().getClassName());
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class, intent).setup().get();
        // Submitting empty text must be refused with a toast, and the screen must stay open.
        send.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestSupport.waitFor(() -> "动态内容不能为空".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(send.isFinishing());
        ((EditText) send.findViewById(R.id.et_content)).setText("第一次发动态");
        // A non-empty post is accepted as pending review and closes the screen.
        send.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestSupport.waitFor(() -> "发布成功，后台正在审核，请耐心等待".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(send.isFinishing());
        // After a reload the feed still has three rows, so the new post is not shown while under
        // review.
        EventBus.getDefault().post("pub_refres");
        TestSupport.waitFor(() -> false, 500);
        feed(main, 3);
    }

    @Test
    public void videoGridLoadsReloadsClearsAndPlays() {
        TestSupport.login("token-1", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        // Selecting the second tab brings in Discover2Fragment, whose grid uses the same
        // stroll_frame id; the test expects five videos.
        View page = TestSupport.fragment(main, Discover2Fragment.class).getView();
        RecyclerView grid = page.findViewById(R.id.stroll_frame);
        assertTrue(TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 5, 5000));
        ((SmartRefreshLayout) page.findViewById(R.id.smartRL)).autoLoadMore();
        // A load-more request must not grow the grid past five.
        TestSupport.waitFor(() -> false, 1000);
        assertEquals(5, grid.getAdapter().getItemCount());
        // a reload empties the grid at once: a tap before its answer opens nothing
        EventBus.getDefault().post(new IsLoginsEntity(true));
        grid.getChildAt(3).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 5, 5000));
        // IsLoginsEntity(false) clears the grid at once, so zero is asserted with no wait.
        EventBus.getDefault().post(new IsLoginsEntity(false));
        assertEquals(0, grid.getAdapter().getItemCount());
        EventBus.getDefault().post(new IsLoginsEntity(true));
        // Waiting for children as well makes sure getChildAt(3) below finds a laid-out cell.
        assertTrue(TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 5 && grid.getChildCount() > 0, 5000));

        // Tapping the fourth cell opens VideoActivity. Its intent then builds that screen, where
        // the title, name, like count, address and playback are checked.
        grid.getChildAt(3).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        assertEquals("今晚唱歌", ((TextView) video.findViewById(R.id.video_title)).getText().toString());
        assertEquals("婷婷", ((TextView) video.findViewById(R.id.video_name)).getText().toString());
        assertEquals("3", ((TextView) video.findViewById(R.id.video_zan)).getText().toString());
        VideoView player = video.findViewById(R.id.video_view);
        // The address points at the local backend on port 18080.
        assertEquals("http://127.0.0.1:18080/video/4.mp4", shadowOf(player).getVideoURIString());
        assertTrue(player.isPlaying());
    }
}

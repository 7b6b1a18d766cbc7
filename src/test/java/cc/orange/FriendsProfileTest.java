/*
 * Robolectric tests that drive the launcher's friends page and the profile screen against a
 * backend started anew for each test, logged in as user 1 unless a test logs in again. Each test
 * builds a real activity, switches tabs through TabLayout, ViewPager or a tap, then waits for the
 * asynchronous loads to fill RecyclerViews before it checks row texts, follow-button labels and
 * the intents fired on taps. The list helpers take a fragment and a RecyclerView id, so they serve
 * all three friend tab fragments, which share ids such as rv_top_item. Some tests check that a
 * change reached the backend by opening a second profile activity and reading its freshly loaded
 * state.
 */
package cc.orange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import backend.Backend;

import cc.orange.mainView.AppraiseFragment;
import cc.orange.mainView.ChatFriendFragment;
import cc.orange.mainView.ChatFriendItem1Fragment;
import cc.orange.mainView.ChatFriendItem2Fragment;
import cc.orange.mainView.ChatFriendItemFragment;
import cc.orange.mainView.ConversationListActivity;
import cc.orange.mainView.Discover1Fragment;
import cc.orange.mainView.MsgActivity;
import cc.orange.mainView.MsgInfoFragment;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The friend tabs and lists, the profile, its info and dynamics tabs and evaluations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class FriendsProfileTest {
    /**
     * Started in setUp and stopped in tearDown around every test; tests change follow and
     * evaluation state on it and never undo it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        // Tests that need another user call login again before building any activity, as
        // emptyListsSayWhy does with user 5.
        TestSupport.login("token-1", "1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the launcher's friends page on the given tab and returns that tab's fragment. */
    private <T extends Fragment> T friendsTab(MainActivity main, int tab, Class<T> type) {
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        // Main tab 3 must be selected first so that ChatFriendFragment exists and has a view whose
        // inner tab_chat can be found.
        View page = TestSupport.fragment(main, ChatFriendFragment.class).getView();
        ((TabLayout) page.findViewById(R.id.tab_chat)).getTabAt(tab).select();
        // The inner tab index picks the item fragment: in these tests 0 gives
        // ChatFriendItemFragment, 1 ChatFriendItem1Fragment and 2 ChatFriendItem2Fragment.
        return TestSupport.fragment(main, type);
    }

    /**
     * Waits until every adapter item has a laid-out child, so the returned texts cover all rows.
     * The texts come row after row, for example four per recommendation row: name, age, signature,
     * follow label.
     */
    private static List<String> rows(Fragment f, int list) {
        RecyclerView rv = f.getView().findViewById(list);
        // The wait result is ignored here; callers assert on the returned texts, usually after
        // rowCount has already succeeded.
        TestSupport.waitFor(() -> rv.getChildCount() == rv.getAdapter().getItemCount(), 5000);
        return TestSupport.texts(rv);
    }

    /**
     * Both the child count and the adapter count must equal count, so an adapter that already has
     * new items but stale children does not pass. Returns the wait result instead of asserting, so
     * callers wrap it in assertTrue.
     */
    private static boolean rowCount(Fragment f, int list, int count) {
        return TestSupport.waitFor(() -> ((RecyclerView) f.getView().findViewById(list)).getChildCount() == count
                && ((RecyclerView) f.getView().findViewById(list)).getAdapter().getItemCount() == count, 5000);
    }

    /**
     * The row index is a child position among laid-out views; the tall h1000dp screen from the
     * class config lets these short lists lay out every row.
     */
    private static TextView follow(Fragment f, int list, int row) {
        return ((RecyclerView) f.getView().findViewById(list)).getChildAt(row).findViewById(R.id.tv_follow);
    }

    /**
     * Taps the first row of the list, not a particular person.
     */
    private static void assertOpensChatWith(MainActivity main, Fragment f, int list, String uid) {
        ((RecyclerView) f.getView().findViewById(list)).getChildAt(0).performClick();
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call sees
        // only activities started since the last one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ConversationListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(uid, intent.getStringExtra("uid"));
    }

    @Test
    public void friendsPageShowsThreeTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        TabLayout tabs = TestSupport.fragment(main, ChatFriendFragment.class).getView().findViewById(R.id.tab_chat);
        // The three tab titles are checked in order because friendsTab relies on the indices 0, 1
        // and 2.
        assertEquals(3, tabs.getTabCount());
        assertEquals("好友", tabs.getTabAt(0).getText().toString());
        assertEquals("关注", tabs.getTabAt(1).getText().toString());
        assertEquals("粉丝", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void friendsAreMutualFollowsAndOpenChat() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatFriendItemFragment friends = friendsTab(main, 0, ChatFriendItemFragment.class);
        // User 1 is expected to have exactly one mutual follow, whose button carries the chat
        // label rather than a follow label.
        assertTrue(rowCount(friends, R.id.rv_top_item, 1));
        assertTrue(rows(friends, R.id.rv_top_item).contains("安娜"));
        assertEquals("私聊", follow(friends, R.id.rv_top_item, 0).getText().toString());
        assertOpensChatWith(main, friends, R.id.rv_top_item, "2");
    }

    @Test
    public void followingARecommendationMovesItIntoFollowing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatFriendItem1Fragment following = friendsTab(main, 1, ChatFriendItem1Fragment.class);
        // The following tab has two lists: followed people on top and recommendations at the
        // bottom, two rows each for user 1.
        assertTrue(rowCount(following, R.id.rv_top_item, 2));
        assertTrue(rowCount(following, R.id.rv_bottom_item, 2));
        assertEquals(List.of("可可", "23", "美院在读", "关注", "婷婷", "27", "每晚八点直播", "关注"), rows(following, R.id.rv_bottom_item));
        // Following the first recommendation should move it from the bottom list to the top one:
        // top goes from 2 to 3 rows, bottom from 2 to 1.
        follow(following, R.id.rv_bottom_item, 0).performClick();
        assertTrue(rowCount(following, R.id.rv_top_item, 3));
        assertTrue(rowCount(following, R.id.rv_bottom_item, 1));
        assertTrue(rows(following, R.id.rv_top_item).contains("可可"));
        // tv_change is tapped after the follow; the bottom list is still expected to hold one row,
        // so the person just followed does not return.
        following.getView().findViewById(R.id.tv_change).performClick();
        assertTrue(rowCount(following, R.id.rv_bottom_item, 1));
        // The first top row is still expected to open a chat with uid 2 after the list changed.
        assertOpensChatWith(main, following, R.id.rv_top_item, "2");
    }

    @Test
    public void fansFollowTheUserAndCanBeFollowedBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatFriendItem2Fragment fans = friendsTab(main, 2, ChatFriendItem2Fragment.class);
        // User 1 has two fans; the second row is followed back below.
        assertTrue(rowCount(fans, R.id.rv_top_item, 2));
        List<String> texts = rows(fans, R.id.rv_top_item);
        assertTrue(texts.contains("安娜") && texts.contains("可可"));
        TextView follow = follow(fans, R.id.rv_top_item, 1);
        follow.performClick();
        // The label switches to the followed text only after the request completes, hence the wait
        // instead of a direct check.
        assertTrue(TestSupport.waitFor(() -> "已关注".equals(follow.getText().toString()), 5000));
        ChatFriendItem1Fragment following = friendsTab(main, 1, ChatFriendItem1Fragment.class);
        ((SmartRefreshLayout) following.getView().findViewById(R.id.smartRL)).autoRefresh();
        assertTrue(rowCount(following, R.id.rv_top_item, 3));
        // The fans fragment from before the tab switch is used again; its view must still exist
        // for the click to work.
        assertOpensChatWith(main, fans, R.id.rv_top_item, "2");
    }

    @Test
    public void emptyListsSayWhy() {
        // User 5 has no friends, follows or fans, so each tab shows its empty view instead of a
        // list.
        TestSupport.login("token-5", "5");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] texts = {"您还没有好友\n快点找喜欢的她关注吧", "您还没有关注好友\n快点找喜欢的她关注吧", "暂无粉丝"};
        Class<?>[] tabs = {ChatFriendItemFragment.class, ChatFriendItem1Fragment.class, ChatFriendItem2Fragment.class};
        // i is both the inner tab index and the index into texts and tabs, so the three arrays
        // must stay in the same order.
        for (int i = 0; i < 3; i++) {
            // The unchecked cast is needed because a Class<?> array cannot carry the type
            // parameter friendsTab expects.
            @SuppressWarnings("unchecked")
            Fragment f = friendsTab(main, i, (Class<Fragment>) tabs[i]);
            TextView empty = f.getView().findViewById(R.id.tv_empty);
            // isShown needs view_empty and all its parents visible, not only the view itself.
            assertTrue(TestSupport.waitFor(() -> f.getView().findViewById(R.id.view_empty).isShown(), 5000));
            assertEquals(texts[i], empty.getText().toString());
        }
    }

    /**
     * The counter msga_text12 shows the photo position over the photo count, as "2/2" in
     * profileShowsThePersonAndItsTabs; a text starting with "1/" is taken as the sign that the
     * profile data has loaded.
     */
    private MsgActivity profile(String uid) {
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class, new Intent().putExtra("uid", uid)).setup().get();
        assertTrue(TestSupport.waitFor(() -> ((TextView) activity.findViewById(R.id.msga_text12)).getText().toString().startsWith("1/"), 5000));
        return activity;
    }

    @Test
    public void evaluationsShowAgainWhenTheirViewIsRebuilt() {
        // Detaching and reattaching with commitNow tears down and rebuilds the fragment's view at
        // once while the fragment object stays, so the rebuilt list must be filled again.
        AppraiseFragment appraise = TestSupport.fragment(profile("3"), AppraiseFragment.class);
        appraise.getParentFragmentManager().beginTransaction().detach(appraise).commitNow();
        appraise.getParentFragmentManager().beginTransaction().attach(appraise).commitNow();
        RecyclerView tags = appraise.getView().findViewById(R.id.msga_recycler);
        // User 3's profile has four evaluation tags.
        assertTrue(TestSupport.waitFor(() -> tags.getChildCount() == 4, 5000));
    }

    @Test
    public void profileShowsThePersonAndItsTabs() {
        MsgActivity activity = profile("2");
        assertEquals("安娜", ((TextView) activity.findViewById(R.id.msga_text1)).getText().toString());
        assertEquals("22", ((TextView) activity.findViewById(R.id.disc_item_rel1)).getText().toString());
        // The profile opens with user 2 already followed by user 1.
        assertEquals("已关注", ((TextView) activity.findViewById(R.id.mine_text11)).getText().toString());
        ((ViewPager) activity.findViewById(R.id.vp_msga1)).setCurrentItem(1);
        assertEquals("2/2", ((TextView) activity.findViewById(R.id.msga_text12)).getText().toString());
        // msga_rel2 switches the inner ViewPager2 to page 1, the dynamics page; msga_rel5 then
        // finishes the activity.
        activity.findViewById(R.id.msga_rel2).performClick();
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.vp_vp_as)).getCurrentItem());
        activity.findViewById(R.id.msga_rel5).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void followSwitchesBothWays() {
        MsgActivity activity = profile("2");
        TextView follow = activity.findViewById(R.id.mine_text11);
        // User 2 starts as followed, so the first tap unfollows and the second follows again.
        follow.performClick();
        assertTrue(TestSupport.waitFor(() -> "关注".equals(follow.getText().toString()), 5000));
        // A second profile of the same person loads from the backend, which shows the unfollow was
        // stored and not only shown.
        assertEquals("关注", ((TextView) profile("2").findViewById(R.id.mine_text11)).getText().toString());
        follow.performClick();
        assertTrue(TestSupport.waitFor(() -> "已关注".equals(follow.getText().toString()), 5000));
    }

    @Test
    public void chatButtonOpensChatWithThePerson() {
        MsgActivity activity = profile("2");
        activity.findViewById(R.id.msga_rel4_1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("uid"));
        // Besides the uid, the chat intent also carries the person's name as shown on the profile.
        assertEquals("安娜", intent.getStringExtra("name"));
    }

    @Test
    public void infoTabShowsPhotosTagsAndIntroduction() {
        MsgActivity activity = profile("2");
        View info = TestSupport.fragment(activity, MsgInfoFragment.class).getView();
        RecyclerView photos = info.findViewById(R.id.msg_info_recycler);
        // Two photos are expected; only the adapter count is checked because photo rows need not
        // all be laid out.
        assertTrue(TestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 2, 5000));
        // The tag texts start with the age, followed by the other tags in order.
        assertEquals(List.of("22", "教师", "读书", "瑜伽", "烘焙"), TestSupport.texts(info.findViewById(R.id.search_historys)));
        // msga_text3 is looked up on the whole activity, not inside the info fragment's view.
        assertEquals("周末喜欢去书店", ((TextView) activity.findViewById(R.id.msga_text3)).getText().toString());
    }

    @Test
    public void dynamicsTabListsThePersonsDynamics() {
        MsgActivity activity = profile("2");
        activity.findViewById(R.id.msga_rel2).performClick();
        RecyclerView list = TestSupport.fragment(activity, Discover1Fragment.class).getView().findViewById(R.id.stroll_frame);
        // Waits for both the two adapter items and their two laid-out rows before reading the
        // first row.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2, 5000));
        // Only the first three texts of the row are compared: name, time and text of the newest
        // dynamic.
        assertEquals(List.of("安娜", "2026-12-05 20:15", "新买的书到了"),
                TestSupport.texts(list.getChildAt(0)).subList(0, 3));
    }

    @Test
    public void evaluationTapSwitchesItsStatus() {
        MsgActivity activity = profile("3");
        View page = TestSupport.fragment(activity, AppraiseFragment.class).getView();
        RecyclerView tags = page.findViewById(R.id.msga_recycler);
        assertTrue(TestSupport.waitFor(() -> tags.getChildCount() == 4, 5000));
        // Grey text marks the switched state of a tag; before the tap the first tag must not be
        // grey.
        int grey = ContextCompat.getColor(activity, R.color.color_838383);
        TextView first = tags.getChildAt(0).findViewById(R.id.item_appra_text1);
        assertEquals("温柔", first.getText().toString());
        assertTrue(grey != first.getCurrentTextColor());
        tags.getChildAt(0).findViewById(R.id.item_appra_rel1).performClick();
        // The row is looked up again on each check rather than reusing first, since the adapter
        // may rebind or replace the row view after the change.
        assertTrue(TestSupport.waitFor(() -> grey == ((TextView) tags.getChildAt(0).findViewById(R.id.item_appra_text1)).getCurrentTextColor(), 5000));
        // A new profile activity for the same user proves the switched status was stored by the
        // backend.
        MsgActivity again = profile("3");
        RecyclerView tags2 = TestSupport.fragment(again, AppraiseFragment.class).getView().findViewById(R.id.msga_recycler);
        assertTrue(TestSupport.waitFor(() -> tags2.getChildCount() == 4
                && grey == ((TextView) tags2.getChildAt(0).findViewById(R.id.item_appra_text1)).getCurrentTextColor(), 5000));
    }
}

/*
 * Robolectric tests of the level and ranking screens against a backend started anew for each test
 * and logged in as user 1, plus checks that several adapters bind a row when used outside any
 * screen. Screen tests build the activity, wait for the asynchronous load, then read TextViews by
 * id from the decor view or from list rows. The test instance also subscribes to the default
 * EventBus and collects every IsLoginsEntity posted, so it can check that an unknown session leads
 * to a logged-out signal. Adapter checks lay an adapter out in a standalone RecyclerView sized by
 * hand and read the first row.
 */
package cc.orange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import cc.orange.adapter.ChatFriendItemAdapter;
import cc.orange.adapter.ChatFriendItemTwoAdapter;
import cc.orange.adapter.GradeListItemAdapter;
import cc.orange.adapter.HomeAdapter;
import cc.orange.adapter.HomePopupAdapter;
import cc.orange.adapter.SplashAdapter;
import cc.orange.adapter.WalletAdapter;
import cc.orange.entity.AllGradeInfo;
import cc.orange.entity.FriendItemInfo;
import cc.orange.entity.HightEntity;
import cc.orange.entity.IsLoginsEntity;
import cc.orange.entity.MainPopuDataEntity;
import cc.orange.entity.MsgInfosVideoEntity;
import cc.orange.mainView.GradeListActivity;
import cc.orange.mainView.MyGradeActivity;
import cc.orange.mainView.RankingActivity;
import cc.orange.mainView.RankingListActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** My level, the level list, the ranking, its list page and the adapters no screen uses yet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class LevelsTest {
    private Backend backend;
    /**
     * Collects the isLogins value of each IsLoginsEntity in posting order; filled by onLogin and
     * read inside waitFor conditions.
     */
    private final List<Boolean> logins = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        TestSupport.login("token-1", "1");
        // Registration comes after login, and tearDown unregisters before stopping the backend, so
        // the static default EventBus keeps no reference to a finished test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.stop();
    }

    @Subscribe
    public void onLogin(IsLoginsEntity entity) {
        logins.add(entity.isLogins());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void myLevelShowsTheUsersLevelAndOpensTheList() {
        MyGradeActivity activity = Robolectric.buildActivity(MyGradeActivity.class).setup().get();
        // The level text fills in only after the load, so it is awaited; the experience and
        // progress values are then read directly.
        assertTrue(TestSupport.waitFor(() -> "LV.3".equals(text(activity.getWindow().getDecorView(), R.id.tv_grade_name)), 5000));
        assertEquals("320", text(activity.getWindow().getDecorView(), R.id.tv_experience));
        // The progress bar holds the raw experience value, 320, which is also the text shown.
        assertEquals(320, ((ProgressBar) activity.findViewById(R.id.pb_grade)).getProgress());
        activity.findViewById(R.id.tv_grade_to_list).performClick();
        assertEquals(GradeListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownSessionPostsLoggedOut() {
        // A token the backend does not know; opening the level screen should then post an
        // IsLoginsEntity with false.
        TestSupport.login("expired", "1");
        Robolectric.buildActivity(MyGradeActivity.class).setup();
        assertTrue(TestSupport.waitFor(() -> logins.contains(false), 5000));
    }

    @Test
    public void levelListShowsEachLevelWithItsIcon() {
        GradeListActivity activity = Robolectric.buildActivity(GradeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_grade_list);
        // Five levels are expected, one row each.
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() == 5, 5000));
        for (int i = 0; i < 5; i++) {
            View row = list.getChildAt(i);
            // Rows follow level order: child i shows "LV." followed by i + 1.
            assertEquals("LV." + (i + 1), text(row, R.id.tv_level));
            // The icon drawable appears asynchronously, so each row waits for it; row is declared
            // inside the loop so the lambda can capture it.
            assertTrue(TestSupport.waitFor(() -> ((android.widget.ImageView) row.findViewById(R.id.iv_level)).getDrawable() != null, 5000));
        }
        assertEquals("熟络", text(list.getChildAt(2), R.id.tv_conten));
    }

    @Test
    public void rankingPutsTopThreeInHeaderAndListsTheRest() {
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ranking_recycler);
        // The list holds only the entries after the top three, two rows for user 1, so its first
        // rows show ranks 4 and 5.
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() == 2, 5000));
        View root = activity.getWindow().getDecorView();
        // The top three go into the header TextViews ranking_text1, ranking_text2 and
        // ranking_text4, with their values in ranking_text31 and ranking_text3.
        assertEquals("婷婷", text(root, R.id.ranking_text1));
        assertEquals("安娜", text(root, R.id.ranking_text2));
        assertEquals("米雪", text(root, R.id.ranking_text4));
        assertEquals("8.35w", text(root, R.id.ranking_text31));
        assertEquals("6.68w", text(root, R.id.ranking_text3));
        assertEquals("4", text(list.getChildAt(0), R.id.item_ranking_text1));
        assertEquals("可可", text(list.getChildAt(0), R.id.item_ranking_text2));
        assertEquals("5", text(list.getChildAt(1), R.id.item_ranking_text1));
    }

    @Test
    public void rankingOfThreeFillsTheHeaderAndSaysNoData() {
        // User 2's ranking holds exactly three entries: the header is filled, the list stays empty
        // and a no-data toast is shown.
        TestSupport.login("token-2", "2");
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()), 5000));
        View root = activity.getWindow().getDecorView();
        assertEquals("婷婷", text(root, R.id.ranking_text1));
        assertEquals("可可", text(root, R.id.ranking_text4));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.ranking_recycler)).getChildCount());
    }

    @Test
    public void rankingListPageOpens() {
        RankingListActivity activity = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        // The content view must have exactly one child, the page's inflated layout.
        assertNotNull(activity.findViewById(android.R.id.content));
        assertTrue(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() == 1);
    }

    /** Lays the adapter out in a list and returns its first row. */
    private static View firstRow(RecyclerView.Adapter<?> adapter, android.content.Context context) {
        // Measured and laid out by hand at 480 by 1600 pixels with EXACTLY specs, so RecyclerView
        // creates and binds its children without being attached to a window. Returns null when the
        // adapter has no items.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(0);
    }

    @Test
    public void updateDataShowsTheNewList() {
        // The activity serves only as a themed Context for inflating rows.
        RankingListActivity context = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        Gson gson = new Gson();
        // Gson builds entities with just the named fields set; every other field keeps its default
        // of null or zero.
        List<FriendItemInfo.DataDTO.SocWomenDTO> people = List.of(gson.fromJson("{\"name\":\"米雪\"}", FriendItemInfo.DataDTO.SocWomenDTO.class));
        // Each adapter starts with an empty list, so the row can only come from the list passed to
        // updateData.
        ChatFriendItemAdapter one = new ChatFriendItemAdapter(new ArrayList<>(), 1);
        one.updateData(new ArrayList<>(people));
        assertEquals("米雪", text(firstRow(one, context), R.id.tv_username));
        ChatFriendItemTwoAdapter two = new ChatFriendItemTwoAdapter(new ArrayList<>(), 1);
        two.updateData(new ArrayList<>(people));
        assertEquals("米雪", text(firstRow(two, context), R.id.tv_username));
        GradeListItemAdapter grades = new GradeListItemAdapter(new ArrayList<>());
        grades.updateData(new ArrayList<>(List.of(gson.fromJson("{\"level\":\"LV.2\"}", AllGradeInfo.DataDTO.class))));
        assertEquals("LV.2", text(firstRow(grades, context), R.id.tv_level));
    }

    @Test
    public void spareAdaptersBindARow() {
        RankingListActivity context = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        Gson gson = new Gson();
        List<MsgInfosVideoEntity.Data> cards = new ArrayList<>();
        cards.add(gson.fromJson("{\"age\":22,\"womanName\":\"安娜\",\"signature\":\"读书的女孩\"}", MsgInfosVideoEntity.Data.class));
        View home = firstRow(new HomeAdapter(cards, 1), context);
        assertEquals("安娜", text(home, R.id.mine_text1));
        assertEquals("22", text(home, R.id.mine_img2));
        assertEquals("读书的女孩", text(home, R.id.mine_text3));

        List<FriendItemInfo.DataDTO.SocWomenDTO> people = new ArrayList<>();
        people.add(gson.fromJson("{\"number\":\"3\",\"name\":\"米雪\",\"age\":25}", FriendItemInfo.DataDTO.SocWomenDTO.class));
        View friend = firstRow(new ChatFriendItemTwoAdapter(people, 2), context);
        assertEquals("米雪", text(friend, R.id.tv_username));

        List<MainPopuDataEntity.Data> heads = new ArrayList<>();
        heads.add(gson.fromJson("{\"headPhoto\":\"\"}", MainPopuDataEntity.Data.class));
        assertNotNull(firstRow(new HomePopupAdapter(heads), context).findViewById(R.id.item_popu_img1));
        List<HightEntity> rows = new ArrayList<>();
        rows.add(new HightEntity(1));
        assertNotNull(firstRow(new WalletAdapter(rows), context).findViewById(R.id.item_wallet_text1));
        // SplashAdapter takes no list and is built from the Context alone.
        assertNotNull(firstRow(new SplashAdapter(context), context).findViewById(R.id.item_bg));
    }
}

/*
 * Robolectric tests of the chat screens, run against a local HTTP backend that each test starts
 * fresh and logs into as user 1. They cover the chat list, a single chat and its polling, the
 * emoji board, customer service and system messages, the history screen, chat settings and
 * reporting. Network answers arrive on the main looper, so the tests alternate user actions with
 * TestSupport.waitFor, which idles that looper until a condition holds.
 * shadowOf(mainLooper).idleFor moves the looper clock forward so that timed reloads run without
 * real waiting.
 */
package cc.orange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import cc.orange.mainView.Conversation4KFActivity;
import cc.orange.mainView.ConversationListActivity;
import cc.orange.mainView.HistoryListActivity2;
import cc.orange.mainView.InfoSetActivity;
import cc.orange.mainView.MsgFragment;
import cc.orange.mainView.ReportActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDisplay;

/** Chat list, chat, emoji, customer service, history, chat settings, report. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * A new server per test, started in setUp and stopped in tearDown. Messages sent by one test
     * therefore never show up in another.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        // Writes token-1 and id 1 into the prefs that the app reads, so every request carries that
        // token and the app treats user 1 as itself.
        TestSupport.login("token-1", "1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Exact match against each visible TextView's whole text, not a substring search.
     */
    private static boolean shows(View root, String text) {
        return TestSupport.texts(root).contains(text);
    }

    /**
     * Opens a fully set up chat with user uid, named 安娜. typeJin goes in as the type_jin extra.
     */
    private ConversationListActivity chat(String uid, int typeJin) {
        Intent intent = new Intent().putExtra("uid", uid).putExtra("name", "安娜").putExtra("type_jin", typeJin);
        return Robolectric.buildActivity(ConversationListActivity.class, intent).setup().get();
    }

    @Test
    public void chatListShowsLastMessagesAndOpensChatAndEntries() {
        // The message is 5 × 30 = 150 characters long. The check below expects a TextView showing
        // exactly the first 5 × 20 = 100 of them, so the list must cut the preview at 100
        // characters.
        backend.send("2", "1", "很长的消息".repeat(30));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        // The fragment view only exists after the message tab's page is created, so both the
        // lookup and the row count sit inside the wait.
        assertTrue(TestSupport.waitFor(() -> main.findViewById(R.id.msg_recycler) != null
                && ((RecyclerView) main.findViewById(R.id.msg_recycler)).getChildCount() == 2, 5000));
        RecyclerView list = main.findViewById(R.id.msg_recycler);
        View root = main.getWindow().getDecorView();
        assertTrue(shows(root, "周末一起跑步吗？"));
        assertTrue(shows(root, "很长的消息".repeat(20)));
        // The conversation just sent by user 2 is the newest, so it is row 0, and clicking it must
        // start a chat carrying uid 2.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConversationListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("uid"));
        int[] entries = {R.id.msgs_titlesq1, R.id.msgs_titlesq2, R.id.msgs_titlesq3};
        Class<?>[] opens = {Conversation4KFActivity.class, Conversation4KFActivity.class, HistoryListActivity2.class};
        for (int i = 0; i < 3; i++) {
            main.findViewById(entries[i]).performClick();
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(opens[i].getName(), next.getComponent().getClassName());
            // The second entry must pass type_face 12. The other two must pass 1 or omit the
            // extra, because getIntExtra falls back to 1.
            assertEquals(i == 1 ? 12 : 1, next.getIntExtra("type_face", 1));
        }
    }

    @Test
    public void refusedChatListShowsBackendsMessage() {
        // The backend does not know this token. Its chat-list answer therefore carries the message
        // 请先登录, and the fragment must show that text as a toast.
        TestSupport.login("no-such-token", "");
        // MsgFragment is added directly under the tag msg, so its request goes out with the
        // refused token.
        Robolectric.buildActivity(MainActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(new MsgFragment(), "msg").commitNow();
        assertTrue(TestSupport.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void chatLoadsOldestFirstSendsAndReloads() {
        ConversationListActivity activity = chat("2", 0);
        RecyclerView list = activity.findViewById(R.id.talk_msg_list);
        // Two messages already exist between users 1 and 2. Row 0 must be the oldest of them.
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() == 2, 5000));
        TextView first = list.getChildAt(0).findViewById(R.id.talk_msg_content);
        assertEquals("你好呀，很高兴认识你", first.getText().toString());

        EditText edit = activity.findViewById(R.id.edit_btn);
        // This send happens while the box is empty and must send nothing. The count of 3 below is
        // the two earlier messages plus 晚上好 only.
        activity.findViewById(R.id.talk_send).performClick();
        edit.setText("晚上好");
        activity.findViewById(R.id.talk_send).performClick();
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3, 5000));
        assertEquals(3, backend.chatCount("1", "2"));
        // A successful send clears the input box.
        assertEquals("", edit.getText().toString());

        backend.send("2", "1", "我也刚下班");
        // Moving the clock forward 10 seconds triggers the chat's timed reload, which must pick up
        // the message that user 2 sent meanwhile as the 4th item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4, 5000));
        activity.findViewById(R.id.talk_tab_2).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chatKeepsHistoryWhenAReloadFailsAndStopsPollingWhenClosed() throws Exception {
        ConversationListActivity activity = chat("2", 0);
        RecyclerView list = activity.findViewById(R.id.talk_msg_list);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2, 5000));
        // With the server down, the timed reload fails. The extra second of idling lets that
        // failure come back before the check that the two loaded items are still shown.
        backend.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestSupport.waitFor(() -> false, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        // The new server starts again from its initial data, which holds only the two older
        // messages. Adding one more therefore gives 3 items once polling resumes.
        backend = TestSupport.startBackend();
        backend.send("2", "1", "我也刚下班");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3, 5000));

        Intent intent = new Intent().putExtra("uid", "2").putExtra("name", "安娜");
        // This activity is only created, never resumed, and is then destroyed at once. Its first
        // load still fills the list with 3 items, but no later poll may add 还在吗.
        ActivityController<ConversationListActivity> closed = Robolectric.buildActivity(ConversationListActivity.class, intent).create();
        RecyclerView closedList = closed.get().findViewById(R.id.talk_msg_list);
        closed.destroy();
        assertTrue(TestSupport.waitFor(() -> closedList.getAdapter().getItemCount() == 3, 5000));
        backend.send("2", "1", "还在吗");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestSupport.waitFor(() -> false, 1000);
        assertEquals(3, closedList.getAdapter().getItemCount());
    }

    @Test
    public void chatEnteredWithTypeJinGreets() {
        chat("3", 1);
        // With type_jin 1, opening the chat makes the app send to user 3 by itself. The test only
        // waits until the backend holds two messages between users 1 and 3.
        assertTrue(TestSupport.waitFor(() -> backend.chatCount("1", "3") == 2, 5000));
    }

    @Test
    public void emojiBoardFillsEditBoxAndKeyboardFoldsIt() {
        ConversationListActivity activity = chat("2", 0);
        ViewGroup board = activity.findViewById(R.id.conver_rel1);
        activity.findViewById(R.id.input_panel_emoji_btn).performClick();
        // The height change is applied through posted work, so the looper is idled before the
        // layout params are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(board.getLayoutParams().height > 0);
        // The board's first child must be the emoji GridView. Clicking item 0 must put that
        // adapter item into the input box as its whole text.
        GridView grid = (GridView) board.getChildAt(0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(grid.getAdapter().getItem(0), ((EditText) activity.findViewById(R.id.edit_btn)).getText().toString());

        View decor = activity.getWindow().getDecorView();
        // The first global-layout pass happens at full display height. After the height drops by
        // 300 px, as when a soft keyboard opens, the next pass must fold the board to height 0.
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        Display display = ShadowDisplay.getDefaultDisplay();
        shadowOf(display).setHeight(display.getHeight() - 300);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, board.getLayoutParams().height);
    }

    @Test
    public void customerServiceLoadsAndSends() {
        // No extras are given. The screen must load exactly one customer-service message.
        Conversation4KFActivity activity = Robolectric.buildActivity(Conversation4KFActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.talk_msg_list);
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() == 1, 5000));
        ((EditText) activity.findViewById(R.id.edit_btn)).setText("怎么充值？");
        activity.findViewById(R.id.talk_send).performClick();
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2, 5000));
        // After the sent message shows as item 2, 5 more seconds of looper time pass. The text
        // must still be shown with no duplicate row, so the count stays 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(TestSupport.waitFor(() -> shows(activity.getWindow().getDecorView(), "怎么充值？")
                && list.getAdapter().getItemCount() == 2, 5000));
    }

    @Test
    public void systemMessagesRefuseToSend() {
        // type_face 12 turns the customer-service screen into the system-message screen, which
        // gets its own title and refuses to send.
        Intent intent = new Intent().putExtra("type_face", 12);
        Conversation4KFActivity activity = Robolectric.buildActivity(Conversation4KFActivity.class, intent).setup().get();
        assertEquals("系统消息", ((TextView) activity.findViewById(R.id.talk_tab_1)).getText().toString());
        ((EditText) activity.findViewById(R.id.edit_btn)).setText("你好");
        activity.findViewById(R.id.talk_send).performClick();
        assertEquals("暂时无法发消息给系统", ShadowToast.getTextOfLatestToast());
        // Idling for 300 ms gives any request time to arrive. The backend's customer-service store
        // must still hold only its single earlier message.
        TestSupport.waitFor(() -> false, 300);
        assertEquals(1, backend.kefuCount());
    }

    @Test
    public void historyShowsEmptyStateAndCloses() {
        HistoryListActivity2 activity = Robolectric.buildActivity(HistoryListActivity2.class).setup().get();
        // With nothing in the history, the empty-state view ll_none is visible.
        assertTrue(activity.findViewById(R.id.ll_none).isShown());
        activity.findViewById(R.id.talk_tab_2).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chatSettingsOpenReportAndClose() {
        ConversationListActivity chat = chat("2", 0);
        chat.findViewById(R.id.talk_tab3).performClick();
        // The intent started by the chat is reused to build InfoSetActivity, so the settings
        // screen sees the extras the chat passed on.
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(InfoSetActivity.class.getName(), next.getComponent().getClassName());
        InfoSetActivity settings = Robolectric.buildActivity(InfoSetActivity.class, next).setup().get();
        settings.findViewById(R.id.infoset_rel5).performClick();
        assertEquals(ReportActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.infoset_img3).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void reportIsSentConfirmedAndCloses() {
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        activity.findViewById(R.id.tv_submit).performClick();
        // An empty report is refused by the backend with this message, shown as a toast, and no
        // confirmation window opens.
        assertTrue(TestSupport.waitFor(() -> "请填写举报内容".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(TestSupport.window("举报成功，我们会尽快处理"));

        ((EditText) activity.findViewById(R.id.et_content)).setText("发广告");
        activity.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestSupport.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Each stored report is the reporter's number and the text, so index 1 is the text that
        // was typed.
        assertEquals("发广告", backend.reports.get(0)[1]);
        View popup = TestSupport.window("举报成功，我们会尽快处理");
        // The success popup keeps the report screen open. Only its 确定 button finishes the
        // activity.
        assertFalse(activity.isFinishing());
        TestSupport.click(popup, "确定");
        assertTrue(activity.isFinishing());
    }
}

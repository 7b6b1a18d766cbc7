/*
 * Robolectric tests that set up MainActivity and check three things. Its four tabs each bring
 * their page fragment to a resumed, visible state, with the pager on the same index. Each page
 * fragment, including one nested inside a page, comes back with a new view after a detach and
 * attach. Its loading dialog starts its animation when shown and is dismissed by cancelLoading.
 */
package cc.orange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cc.orange.mainView.ChatFriendFragment;
import cc.orange.mainView.Discover1Fragment;
import cc.orange.mainView.Discover2Fragment;
import cc.orange.mainView.DiscoverFragment;
import cc.orange.mainView.MsgFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheFourPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        ViewPager2 pager = activity.findViewById(R.id.main_pager);
        String[] titles = {"动态", "视频", "消息", "好友"};
        Class<?>[] pages = {DiscoverFragment.class, Discover2Fragment.class, MsgFragment.class, ChatFriendFragment.class};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            Class<?> page = pages[i];
            // ViewPager2 creates page fragments after the select, so TestSupport.waitFor idles the
            // main looper for up to 3000 ms. It only accepts an instance that is resumed and whose
            // view is shown, not one that is merely added.
            assertTrue(page.getSimpleName(), TestSupport.waitFor(() -> {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (page.isInstance(f) && f.isResumed() && f.getView() != null && f.getView().isShown()) {
                        return true;
                    }
                }
                return false;
            }, 3000));
            // The tab's index must also be the pager's current item, so tab and pager cannot drift
            // apart.
            assertEquals(i, pager.getCurrentItem());
        }
    }

    @Test
    public void pagesWhoseViewIsRebuiltKeepWorking() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        Class<?>[] pages = {DiscoverFragment.class, Discover1Fragment.class, Discover2Fragment.class, MsgFragment.class};
        // Discover1Fragment is looked up while tab 0 is selected. TestSupport.fragment also
        // searches child fragment managers, so a fragment nested inside the first page is found.
        int[] tab = {0, 0, 1, 2};
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(tab[i]).select();
            Fragment page = TestSupport.fragment(activity, pages[i].asSubclass(Fragment.class));
            // commitNow runs each transaction at once, so the detach destroys the view and the
            // attach rebuilds it before the assertion reads getView and isResumed.
            page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
            page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
            assertTrue(page.getView() != null && page.isResumed());
        }
    }

    @Test
    public void loadingDialogOpensAndCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showLoading_base(activity);
        // The shadow only records AlertDialog instances, so this needs showLoading_base to build
        // its dialog as an AlertDialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ImageView loading = dialog.findViewById(R.id.iv_loading);
        // The cast requires iv_loading to hold an AnimationDrawable that has already been started
        // when the dialog is shown.
        assertTrue(((AnimationDrawable) loading.getDrawable()).isRunning());
        activity.cancelLoading();
        assertFalse(dialog.isShowing());
    }
}

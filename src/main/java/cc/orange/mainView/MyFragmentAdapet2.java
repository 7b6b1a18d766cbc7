/*
 * ViewPager2 adapter for the discover page. It adds nothing to MessageFragmentAdapter and hands
 * the activity and fragment list straight to it.
 */
package cc.orange.mainView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cc.orange.adapter.MessageFragmentAdapter;

import java.util.List;

/**
 * 发现页的 ViewPager2 页面
 */
public class MyFragmentAdapet2 extends MessageFragmentAdapter {
    public MyFragmentAdapet2(FragmentActivity activity, List<Fragment> fragments) {
        super(activity, fragments);
    }
}

/*
 * ViewPager2 adapter for the profile page. All paging behaviour comes from MessageFragmentAdapter,
 * which receives the activity and fragment list unchanged.
 */
package cc.orange.mainView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cc.orange.adapter.MessageFragmentAdapter;

import java.util.List;

/**
 * 个人资料页的 ViewPager2 页面
 */
public class MyFragmentAdapet extends MessageFragmentAdapter {
    public MyFragmentAdapet(FragmentActivity activity, List<Fragment> fragments) {
        super(activity, fragments);
    }
}

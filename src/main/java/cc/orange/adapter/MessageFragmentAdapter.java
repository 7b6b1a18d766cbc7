/*
 * Takes the fragment manager and lifecycle from the hosting activity, so that activity manages the
 * pages' fragments.
 */
package cc.orange.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cc.orange.TestPagerAdapter;

import java.util.List;

/**
 * 页面里的 ViewPager2：显示给定的 Fragment
 */
public class MessageFragmentAdapter extends TestPagerAdapter {

    public MessageFragmentAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity.getSupportFragmentManager(), activity.getLifecycle(), fragments);
    }
}

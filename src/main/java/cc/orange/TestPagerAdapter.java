/*
 * Serves a caller-supplied list of fragments to a ViewPager2: a page position is the list index
 * and the page count is the list size.
 */
package cc.orange;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 个人资料页 资料/动态 两个页面
 */
public class TestPagerAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public TestPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        // Kept by reference, so getItemCount follows any later change to the caller's list.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

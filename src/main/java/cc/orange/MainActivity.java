/*
 * Hosts four fragments in a ViewPager2 and links it to a TabLayout whose tab labels come from
 * titles by position.
 */
package cc.orange;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cc.orange.adapter.MessageFragmentAdapter;
import cc.orange.base.BaseActivity;
import cc.orange.mainView.ChatFriendFragment;
import cc.orange.mainView.Discover2Fragment;
import cc.orange.mainView.DiscoverFragment;
import cc.orange.mainView.MsgFragment;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：动态、视频、消息、好友四个页面
 */
public class MainActivity extends BaseActivity {
    /**
     * Index i labels fragment i, so this array must keep the same order and length as the
     * fragments list built in onCreate.
     */
    private String[] titles = {"动态", "视频", "消息", "好友"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DiscoverFragment());
        fragments.add(new Discover2Fragment());
        fragments.add(new MsgFragment());
        fragments.add(new ChatFriendFragment());
        ViewPager2 pager = findViewById(R.id.main_pager);
        pager.setAdapter(new MessageFragmentAdapter(this, fragments));
        // attach() comes after setAdapter because the mediator needs the pager's adapter already
        // in place.
        new TabLayoutMediator(findViewById(R.id.main_tabs), pager,
                (tab, position) -> tab.setText(titles[position])).attach();
    }
}

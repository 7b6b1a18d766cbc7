/*
 * Hosts a swipeable pager of three child fragments, one each for friends, follows and fans, with a
 * tab strip linked to it. initViewPager creates the children in a fixed order and hands the list
 * to MessageFragmentAdapter. TabLayoutMediator then labels each tab from titles by the same
 * position. Page-view timing is reported to TalkingData from onResume and onPause.
 */
package cc.orange.mainView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cc.orange.R;
import cc.orange.adapter.MessageFragmentAdapter;
import cc.orange.databinding.FragmentChatFriendBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tendcloud.tenddata.TalkingDataSDK;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ChatFriendFragment extends Fragment {
    private FragmentChatFriendBinding binding;
    private MessageFragmentAdapter messageFragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The order of these labels must match the order of fragments added in initViewPager: position
     * 0 is friendFragment, 1 is followFragment and 2 is fansFragment.
     */
    private String[] titles = {"好友", "关注", "粉丝"};

    ChatFriendItemFragment friendFragment;
    ChatFriendItem1Fragment followFragment;
    ChatFriendItem2Fragment fansFragment;

    @NonNull
    @NotNull
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_friend, container, false);
        initViewPager();
        return binding.getRoot();
    }

    private void initViewPager() {
        friendFragment = new ChatFriendItemFragment();
        followFragment = new ChatFriendItem1Fragment();
        fansFragment = new ChatFriendItem2Fragment();
        fragments.add(friendFragment);
        fragments.add(followFragment);
        fragments.add(fansFragment);
        messageFragmentAdapter = new MessageFragmentAdapter(getActivity(), fragments);
        // The adapter has to be set before the mediator is attached, because attach reads the
        // pager's adapter to build the tabs.
        binding.vpChat.setAdapter(messageFragmentAdapter);
        new TabLayoutMediator(binding.tabChat, binding.vpChat, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @NotNull TabLayout.Tab tab, int position) {
                // position indexes titles directly, so titles needs at least as many entries as
                // fragments, here three each.
                tab.setText(titles[position]);
            }
        }).attach();
    }

    @Override
    public void onResume() {
        super.onResume();
        TalkingDataSDK.onPageBegin(getActivity().getApplicationContext(), this.toString());
    }

    @Override
    public void onPause() {
        if (!isHidden()) {
            // Ends the page timing only while the fragment is not hidden, matching the begin call
            // made in onResume.
            TalkingDataSDK.onPageEnd(getActivity().getApplicationContext(), this.toString());
        }
        super.onPause();
    }
}

/*
 * Hosts a ViewPager2 holding one Discover1Fragment, a button that opens SendDynamicActivity, and a
 * header whose height follows a sticky HightEntity event. The binding is inflated before EventBus
 * registration because a sticky event is delivered during registration, and its handler writes to
 * the binding. Registration ends in onDestroyView. TalkingData page timing follows onResume and
 * onPause.
 */
package cc.orange.mainView;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cc.orange.R;
import cc.orange.base.BaseFragment;
import cc.orange.databinding.FragmentDiscoverBinding;
import cc.orange.entity.HightEntity;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverFragment extends BaseFragment {
    /**
     * The pages the pager shows, in insertion order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentDiscoverBinding binding;

    private MyFragmentAdapet2 myFragmentAdapet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover, container, false);
        // Must follow the inflate above, because the sticky HightEntity handler can run during
        // this call and reads binding.
        EventBus.getDefault().register(this);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        fragments.add(new Discover1Fragment(1, ""));

        myFragmentAdapet = new MyFragmentAdapet2(getActivity(), fragments);
        binding.discViewp.setAdapter(myFragmentAdapet);
        binding.discViewp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        binding.discText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        binding.discText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        binding.rlSubmit.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SendDynamicActivity.class));
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHight(HightEntity hight) {
        Log.v("---->3", "" + hight.getHight());
        // Heights of zero or below are ignored. A height of 120 gives homeTitle a full-width
        // layout 120 pixels tall. The new params replace those from the XML, so any RelativeLayout
        // rules or margins set there are not kept.
        if (hight.getHight() > 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, hight.getHight());
            binding.homeTitle.setLayoutParams(params);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TalkingDataSDK.onPageBegin(getActivity().getApplicationContext(), toString());
    }

    @Override
    public void onPause() {
        // The page end is reported only while the fragment is not hidden, under the same toString
        // name used in onResume.
        if (!isHidden()) {
            TalkingDataSDK.onPageEnd(getActivity().getApplicationContext(), toString());
        }
        super.onPause();
    }
}

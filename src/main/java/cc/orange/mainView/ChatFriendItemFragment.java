/*
 * Loads the user's friend list once when the view is created and again on each pull-to-refresh,
 * showing the merged result in the top list of the shared friend-list layout. The empty prompt is
 * shown before the request starts, so it stays on screen until a non-empty response or a non-zero
 * code hides it. Tapping a row opens a conversation with that friend, and the follow button has no
 * action here. Page time is reported to TalkingData between onResume and onPause.
 */
package cc.orange.mainView;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.orange.R;
import cc.orange.adapter.ChatFriendItemAdapter;
import cc.orange.base.BaseFragment;
import cc.orange.databinding.FragmentChatFriendItemBinding;
import cc.orange.entity.FriendItemInfo;
import cc.orange.utils.ZXToastUtil;
import cc.orange.http.ApiService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面->关注的方式一
 *
 *
 */
public class ChatFriendItemFragment extends BaseFragment {
    private FragmentChatFriendItemBinding binding;
    private ChatFriendItemAdapter topChatFriendItemAdapter;
    /**
     * Backing list for the adapter and the item click listener. It is replaced in place on each
     * successful load, so positions match the latest response.
     */
    private List<FriendItemInfo.DataDTO.SocWomenDTO> topItem = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_friend_item, container, false);
        init();
        // The empty prompt is shown up front, so the screen shows it instead of a blank list while
        // the first request is in flight.
        binding.viewEmpty.setVisibility(View.VISIBLE);
        binding.includeEmpty.tvEmpty.setText("您还没有好友\n快点找喜欢的她关注吧");
        getFriendList();
        return binding.getRoot();
    }

    private void getFriendList() {
        RetrofitFactory.create(ApiService.class)
                .getFriendList(getTokens())
                .enqueue(new DefaultCallback<FriendItemInfo>() {
                    @Override
                    public void onStart(Call<FriendItemInfo> call) {
                        showLoading_base(getActivity());
                    }

                    @Override
                    public void onError(Call<FriendItemInfo> call, HttpError error) {
                        cancelLoading();
                        // On failure every list area, including the recommendation block and the
                        // bottom list, is hidden, and only the empty prompt remains.
                        binding.viewEmpty.setVisibility(View.VISIBLE);
                        binding.includeEmpty.tvEmpty.setText("您还没有好友\n快点找喜欢的她关注吧");
                        binding.rvTopItem.setVisibility(View.GONE);
                        binding.llRecommend.setVisibility(View.GONE);
                        binding.rvBottomItem.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Call<FriendItemInfo> call, FriendItemInfo result) {
                        cancelLoading();
                        // Finishes the refresh animation only if a pull is still running when the
                        // response arrives.
                        if (binding.smartRL.getState() == RefreshState.Refreshing){
                            binding.smartRL.finishRefresh();
                        }
                        if (result.getCode() == 0) {
                            FriendItemInfo.DataDTO data = result.getData();
                            // SocSuser entries come first, then SocWomen, and null or empty lists
                            // are skipped. For example, null and 4 entries give 4 rows, all from
                            // SocWomen.
                            List<FriendItemInfo.DataDTO.SocWomenDTO> socSuserList = data.getSocSuser();
                            List<FriendItemInfo.DataDTO.SocWomenDTO> socWomenList = data.getSocWomen();
                            topItem.clear();
                            if (socSuserList != null && socSuserList.size() > 0) {
                                topItem.addAll(socSuserList);
                            }
                            if (socWomenList != null && socWomenList.size() > 0) {
                                topItem.addAll(socWomenList);
                            }
                            if (topItem.size() == 0) {
                                binding.viewEmpty.setVisibility(View.VISIBLE);
                                binding.includeEmpty.tvEmpty.setText("您还没有好友\n快点找喜欢的她关注吧");
                                binding.rvTopItem.setVisibility(View.GONE);
                                binding.llRecommend.setVisibility(View.GONE);
                                binding.rvBottomItem.setVisibility(View.GONE);
                            } else {
                                binding.viewEmpty.setVisibility(View.GONE);
                                binding.rvTopItem.setVisibility(View.VISIBLE);
                                topChatFriendItemAdapter.updateData(topItem);
                            }
                        } else {
                            // A non-zero code hides the empty view, including the one shown in
                            // onCreateView, and toasts the server message without changing the
                            // list.
                            binding.viewEmpty.setVisibility(View.GONE);
                            ZXToastUtil.showToast(result.getMsg());
                        }

                    }
                });
    }

    private void init() {
        binding.llRecommend.setVisibility(View.GONE);
        binding.rvBottomItem.setVisibility(View.GONE);
        // ClassicsHeader provides the standard pull-down header for the refresh layout.
        binding.smartRL.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRL.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pull animation is closed after a 3 ms delay instead of waiting for the
                // reload to complete.
                binding.smartRL.finishRefresh(3);
                getFriendList();
            }
        });

        // Mode value 1 is passed to the adapter; the fans fragment uses 3.
        topChatFriendItemAdapter = new ChatFriendItemAdapter(topItem, 1);
        binding.rvTopItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTopItem.setAdapter(topChatFriendItemAdapter);

        //item 点击事件
        topChatFriendItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ConversationListActivity.class);
            // Uses the same extras as the fans list: the row's number as "uid" and its name as
            // "name".
            intent.putExtra("uid", topItem.get(position).getNumber());
            intent.putExtra("name", topItem.get(position).getName());
            startActivity(intent);

        });
        // The follow callback is an empty lambda, so follow taps do nothing in this list.
        topChatFriendItemAdapter.setOnFollowClick((position, v) -> {
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // 当前Fragment可见 统计Fragment时长
    @Override
    public void onResume() {
        super.onResume();
        // The page name is this instance's toString(), matching the key used in onPause.
        TalkingDataSDK.onPageBegin(getActivity().getApplicationContext(), toString());
    }

    // 当前Fragment不可见或者退出时统计时长
    @Override
    public void onPause() {
        // The page end is recorded only while the fragment is not hidden.
        if (!isHidden()) {
            TalkingDataSDK.onPageEnd(getActivity().getApplicationContext(), toString());
        }
        super.onPause();
    }
}

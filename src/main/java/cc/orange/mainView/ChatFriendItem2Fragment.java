/*
 * Fetches the user's fan list from the server once, when the view is created, and shows it in the
 * top list of the shared friend-list layout, with the recommendation block and bottom list hidden.
 * init() has to run before getFansList(), because the network callbacks call into the adapter that
 * init() creates. The two lists in the response are merged into topItem, which the adapter is
 * built on and which both click handlers index by position. A follow tap sends an attention
 * request and, on success, restyles the tapped view as followed. Page time is reported to
 * TalkingData between onResume and onPause.
 */
package cc.orange.mainView;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.orange.R;
import cc.orange.adapter.ChatFriendItemAdapter;
import cc.orange.base.BaseFragment;
import cc.orange.databinding.FragmentChatFriendItemBinding;
import cc.orange.entity.BaseEntity;
import cc.orange.entity.FriendItemInfo;
import cc.orange.http.ApiService;
import cc.orange.utils.ZXToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * f方式二
 *
 *
 */
public class ChatFriendItem2Fragment extends BaseFragment implements View.OnClickListener {
    private FragmentChatFriendItemBinding binding;
    private ChatFriendItemAdapter topChatFriendItemAdapter;
    private ChatFriendItemAdapter bottomChatFriendItemAdapter;
    /**
     * Backing list shared with topChatFriendItemAdapter and read by the click listeners. It is
     * cleared and refilled on each successful load, so the listeners index into the latest
     * response.
     */
    private List<FriendItemInfo.DataDTO.SocWomenDTO> topItem = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_friend_item, container, false);
        // The adapter and listeners must exist before the request starts, since onSuccess calls
        // topChatFriendItemAdapter.updateData.
        init();
        getFansList();
        return binding.getRoot();
    }

    private void getFansList() {
        RetrofitFactory.create(ApiService.class)
                .getFansList(getTokens())
                .enqueue(new DefaultCallback<FriendItemInfo>() {
                    @Override
                    public void onStart(Call<FriendItemInfo> call) {
                        showLoading_base(getActivity());
                    }

                    @Override
                    public void onError(Call<FriendItemInfo> call, HttpError error) {
                        cancelLoading();
                        // A failed request is shown the same way as an empty result: the empty
                        // view appears with the no-fans text and the list is hidden.
                        binding.viewEmpty.setVisibility(View.VISIBLE);
                        binding.includeEmpty.tvEmpty.setText("暂无粉丝");
                        binding.rvTopItem.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Call<FriendItemInfo> call, FriendItemInfo result) {
                        cancelLoading();
                        // Ends the pull-to-refresh animation only when one is running; on the
                        // first load the layout is idle and this step is skipped.
                        if (binding.smartRL.getState() == RefreshState.Refreshing) {
                            binding.smartRL.finishRefresh();
                        }
                        if (result.getCode() == 0) {
                            FriendItemInfo.DataDTO data = result.getData();
                            // Both the SocSuser and SocWomen lists hold SocWomenDTO, so they are
                            // appended into one list with the SocSuser entries first. For example,
                            // 2 and 3 entries give 5 rows, and positions 0 and 1 come from
                            // SocSuser.
                            List<FriendItemInfo.DataDTO.SocWomenDTO> socSuserList = data.getSocSuser();
                            List<FriendItemInfo.DataDTO.SocWomenDTO> socWomenList = data.getSocWomen();
                            topItem.clear();
                            // Each list may be null or empty and is then skipped; if both are
                            // skipped, the empty view is shown below.
                            if (socSuserList != null && socSuserList.size() > 0) {
                                topItem.addAll(socSuserList);
                            }
                            if (socWomenList != null && socWomenList.size() > 0) {
                                topItem.addAll(socWomenList);
                            }
                            if (topItem.size() == 0) {
                                binding.viewEmpty.setVisibility(View.VISIBLE);
                                binding.includeEmpty.tvEmpty.setText("暂无粉丝");
                                binding.rvTopItem.setVisibility(View.GONE);
                            } else {
                                binding.viewEmpty.setVisibility(View.GONE);
                                binding.rvTopItem.setVisibility(View.VISIBLE);
                                topChatFriendItemAdapter.updateData(topItem);
                            }
                        } else {
                            // A non-zero code hides the empty view and shows the server message as
                            // a toast, leaving the list contents and its visibility as they were.
                            binding.viewEmpty.setVisibility(View.GONE);
                            ZXToastUtil.showToast(result.getMsg());
                        }

                    }
                });
    }

    private void init() {
        binding.llRecommend.setVisibility(View.GONE);
        binding.rvBottomItem.setVisibility(View.GONE);
        // Mode value 3 is passed to the adapter; ChatFriendItemFragment builds the same adapter
        // with 1.
        topChatFriendItemAdapter = new ChatFriendItemAdapter(topItem, 3);
        binding.rvTopItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTopItem.setAdapter(topChatFriendItemAdapter);
        //item 点击事件
        topChatFriendItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ConversationListActivity.class);
            // The row's number is passed as "uid" and its name as "name" to
            // ConversationListActivity.
            intent.putExtra("uid", topItem.get(position).getNumber());
            intent.putExtra("name", topItem.get(position).getName());
            startActivity(intent);

        });
        // Both change controls route to onClick below, which only writes a log line.
        binding.ivChange.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        // A follow tap sends type 0 with the row's number as the target id. The tapped view is
        // passed along so attention() can restyle it.
        topChatFriendItemAdapter.setOnFollowClick((position, v) -> attention(0, topItem.get(position).getNumber(), v));
    }

    /**
     * Sends the type as a decimal string, so 0 becomes "0". An error only dismisses the loading
     * dialog, and any code other than 0 shows the server message.
     */
    private void attention(int type, String beId, View v) {
        RetrofitFactory.create(ApiService.class)
                .attention(getTokens(), beId, type + "")
                .enqueue(new DefaultCallback<BaseEntity>() {
                    @Override
                    public void onStart(Call<BaseEntity> call) {
                        showLoading_base(getActivity());
                    }

                    @Override
                    public void onError(Call<BaseEntity> call, HttpError error) {
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(Call<BaseEntity> call, BaseEntity result) {
                        cancelLoading();
                        if (result.getCode() == 0) {
                            // v must be a TextView or this cast throws. On success it gets the
                            // followed text, grey color and the bg_chat_unfollow background.
                            TextView tvFollow = (TextView) v;
                            tvFollow.setText("已关注");
                            tvFollow.setTextColor(Color.parseColor("#aaaaaa"));
                            tvFollow.setBackgroundResource(R.drawable.bg_chat_unfollow);
                        } else {
                            ZXToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        Log.e("ste", "change: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // 当前Fragment可见 统计Fragment时长
    @Override
    public void onResume() {
        super.onResume();
        // The page name is this instance's toString(), the same key that onPause uses to close the
        // page.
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

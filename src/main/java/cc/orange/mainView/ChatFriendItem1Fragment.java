/*
 * Shows the users the current user follows in a top list and a list of suggested users underneath,
 * each loaded by its own request. onCreateView first builds both adapters in init, then starts the
 * follow request and the suggestion request together. The follow result decides the layout: an
 * empty result or a failed call shows the empty view and hides both lists and the recommend row.
 * Following someone from the bottom list calls attention, and on success restyles the pressed
 * button and reloads both lists. Pull-to-refresh reloads only the follow list, while the change
 * icon and text reload only the suggestions. Tapping a row in either list opens
 * ConversationListActivity for that user.
 */
package cc.orange.mainView;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.orange.R;
import cc.orange.adapter.ChatFriendItemAdapter;
import cc.orange.base.BaseFragment;
import cc.orange.databinding.FragmentChatFriendItemBinding;
import cc.orange.entity.BaseEntity;
import cc.orange.entity.FriendItemInfo;
import cc.orange.entity.FriendItemInfoOne;
import cc.orange.http.ApiService;
import cc.orange.utils.ZXToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ChatFriendItem1Fragment extends BaseFragment implements View.OnClickListener {
    private FragmentChatFriendItemBinding binding;
    private ChatFriendItemAdapter topChatFriendItemAdapter;
    private ChatFriendItemAdapter bottomChatFriendItemAdapter;
    /**
     * Filled from two server lists in getFollowerList and shown by topChatFriendItemAdapter; click
     * handlers read rows from it by adapter position.
     */
    private List<FriendItemInfo.DataDTO.SocWomenDTO> topItem = new ArrayList<>();
    /**
     * Holds the suggested users for bottomChatFriendItemAdapter and is the source for the follow
     * buttons in that list.
     */
    private List<FriendItemInfo.DataDTO.SocWomenDTO> bottomItem = new ArrayList<>();

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_friend_item, container, false);
        // init must run before the two requests, since their callbacks use the adapters and the
        // refresh layout it sets up.
        init();
        getFollowerList();
        getReturnFirend();
        return binding.getRoot();
    }

    /**
     * 发现
     */
    private void getReturnFirend() {
        Call<FriendItemInfoOne> returnFirend = RetrofitFactory.create(ApiService.class).getReturnFriend(getTokens());
        returnFirend.enqueue(new DefaultCallback<FriendItemInfoOne>() {
            @Override
            public void onStart(Call<FriendItemInfoOne> call) {
                // Both requests started from onCreateView show and cancel the same base loading
                // dialog on their own.
                showLoading_base(getActivity());
            }

            @Override
            public void onError(Call<FriendItemInfoOne> call, HttpError error) {
                cancelLoading();
            }

            @Override
            public void onSuccess(Call<FriendItemInfoOne> call, FriendItemInfoOne friendItemInfoOne) {
                cancelLoading();
                // A non-zero code leaves the bottom list as it was.
                if (friendItemInfoOne.getCode() == 0) {
                    List<FriendItemInfo.DataDTO.SocWomenDTO> data = friendItemInfoOne.getData();
                    // Cleared before the null check, so a null or empty result empties the
                    // suggestion list instead of keeping old rows.
                    bottomItem.clear();
                    if (data != null && data.size() > 0) {
                        bottomItem.addAll(data);
                    }
                    bottomChatFriendItemAdapter.updateData(bottomItem);
                }
            }
        });
    }

    /**
     * 获取关注列表
     */
    private void getFollowerList() {
        Call<FriendItemInfo> followerList = RetrofitFactory.create(ApiService.class).getFollowerList(getTokens());
        followerList.enqueue(new DefaultCallback<FriendItemInfo>() {
            @Override
            public void onStart(Call<FriendItemInfo> call) {
                showLoading_base(getActivity());
            }

            @Override
            public void onError(Call<FriendItemInfo> call, HttpError error) {
                cancelLoading();
                // A failed call is shown the same way as having no follows.
                binding.viewEmpty.setVisibility(View.VISIBLE);
                binding.includeEmpty.tvEmpty.setText("您还没有关注好友\n快点找喜欢的她关注吧");
                binding.rvTopItem.setVisibility(View.GONE);
                binding.llRecommend.setVisibility(View.GONE);
                binding.rvBottomItem.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Call<FriendItemInfo> call, FriendItemInfo friendItemInfo) {
                cancelLoading();
                // Closes the pull-to-refresh header if this load came from a refresh that is still
                // running.
                if (binding.smartRL.getState() == RefreshState.Refreshing) {
                    binding.smartRL.finishRefresh();
                }
                if (friendItemInfo.getCode() == 0) {
                    FriendItemInfo.DataDTO data = friendItemInfo.getData();
                    // Both lists share the SocWomenDTO row type; socSuser rows come first, so 2
                    // socSuser and 3 socWomen entries give 5 rows, with positions 0 and 1 from
                    // socSuser.
                    List<FriendItemInfo.DataDTO.SocWomenDTO> socSuser = data.getSocSuser();
                    List<FriendItemInfo.DataDTO.SocWomenDTO> socWomen = data.getSocWomen();
                    topItem.clear();
                    if (socSuser != null && socSuser.size() > 0) {
                        topItem.addAll(socSuser);
                    }
                    if (socWomen != null && socWomen.size() > 0) {
                        topItem.addAll(socWomen);
                    }
                    // No rows from either list switches to the empty view and hides the recommend
                    // row and both lists.
                    if (topItem.size() == 0) {
                        binding.viewEmpty.setVisibility(View.VISIBLE);
                        binding.includeEmpty.tvEmpty.setText("您还没有关注好友\n快点找喜欢的她关注吧");
                        binding.rvTopItem.setVisibility(View.GONE);
                        binding.llRecommend.setVisibility(View.GONE);
                        binding.rvBottomItem.setVisibility(View.GONE);
                    } else {
                        binding.viewEmpty.setVisibility(View.GONE);
                        binding.rvTopItem.setVisibility(View.VISIBLE);
                        topChatFriendItemAdapter.updateData(topItem);
                        binding.llRecommend.setVisibility(View.VISIBLE);
                        binding.rvBottomItem.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For a non-zero code only the empty view is hidden; the lists keep their
                    // previous content and visibility.
                    binding.viewEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    private void init() {
        binding.smartRL.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshlayout) {
                // The argument is a delay in milliseconds, so the header closes almost at once
                // while getFollowerList runs.
                binding.smartRL.finishRefresh(3);
                getFollowerList();
            }
        });
        //顶部
        topChatFriendItemAdapter = new ChatFriendItemAdapter(topItem, 2);
        binding.rvTopItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTopItem.setAdapter(topChatFriendItemAdapter);
        topChatFriendItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ConversationListActivity.class);
            // The user's number is passed as "uid" along with the name; the row is looked up by
            // the adapter position in topItem.
            intent.putExtra("uid", topItem.get(position).getNumber());
            intent.putExtra("name", topItem.get(position).getName());
            startActivity(intent);
        });
        //发现
        bottomChatFriendItemAdapter = new ChatFriendItemAdapter(bottomItem, 3);
        binding.rvBottomItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvBottomItem.setAdapter(bottomChatFriendItemAdapter);
        bottomChatFriendItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ConversationListActivity.class);
            intent.putExtra("uid", bottomItem.get(position).getNumber());
            intent.putExtra("name", bottomItem.get(position).getName());
            startActivity(intent);
        });
        // The icon and the text share onClick, which only reloads the suggestion list.
        binding.ivChange.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        // A follow tap sends type 0 with the user's number as the id, and passes the pressed view
        // so the callback can restyle it.
        bottomChatFriendItemAdapter.setOnFollowClick((position, view) -> attention(0, bottomItem.get(position).getNumber(), view));
    }

    /**
     * 关注
     */
    private void attention(int type, String id, View view) {
        Call<BaseEntity> attention = RetrofitFactory.create(ApiService.class).attention(getTokens(), id, type + "");
        attention.enqueue(new DefaultCallback<BaseEntity>() {
            @Override
            public void onStart(Call<BaseEntity> call) {
                showLoading_base(getActivity());
            }

            @Override
            public void onError(Call<BaseEntity> call, HttpError error) {
                cancelLoading();
            }

            @Override
            public void onSuccess(Call<BaseEntity> call, BaseEntity baseEntity) {
                cancelLoading();
                if (baseEntity.getCode() == 0) {
                    // The view from setOnFollowClick is cast to TextView here to change its label,
                    // colour and background.
                    TextView tv = (TextView) view;
                    tv.setText("已关注");
                    tv.setTextColor(Color.parseColor("#aaaaaa"));
                    tv.setBackgroundResource(R.drawable.bg_chat_unfollow);
                    // Both lists are reloaded so the new follow shows up in the top list and the
                    // suggestions are fetched again.
                    getFollowerList();
                    getReturnFirend();
                } else {
                    ZXToastUtil.showToast(baseEntity.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every click registered to this listener reloads only the suggestion list.
        getReturnFirend();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        TalkingDataSDK.onPageBegin(getActivity().getApplicationContext(), this.toString());
    }

    @Override
    public void onPause() {
        if (!isHidden()) {
            // Ends the page timing only while the fragment is not hidden.
            TalkingDataSDK.onPageEnd(getActivity().getApplicationContext(), this.toString());
        }
        super.onPause();
    }
}

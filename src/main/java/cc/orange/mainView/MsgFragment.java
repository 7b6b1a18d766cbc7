/*
 * Shows the signed-in user's chat list, with three fixed entry rows above it. onCreateView binds
 * the layout, wires the refresh layout, list and entry rows, then loads the list with chatList.
 * The loaded list and the adapter share one backing list. Each reload clears that list first, then
 * chatList appends the server data and switches between the empty view and the entry rows.
 * IsLoginsEntity events reload the list on login; on logout they clear it and show the empty
 * state.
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
import cc.orange.adapter.MsgAdapter;
import cc.orange.base.BaseFragment;
import cc.orange.databinding.FragmentMsgBinding;
import cc.orange.entity.ChanListEntity;
import cc.orange.entity.IsLoginsEntity;
import cc.orange.http.ApiService;
import cc.orange.utils.ZXToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页面
 */
public class MsgFragment extends BaseFragment {

    private FragmentMsgBinding binding;
    private MsgAdapter adapter;
    /**
     * Backing list shared with MsgAdapter; callers clear it before chatList appends, so repeated
     * loads do not duplicate rows.
     */
    private List<ChanListEntity.Data> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 使用 DataBinding 加载布局
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg, container, false);
        // initViews must run first, because chatList's callback uses the adapter it creates.
        initViews();
        chatList();
        // Registered here and unregistered in onDestroyView, so the subscription lasts exactly as
        // long as the view binding the handler touches.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * On login, the entry rows are shown right away, and the later chatList response hides them
     * again if the list comes back empty; on logout, nothing is requested and only the empty view
     * remains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLogins(IsLoginsEntity isLoginsEntity) {
        if (isLoginsEntity.isLogins()) {
            list.clear();
            adapter.notifyDataSetChanged();
            chatList();
            binding.llNone.setVisibility(View.GONE);
            binding.msgsTitlesq1.setVisibility(View.VISIBLE);
            binding.msgsTitlesq2.setVisibility(View.VISIBLE);
            binding.msgsTitlesq3.setVisibility(View.VISIBLE);
        } else {
            list.clear();
            binding.llNone.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            binding.msgsTitlesq1.setVisibility(View.GONE);
            binding.msgsTitlesq2.setVisibility(View.GONE);
            binding.msgsTitlesq3.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        binding.smartRL.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRL.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more is enabled but fetches nothing; its handler only ends the footer animation.
        binding.smartRL.setEnableLoadMore(true);
        binding.smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                list.clear();
                adapter.notifyDataSetChanged();
                chatList();
                // Ends the header animation after 3 ms, whether or not the chatList request has
                // finished.
                binding.smartRL.finishRefresh(3);
            }
        });
        binding.smartRL.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.smartRL.finishLoadMore(3);
            }
        });
        binding.msgRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the list instance itself, so every later clear or addAll only needs
        // a notify call to show up.
        adapter = new MsgAdapter(list);
        binding.msgRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ConversationListActivity.class);
                // The woman id and name are turned into strings, because ConversationListActivity
                // reads both extras as text.
                intent.putExtra("uid", "" + list.get(position).getWomanId());
                intent.putExtra("name", "" + list.get(position).getName());
                startActivity(intent);
            }
        });

        binding.msgsTitlesq1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Conversation4KFActivity.class);
                startActivity(intent);
            }
        });
        binding.msgsTitlesq2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Conversation4KFActivity.class);
                // The same activity as the first row, opened with the extra "type_face" set to 12.
                intent.putExtra("type_face", 12);
                startActivity(intent);
            }
        });
        binding.msgsTitlesq3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HistoryListActivity2.class);
                startActivity(intent);
            }
        });

    }


    /**
     * Authenticated request for the chat list, with a loading dialog shown from onStart until
     * success or error; it appends to list rather than replacing it.
     */
    private void chatList() {
        Call<ChanListEntity> call = RetrofitFactory.create(ApiService.class).chatList(getTokens());
        call.enqueue(new DefaultCallback<ChanListEntity>() {
            @Override
            public void onStart(Call<ChanListEntity> call) {
                showLoading_base(getActivity());
            }

            @Override
            public void onError(Call<ChanListEntity> call, HttpError e) {
                cancelLoading();
            }

            @Override
            public void onSuccess(Call<ChanListEntity> call, ChanListEntity entity) {
                cancelLoading();
                if (entity.getCode() == 0) {
                    list.addAll(entity.getData());
                    // Checked after the append, so an empty server result on a cleared list shows
                    // the empty view and hides the three entry rows.
                    if (list.size() == 0) {
                        binding.llNone.setVisibility(View.VISIBLE);
                        binding.msgsTitlesq1.setVisibility(View.GONE);
                        binding.msgsTitlesq2.setVisibility(View.GONE);
                        binding.msgsTitlesq3.setVisibility(View.GONE);
                    } else {
                        binding.llNone.setVisibility(View.GONE);
                        binding.msgsTitlesq1.setVisibility(View.VISIBLE);
                        binding.msgsTitlesq2.setVisibility(View.VISIBLE);
                        binding.msgsTitlesq3.setVisibility(View.VISIBLE);
                    }
                } else {
                    ZXToastUtil.showToast(entity.getMsg());
                }
                // Runs for every response code, so a list cleared before a failed reload is still
                // redrawn as empty.
                adapter.notifyDataSetChanged();
            }
        });

    }

}

/*
 * Shows a two-column grid of video entries fetched from the server, and opens VideoActivity for a
 * tapped entry. The list field backs the adapter. Each reload path (first view creation,
 * pull-to-refresh, load-more, a login event) clears it, notifies the adapter and calls
 * returnVideo, whose success callback appends the response and notifies again. The llNone
 * placeholder is shown when the list is still empty after a response or an error. EventBus
 * registration in onCreateView is paired with unregistration in onDestroyView.
 */
package cc.orange.mainView;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.orange.R;
import cc.orange.adapter.Discover2Adapter;
import cc.orange.base.BaseFragment;
import cc.orange.databinding.FragmentDiscover2Binding;
import cc.orange.entity.IsLoginsEntity;
import cc.orange.entity.MsgInfosVideoEntity;
import cc.orange.http.ApiService;
import cc.orange.utils.ZXToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Discover2Fragment extends BaseFragment {
    /**
     * The adapter is built over this list and item clicks index into it, so grid positions must
     * match its order.
     */
    private ArrayList<MsgInfosVideoEntity.Data> list = new ArrayList<>();
    private Discover2Adapter adapter;
    private FragmentDiscover2Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews runs before returnVideo so the adapter exists before any callback calls
        // notifyDataSetChanged.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover2, container, false);
        initViews();
        returnVideo();
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLogins(IsLoginsEntity isLoginsEntity) {
        // A true login flag empties the grid and refetches it; a false flag only empties it and
        // sends no request.
        if (isLoginsEntity.isLogins()) {
            list.clear();
            adapter.notifyDataSetChanged();
            returnVideo();
        } else {
            list.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.strollFrame.setLayoutManager(gridLayoutManager);
        binding.smartRL.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRL.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.smartRL.setEnableLoadMore(true);
        binding.smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                list.clear();
                adapter.notifyDataSetChanged();
                returnVideo();
                // Ends the header animation after a 3 ms delay instead of waiting for the
                // asynchronous request to finish.
                binding.smartRL.finishRefresh(3);
            }
        });
        binding.smartRL.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more does the same full reload as refresh: the list is emptied and
                // refetched rather than extended with another page.
                list.clear();
                adapter.notifyDataSetChanged();
                returnVideo();
                binding.smartRL.finishLoadMore(3);
            }
        });
        adapter = new Discover2Adapter(list);
        binding.strollFrame.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent_video = new Intent(getActivity(), VideoActivity.class);
                // Concatenating with an empty string turns the ids into Strings, so VideoActivity
                // receives "uid" and "id" as String extras while the other values keep their own
                // types.
                intent_video.putExtra("uid", "" + list.get(position).getSocVideo().getWomanId());
                intent_video.putExtra("id", "" + list.get(position).getSocVideo().getId());
                intent_video.putExtra("video", list.get(position).getSocVideo().getVideo());
                intent_video.putExtra("img", list.get(position).getSocVideo().getImage());
                intent_video.putExtra("title", list.get(position).getSocVideo().getTitle());
                intent_video.putExtra("name", list.get(position).getWomanName());
                intent_video.putExtra("flag", list.get(position).getDianzan());
                intent_video.putExtra("zNum", list.get(position).getDzNum());
                startActivity(intent_video);
            }
        });
    }

    private void returnVideo() {
        // The loading dialog opened in onStart is closed in both onError and onSuccess.
        RetrofitFactory.create(ApiService.class).returnVideoF(getTokens()).enqueue(new DefaultCallback<MsgInfosVideoEntity>() {
            @Override
            public void onStart(Call<MsgInfosVideoEntity> call) {
                showLoading_base(getActivity());
            }

            @Override
            public void onError(Call<MsgInfosVideoEntity> call, HttpError httpError) {
                cancelLoading();
                // A failed request leaves the list as it was, so the placeholder appears only when
                // an earlier clear left nothing to show.
                if (list.size() > 0) {
                    binding.llNone.setVisibility(View.GONE);
                } else {
                    binding.llNone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Call<MsgInfosVideoEntity> call, MsgInfosVideoEntity response) {
                cancelLoading();
                if (response.getCode() == 0) {
                    // Callers clear the list first, so appending acts as a replacement. For
                    // example, a cleared list and a response of 6 items gives 6 cells and hides
                    // llNone, while an empty data array keeps llNone visible.
                    if (response.getData().size() > 0) {
                        list.addAll(response.getData());
                    }
                    if (list.size() > 0) {
                        binding.llNone.setVisibility(View.GONE);
                    } else {
                        binding.llNone.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Nonzero codes leave the list and placeholder untouched and show the server
                    // message.
                    ZXToastUtil.showToast(response.getMsg());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        TalkingDataSDK.onPageBegin(getActivity().getApplicationContext(), toString());
    }

    @Override
    public void onPause() {
        // The page end is sent only while the fragment is not hidden, under the same toString name
        // used in onResume.
        if (!isHidden()) {
            TalkingDataSDK.onPageEnd(getActivity().getApplicationContext(), toString());
        }
        super.onPause();
    }

}

/*
 * Lists posts in a pull-to-refresh RecyclerView: type 1 loads every post, any other type loads the
 * posts of the user in uid. Both loaders append to one shared list, so each reload path clears
 * that list first. Item taps for chat, profile, hide and like check the "isLogin_talk" preference
 * before acting, and a String posted on EventBus that contains "pub_refres" reloads the type 1
 * feed. The fragment registers with EventBus in onCreateView and unregisters in onDestroyView.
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
import cc.orange.adapter.DiscoverAdapter;
import cc.orange.base.BaseFragment;
import cc.orange.databinding.FragmentDiscover1Binding;
import cc.orange.entity.BaseEntity;
import cc.orange.entity.PersonContentEntity;
import cc.orange.http.ApiService;
import cc.orange.utils.ZXToastUtil;
import cc.orange.utils.popup.PopupDiscoView;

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

import demo.smart.access.xutlis.util.ZXSharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Discover1Fragment extends BaseFragment {
    private FragmentDiscover1Binding binding;
    /**
     * The adapter shares this instance, so loads add to it and every reload has to clear it first
     * or rows would repeat.
     */
    private List<PersonContentEntity.Data> list = new ArrayList<>();
    private DiscoverAdapter adapter;
    /**
     * 1 selects the all-posts feed; any other value selects one publisher's posts, and it is also
     * passed to the adapter.
     */
    private int type;
    private ZXSharedPrefUtil sharedPrefUtil;
    private String uid;

    /**
     * Android recreates fragments through this constructor, which is why onCreateView reads type
     * and uid back from the arguments instead of the fields.
     */
    public Discover1Fragment() {
    }

    /**
     * Storing the values in the arguments Bundle as well lets them survive recreation by the
     * framework.
     */
    public Discover1Fragment(int type, String uid) {
        this.type = type;
        this.uid = uid;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("uid", uid);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover1, container, false);
        // getArguments() is null unless arguments were set, so the fragment must come from the
        // two-argument constructor or be given the same keys.
        type = getArguments().getInt("type");
        uid = getArguments().getString("uid");
        sharedPrefUtil = new ZXSharedPrefUtil();

        initViews();
        if (type == 1) {
            dynamicAll();
        } else {
            //查询指定发布人的动态查询
            returnDongTai(uid);
        }
        // Registered after the first load starts; onDestroyView unregisters, so events arrive only
        // while the view exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStatus(String status) {
        // Matches any string that contains the marker, not only exact ones; for another type the
        // event is ignored and the list stays as it is.
        if (status.contains("pub_refres")) {
            if (type == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                dynamicAll();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        binding.strollFrame.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.smartRL.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRL.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.smartRL.setEnableLoadMore(true); //启用上拉加载
        binding.smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared and the adapter told at once, so the old rows vanish before
                // the new request returns.
                list.clear();
                adapter.notifyDataSetChanged();
                if (type == 1) {
                    dynamicAll();
                } else {
                    returnDongTai(uid);
                }
                // Ends the refresh animation after a 3 ms delay without waiting for the request,
                // whose own callbacks handle the result.
                binding.smartRL.finishRefresh(3);
            }
        });
        binding.smartRL.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // No further page is requested; the load-more animation just ends after 3 ms, so
                // the list only ever holds one response.
                binding.smartRL.finishLoadMore(3);
            }
        });
        adapter = new DiscoverAdapter(list);
        adapter.setType(type);
        binding.strollFrame.setAdapter(adapter);
        adapter.setOnItemsListeners(new DiscoverAdapter.onItemsListener() {
            @Override
            public void onHideClick(int position) {
                // Each callback indexes the list by the adapter position and reads the login flag,
                // which defaults to false when never set.
                if (sharedPrefUtil.getBool("isLogin_talk", false)) {
                    showPopu(list.get(position).getWomanId() + "");
                } else {
                    ZXToastUtil.showToast("请先登录");
                }
            }

            @Override
            public void onChatClick(int position) {
                if (sharedPrefUtil.getBool("isLogin_talk", false)) {
                    Intent intent = new Intent(getActivity(), ConversationListActivity.class);
                    intent.putExtra("uid", list.get(position).getWomanId() + "");
                    intent.putExtra("name", list.get(position).getName() + "");
                    startActivity(intent);
                } else {
                    ZXToastUtil.showToast("请先登录");
                }
            }

            @Override
            public void onHeadClick(int position) {
                if (sharedPrefUtil.getBool("isLogin_talk", false)) {
                    Intent intent = new Intent(getActivity(), MsgActivity.class);
                    intent.putExtra("uid", list.get(position).getWomanId() + "");
                    startActivity(intent);
                } else {
                    ZXToastUtil.showToast("请先登录");
                }
            }

            @Override
            public void onLikeClick(int position) {
                if (sharedPrefUtil.getBool("isLogin_talk", false)) {
                    // Status 1 sends 0 and any other status sends 1, so a liked item (1) becomes 0
                    // and taps alternate; unlike the other actions there is no login toast here.
                    defaultgetLike(list.get(position).getId() + "", list.get(position).getWomanId() + "", list.get(position).getStatus() == 1 ? 0 : 1, position);
                }
            }
        });
    }

    /**
     * 标记不看她
     */
    private void showPopu(String uid) {
        // The popup is anchored on the refresh layout, and only a close status of "1" sends the
        // hide request with type 1.
        PopupDiscoView.showPopupwindow(getActivity(), binding.smartRL, new PopupDiscoView.PopuStatus() {
            @Override
            public void popupShow() {

            }

            @Override
            public void popupDismissCancle(String status) {
                if (status.equals("1")) {
                    noWatch(uid, 1);
                }
            }
        });
    }

    /**
     * On success only a toast is shown; the hidden publisher's posts stay in the list until the
     * next reload.
     */
    private void noWatch(String uid, int type) {
        RetrofitFactory.create(ApiService.class)
                .noWatch(getTokens(), uid, type + "")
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
                    public void onSuccess(Call<BaseEntity> call, BaseEntity response) {
                        cancelLoading();
                        if (response.getCode() == 0) {
                            ZXToastUtil.showToast("设置成功");
                        } else {
                            ZXToastUtil.showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 查看发布人所有动态
     */
    private void returnDongTai(String uid) {
        // Loads one publisher's posts and appends them; the empty view is shown exactly when the
        // list ends up with no rows.
        RetrofitFactory.create(ApiService.class)
                .returnDongTai(getTokens(), uid)
                .enqueue(new DefaultCallback<PersonContentEntity>() {
                    @Override
                    public void onStart(Call<PersonContentEntity> call) {
                        showLoading_base(getActivity());
                    }

                    @Override
                    public void onError(Call<PersonContentEntity> call, HttpError error) {
                        cancelLoading();
                        // On failure the empty view reflects whatever the list already holds, e.g.
                        // cleared by a refresh it shows, while earlier rows keep it hidden.
                        if (list.size() > 0) {
                            binding.llNone.setVisibility(View.GONE);
                        } else {
                            binding.llNone.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(Call<PersonContentEntity> call, PersonContentEntity response) {
                        cancelLoading();
                        if (response.getCode() == 0) {
                            list.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                            if (list.size() > 0) {
                                binding.llNone.setVisibility(View.GONE);
                            } else {
                                binding.llNone.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ZXToastUtil.showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 查看所有动态
     */
    private void dynamicAll() {
        // Same flow as returnDongTai but for all posts; pull-to-refresh and the EventBus event
        // both clear the list before calling it.
        RetrofitFactory.create(ApiService.class)
                .dynamicAll(getTokens())
                .enqueue(new DefaultCallback<PersonContentEntity>() {
                    @Override
                    public void onStart(Call<PersonContentEntity> call) {
                        showLoading_base(getActivity());
                    }

                    @Override
                    public void onError(Call<PersonContentEntity> call, HttpError error) {
                        cancelLoading();
                        if (list.size() > 0) {
                            binding.llNone.setVisibility(View.GONE);
                        } else {
                            binding.llNone.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(Call<PersonContentEntity> call, PersonContentEntity response) {
                        cancelLoading();
                        if (response.getCode() == 0) {
                            list.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                            if (list.size() > 0) {
                                binding.llNone.setVisibility(View.GONE);
                            } else {
                                binding.llNone.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ZXToastUtil.showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 点赞
     */
    private void defaultgetLike(String dynamicId, String id, final int type, final int position) {
        // position is the index from the tap, and on success the status is written to whatever
        // item sits at that index when the response arrives.
        RetrofitFactory.create(ApiService.class)
                .defaultgetLike(getTokens(), dynamicId, id, type + "")
                .enqueue(new DefaultCallback<PersonContentEntity>() {
                    @Override
                    public void onStart(Call<PersonContentEntity> call) {
                        showLoading_base(getActivity());
                    }

                    @Override
                    public void onError(Call<PersonContentEntity> call, HttpError error) {
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(Call<PersonContentEntity> call, PersonContentEntity response) {
                        cancelLoading();
                        if (response.getCode() == 0) {
                            // Only the local status changes to the sent value; the post is not
                            // fetched again, so other counts shown by the adapter are not updated.
                            list.get(position).setStatus(type);
                            adapter.notifyDataSetChanged();
                        } else {
                            ZXToastUtil.showToast(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is keyed by this.toString(), so begin and end calls pair up only for the
        // same fragment instance.
        TalkingDataSDK.onPageBegin(getActivity().getApplicationContext(), this.toString());
    }

    @Override
    public void onPause() {
        // The end event is sent only when the fragment is not hidden.
        if (!isHidden()) {
            TalkingDataSDK.onPageEnd(getActivity().getApplicationContext(), this.toString());
        }
        super.onPause();
    }


}

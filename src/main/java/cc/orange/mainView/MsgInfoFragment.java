/*
 * Shows details about one user: a four-column grid of their images, a flow of tag chips built from
 * age, work and hobbies, and a nested AppraiseFragment. onCreateView reads the uid from the
 * arguments and sets up the views. It then starts two independent requests whose callbacks fill
 * the shared lists and notify the adapters. The introduce text from the detail response is not
 * shown here; it is posted over EventBus for any subscriber. Page view time is reported to
 * TalkingData across onResume and onPause.
 */
package cc.orange.mainView;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.orange.R;
import cc.orange.adapter.MsgaImgAdapter;
import cc.orange.base.BaseFragment;
import cc.orange.databinding.FragmentMsgInfoBinding;
import cc.orange.entity.MsgInfosVideoEntity;
import cc.orange.entity.MsgaIntroduceEntity;
import cc.orange.entity.ReturnImageEntity;
import cc.orange.entity.ReturnWmEntity;
import cc.orange.http.ApiService;
import cc.orange.utils.ZXToastUtil;
import cc.orange.utils.flowlayouts.TagAdapter;
import cc.orange.utils.flowlayouts.TagFlowLayout;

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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MsgInfoFragment extends BaseFragment {
    private FragmentMsgInfoBinding binding;

    /**
     * Image URLs appended by returnImag; MsgaImgAdapter is built over this same list, so adding
     * items and calling notifyDataSetChanged is how the grid updates.
     */
    private ArrayList<String> list = new ArrayList<>();
    private MsgaImgAdapter adapter;
    private String uid;

    private TagAdapter mRecordsAdapter;
    /**
     * Tag strings for the flow layout, filled only by returnWoMan; mRecordsAdapter wraps this list
     * and must be notified after it changes.
     */
    private List<String> recordList = new ArrayList<>();

    public MsgInfoFragment() {
    }

    /**
     * Copies the uid into the argument Bundle because onCreateView reads it from there, not from
     * the field; the Bundle also survives when the system recreates the fragment through the empty
     * constructor.
     */
    public MsgInfoFragment(String uid) {
        this.uid = uid;
        Bundle args = new Bundle();
        args.putString("uid", uid);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_info,container,false);
        // Requires arguments carrying "uid", which the uid constructor provides; the request
        // methods below send this value.
        uid = getArguments().getString("uid");
        initViews();
        // Places a fresh AppraiseFragment into the msg_info_appraise container each time the view
        // is created, using the child manager so it lives and dies with this fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.msg_info_appraise, new AppraiseFragment()).commit();
        // Both requests run after initViews, so the adapters their callbacks notify already exist
        // when responses arrive.
        returnImag();
        returnWoMan();
        return binding.getRoot();
    }

    private void initViews() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),4);
        binding.msgInfoRecycler.setLayoutManager(gridLayoutManager);
        adapter = new MsgaImgAdapter(list,2);
        binding.msgInfoRecycler.setAdapter(adapter);

        /* 上拉下拉 */
        binding.smartRL.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRL.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.smartRL.setEnableLoadMore(true);

        binding.smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Loads nothing; it only ends the pull-to-refresh animation after a 3 ms delay so
                // the header does not stay spinning.
                binding.smartRL.finishRefresh(3);
            }
        });
        binding.smartRL.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same as refresh: the footer is closed after 3 ms and no further page is
                // requested.
                binding.smartRL.finishLoadMore(3);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Creates one plain TextView chip per tag string; the flow layout calls getView for each
        // entry in recordList.
        mRecordsAdapter = new TagAdapter<String>(recordList) {

            @Override
            public View getView(TagFlowLayout parent, int position, final String tag) {

                TextView tv = new TextView(getActivity());
                RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Margins and padding are raw pixels, not dp, so chip spacing varies with screen
                // density, while the text size is in sp.
                layoutparams.setMargins(9, 10, 9, 5);
                tv.setPadding(26, 16, 26, 16);
                tv.setBackground(getResources().getDrawable(R.drawable.shape_search_history));//标签背景
                tv.setLayoutParams(layoutparams);
                tv.setLines(1);//单行
                tv.setTextColor(getResources().getColor(R.color.black));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);//字体大小
                tv.setText(tag);

                return tv;
            }
        };

        binding.searchHistorys.setAdapter(mRecordsAdapter);
    }

    private void returnVideo() {
        RetrofitFactory.create(ApiService.class).returnVideo(getTokens(),uid)
                .enqueue(new DefaultCallback<MsgInfosVideoEntity>() {
                    @Override
                    public void onStart(Call<MsgInfosVideoEntity> call) {
                        showLoading_base(getActivity());
                    }
                    @Override
                    public void onError(Call<MsgInfosVideoEntity> call, HttpError error) {
                        cancelLoading();
                    }
                    @Override
                    public void onSuccess(Call<MsgInfosVideoEntity> call, MsgInfosVideoEntity result) {
                        cancelLoading();
                        if (result.getCode() == 0) {
                        }else {
                            ZXToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /* 计算时间 */
    @Override
    public void onResume() {
        super.onResume();
        // Uses the fragment's toString as the page name, so the matching onPageEnd in onPause must
        // come from the same instance.
        TalkingDataSDK.onPageBegin(getActivity().getApplicationContext(), this.toString());
    }

    @Override
    public void onPause() {
        // Page end is reported only while the fragment is visible, so a hidden fragment being
        // paused does not close a page that was never shown.
        if (!isHidden()){
            TalkingDataSDK.onPageEnd(getActivity().getApplicationContext(), this.toString());
        }
        super.onPause();
    }

    private void returnWoMan() {
        RetrofitFactory.create(ApiService.class).returnWoMan(getTokens(),uid)
                .enqueue(new DefaultCallback<ReturnWmEntity>() {
            @Override
            public void onStart(Call<ReturnWmEntity> call) {
                showLoading_base(getActivity());
            }
            @Override
            public void onError(Call<ReturnWmEntity> call, HttpError error) {
                cancelLoading();
            }
            @Override
            public void onSuccess(Call<ReturnWmEntity> call, ReturnWmEntity result) {
                cancelLoading();
                if (result.getCode() == 0) {
                    // Age and work become the first two chips, converted to text by string
                    // concatenation.
                    recordList.add(""+result.getData().getAge());
                    recordList.add(""+result.getData().getWork());
                    try {
                        // Hobbies arrive as one comma-separated string; for example
                        // "reading,music" becomes the two chips reading and music.
                        String[] split = result.getData().getHobby().split(",");
                        for(int i=0;i<split.length;i++) {
                            recordList.add(split[i]);
                        }
                    }catch (Exception ex){
                        // If splitting throws, for example because the hobby value is missing, the
                        // raw value is added as a single entry instead.
                        recordList.add(result.getData().getHobby());
                    }
                    // notifyDataChanged belongs to the flow layout's TagAdapter and makes it
                    // rebuild every chip from recordList.
                    mRecordsAdapter.notifyDataChanged();
                    // Posted only when the response code is 0; a non-zero code leaves the tags
                    // empty and posts nothing.
                    EventBus.getDefault().post(new MsgaIntroduceEntity(result.getData().getIntroduce()));
                }
            }
        });
    }

    private void returnImag() {
        RetrofitFactory.create(ApiService.class).returnImag(getTokens(),uid)
                .enqueue(new DefaultCallback<ReturnImageEntity>() {
                    @Override
                    public void onStart(Call<ReturnImageEntity> call) {
                        showLoading_base(getActivity());
                    }
                    @Override
                    public void onError(Call<ReturnImageEntity> call, HttpError error) {
                        cancelLoading();
                    }
                    @Override
                    public void onSuccess(Call<ReturnImageEntity> call, ReturnImageEntity result) {
                        cancelLoading();
                        // The response code is not checked here; each returned item's image URL is
                        // appended in order.
                        for (int i=0;i<result.getData().size();i++) {
                            list.add(result.getData().get(i).getImage());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}

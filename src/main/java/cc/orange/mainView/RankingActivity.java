/*
 * Shows a ranking screen. One getSpeedVideo request returns entries; the first three fill the
 * header slots through initView3, and the rest go into the RecyclerView through the list that
 * RankAdapter shares. Each header slot also shows a figure computed only from the entry count and
 * the slot position, not from the entry's own data. A sticky HightEntity from EventBus resizes the
 * title, and onAttachedToWindow moves the back button below the transparent status bar.
 */
package cc.orange.mainView;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.orange.R;
import cc.orange.adapter.RankAdapter;
import cc.orange.base.BaseActivity;
import cc.orange.databinding.ActivityRankingBinding;
import cc.orange.entity.HightEntity;
import cc.orange.entity.MsgInfosVideoEntity;
import cc.orange.http.ApiService;
import cc.orange.utils.StatusBarUtilView;
import cc.orange.utils.ZXToastUtil;

import com.bumptech.glide.Glide;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import demo.smart.access.xutlis.util.ZXSharedPrefUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingActivity extends BaseActivity {

    private ActivityRankingBinding binding;
    private RankAdapter adapter;
    /**
     * Holds only the entries after the first three; RankAdapter reads this same list.
     */
    private ArrayList<MsgInfosVideoEntity.Data> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ranking);
        initView();
        getSpeedVideo();
        // Registered after initView, so the sticky HightEntity handler can safely touch the
        // binding when it is delivered at once.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        binding.rankingRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankAdapter(list);
        binding.rankingRecycler.setAdapter(adapter);
        binding.msgaRel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StatusBarUtilView.transparencyBar(this);
        StatusBarUtilView.setLightStatusBar(this, true,true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.msgaRel5.getLayoutParams();
        // The top margin adds the status bar height because transparencyBar lets content draw
        // under it; 30 px left and 20 px extra top place the back button.
        layoutParams.setMargins(30,getStatusBarHeight() + 20, 0, 0);
        binding.msgaRel5.setLayoutParams(layoutParams);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHight(HightEntity hightEntity) {
        // Non-positive heights are ignored; otherwise the title gets new full-width params with
        // the given pixel height.
        if (hightEntity.getHight() > 0) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, hightEntity.getHight());
            binding.rankTitle.setLayoutParams(relativeParams);
        }
    }


    //获取排行榜
    private void getSpeedVideo() {
        ZXSharedPrefUtil sharedPrefUtil = new ZXSharedPrefUtil();
        // The user id comes from shared preferences under "id_talk" and is empty if never stored;
        // it is sent with a fixed "10" argument.
        String userid=sharedPrefUtil.getString("id_talk","");
        RetrofitFactory.create(ApiService.class).getSpeedVideo(getTokens(),"10",userid)
                .enqueue(new DefaultCallback<MsgInfosVideoEntity>() {
            @Override
            public void onStart(Call<MsgInfosVideoEntity> call) {
                showLoading_base(RankingActivity.this);
            }
            @Override
            public void onError(Call<MsgInfosVideoEntity> call, HttpError error) {
                cancelLoading();
            }
            @Override
            public void onSuccess(Call<MsgInfosVideoEntity> call, MsgInfosVideoEntity result) {
                cancelLoading();
                if (result.getCode() == 0) {
                    if (result.getData().size()>3) {
                        // the first three are shown in the header, the rest in the list
                        list.addAll(result.getData().subList(3,result.getData().size()));
                    }else {
                        // With three or fewer entries the header takes all of them, so the list is
                        // emptied.
                        list.clear();
                    }
                    initView3(result);
                    // Because the list only holds entries past the third, this toast appears
                    // whenever three or fewer came back, even though the header still shows them.
                    if (list.size()==0) {
                        ZXToastUtil.showToast("暂无数据");
                    }
                }else {
                    ZXToastUtil.showToast(result.getMsg());
                }
                // Runs for success and error codes alike, so the RecyclerView always matches what
                // list now holds.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initView3(MsgInfosVideoEntity result) {
        // Each slot is filled only if enough entries exist; with two entries the third slot keeps
        // its layout defaults.
        if (result.getData().size()>0) {
            Glide.with(this).load(result.getData().get(0).getPhoto())
                    .into(binding.rankingImg1);
            binding.rankingText1.setText(result.getData().get(0).getWomanName());
            // Slot one shows the count times 1.67 with two decimals and a w suffix; with 5 entries
            // that is 8.35, shown as 8.35w.
            double multiply = result.getData().size() * 1.67;
            DecimalFormat dcmFormat = new DecimalFormat("0.00");
            String format = dcmFormat.format(multiply);
            binding.rankingText31.setText(format+"w");
        }
        if (result.getData().size()>1) {
            Glide.with(this).load(result.getData().get(1).getPhoto())
                    .into(binding.rankingImg2);
            binding.rankingText2.setText(result.getData().get(1).getWomanName());
            // Slot two uses one fewer than the count: with 5 entries, 4 × 1.67 gives 6.68w.
            double multiply = (result.getData().size()-1) * 1.67;
            DecimalFormat dcmFormat = new DecimalFormat("0.00");
            String format = dcmFormat.format(multiply);
            binding.rankingText3.setText(format+"w");
        }
        if (result.getData().size()>2) {
            Glide.with(this).load(result.getData().get(2).getPhoto())
                    .into(binding.rankingImg3);
            binding.rankingText4.setText(result.getData().get(2).getWomanName());
            // Slot three uses the count minus two: with 5 entries, 3 × 1.67 gives 5.01w, so the
            // figures always drop from slot to slot.
            double multiply = (result.getData().size()-2) * 1.67;
            DecimalFormat dcmFormat = new DecimalFormat("0.00");
            String format = dcmFormat.format(multiply);
            binding.rankingText5.setText(format+"w");
        }
    }
}

/*
 * Shows the current user's level screen: an avatar, a name field, an experience value and a
 * progress bar, all filled from one myLevel request made in onCreate. The back icon closes the
 * screen, and the other control opens GradeListActivity. The activity registers on EventBus for a
 * sticky HightEntity that resizes the title bar, and unregisters in onDestroy. Page time goes to
 * TalkingData.
 */
package cc.orange.mainView;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cc.orange.R;
import cc.orange.base.BaseActivity;
import cc.orange.databinding.ActivityMyGradeBinding;
import cc.orange.entity.GradeInfo;
import cc.orange.entity.HightEntity;
import cc.orange.entity.IsLoginsEntity;
import cc.orange.http.ApiService;
import cc.orange.utils.StatusBarUtilView;
import cc.orange.utils.ZXToastUtil;

import com.bumptech.glide.Glide;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGradeActivity extends BaseActivity {

    private ActivityMyGradeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_grade);
        binding.infosetImg3.setOnClickListener(v -> finish());
        binding.tvGradeToList.setOnClickListener(v -> startActivity(new Intent(this, GradeListActivity.class)));
        getMyGrade();
        // Because HightEntity is subscribed as sticky, the last one posted is delivered right at
        // registration, after the binding exists.
        EventBus.getDefault().register(this);
    }

    private void getMyGrade() {
        RetrofitFactory.create(ApiService.class).myLevel(getTokens())
                .enqueue(new DefaultCallback<GradeInfo>() {
                    @Override
                    public void onStart(Call<GradeInfo> call) {
                        showLoading_base(MyGradeActivity.this);
                    }
                    @Override
                    public void onError(Call<GradeInfo> call, HttpError error) {
                        cancelLoading();
                    }
                    @Override
                    public void onSuccess(Call<GradeInfo> call, GradeInfo result) {
                        cancelLoading();
                        // Three outcomes: code 0 fills the screen, 401 posts a logged-out
                        // IsLoginsEntity, and any other code shows the server message.
                        if (result.getCode() == 0) {
                            GradeInfo.DataDTO data = result.getData();
                            Glide.with(MyGradeActivity.this).load(data.getPhoto())
                                    .into(binding.civHead);
                            // The name text comes from getNumber, not from a name field.
                            binding.tvGradeName.setText(data.getNumber());
                            // The same levelNum feeds both the number label and the progress bar,
                            // so the bar's max in the layout sets the scale.
                            binding.tvExperience.setText(data.getLevelNum() + "");
                            binding.pbGrade.setProgress(data.getLevelNum());
                        }else if (result.getCode() == 401) {
                            EventBus.getDefault().post(new IsLoginsEntity(false));
                        } else {
                            ZXToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops later posts from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TalkingDataSDK.onPageBegin(this, getLocalClassName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TalkingDataSDK.onPageEnd(this, getLocalClassName());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StatusBarUtilView.transparencyBar(this);
        StatusBarUtilView.setLightStatusBar(this, true,true);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHight(HightEntity hightEntity) {
        // A zero or negative height is ignored and the title keeps its layout size; otherwise it
        // gets new params of full width and that pixel height.
        if (hightEntity.getHight() > 0) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, hightEntity.getHight());
            binding.homeTitle.setLayoutParams(relativeParams);
        }
    }
}

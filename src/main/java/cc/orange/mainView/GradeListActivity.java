/*
 * Fetches the full list of grades with the user's token and shows it in a vertical list, with a
 * back button that finishes the activity. The data list is created once in onCreate and shared
 * with the adapter, and getAllGrade refills it on success. A 401 code posts a logged-out
 * IsLoginsEntity on EventBus, and other failure codes show the server message. TalkingData page
 * timing uses the local class name.
 */
package cc.orange.mainView;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.orange.R;
import cc.orange.adapter.GradeListItemAdapter;
import cc.orange.base.BaseActivity;
import cc.orange.databinding.ActivityGradeListBinding;
import cc.orange.entity.AllGradeInfo;
import cc.orange.entity.IsLoginsEntity;
import cc.orange.http.ApiService;
import cc.orange.utils.ZXToastUtil;

import com.tendcloud.tenddata.TalkingDataSDK;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GradeListActivity extends BaseActivity {
    private ActivityGradeListBinding binding;
    private List<AllGradeInfo.DataDTO> data;
    private GradeListItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_grade_list);
        binding.infosetImg3.setOnClickListener(view -> finish());
        // Created before the adapter so the adapter and getAllGrade work on the same list
        // instance.
        data = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvGradeList.setLayoutManager(layoutManager);
        adapter = new GradeListItemAdapter(data);
        binding.rvGradeList.setAdapter(adapter);
        getAllGrade();
    }

    private void getAllGrade() {
        RetrofitFactory.create(ApiService.class).levelAll(getTokens()).enqueue(new DefaultCallback<AllGradeInfo>() {
            @Override
            public void onStart(Call<AllGradeInfo> call) {
                showLoading_base(GradeListActivity.this);
            }

            @Override
            public void onError(Call<AllGradeInfo> call, HttpError httpError) {
                // The dialog from onStart is closed on a network error, with no message and no
                // retry.
                cancelLoading();
            }

            @Override
            public void onSuccess(Call<AllGradeInfo> call, AllGradeInfo result) {
                cancelLoading();
                if (result.getCode() == 0) {
                    List<AllGradeInfo.DataDTO> listData = result.getData();
                    // Cleared before the null check so old entries are dropped even when the
                    // response has none; the adapter is updated only when new entries arrive.
                    data.clear();
                    if (listData != null && listData.size() > 0) {
                        data.addAll(listData);
                        adapter.updateData(data);
                    }
                } else if (result.getCode() == 401) {
                    // Subscribers such as Discover2Fragment.getLogins react to a false flag by
                    // emptying their lists.
                    EventBus.getDefault().post(new IsLoginsEntity(false));
                } else {
                    ZXToastUtil.showToast(result.getMsg());
                }
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        TalkingDataSDK.onPageEnd(this, getLocalClassName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        TalkingDataSDK.onPageBegin(this, getLocalClassName());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

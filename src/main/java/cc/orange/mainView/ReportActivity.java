/*
 * Lets the user submit a report: the typed text is sent in one request, and on success a
 * confirmation popup appears. Closing that popup finishes the activity. The back icon leaves
 * without sending, and page time is reported to TalkingData around onResume and onPause.
 */
package cc.orange.mainView;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cc.orange.R;
import cc.orange.base.BaseActivity;
import cc.orange.databinding.ActivityReportBinding;
import cc.orange.entity.BaseEntity;
import cc.orange.http.ApiService;
import cc.orange.utils.ZXToastUtil;
import cc.orange.utils.popup.PopupRepView;

import com.tendcloud.tenddata.TalkingDataSDK;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportActivity extends BaseActivity {

    private ActivityReportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        init();
    }

    private void init() {
        binding.infosetImg3.setOnClickListener(v -> finish());
        // The text is trimmed before sending, so leading and trailing whitespace never reaches the
        // server.
        binding.tvSubmit.setOnClickListener(v -> report(binding.etContent.getText().toString().trim()));
    }

    private void report(String  content) {
        // The plain text becomes the raw body under a JSON media type; it is not wrapped in a JSON
        // object or escaped here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), content);
        RetrofitFactory.create(ApiService.class).report(getTokens(),requestBody)
                .enqueue(new DefaultCallback<BaseEntity>() {
                    @Override
                    public void onStart(Call<BaseEntity> call) {
                        showLoading_base(ReportActivity.this);
                    }
                    @Override
                    public void onError(Call<BaseEntity> call, HttpError error) {
                        cancelLoading();
                    }
                    @Override
                    public void onSuccess(Call<BaseEntity> call, BaseEntity result) {
                        cancelLoading();
                        // On success the server message is shown as a toast and the popup opens;
                        // on failure only the toast appears and the user stays on the form.
                        if (result.getCode() == 0) {
                            ZXToastUtil.showToast(result.getMsg());
                            showPopu();
                        }else {
                            ZXToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    //举报提示
    private void showPopu() {
        // The popup is anchored to the input field; only its dismiss callback acts, finishing the
        // activity whatever status it passes.
        PopupRepView.showPopupwindow(this, binding.etContent, new PopupRepView.PopuStatus() {
            @Override
            public void popupDismissClick1(String status) {
                finish();
            }
            @Override
            public void popupShow() {

            }
        });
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
}

/*
 * Lets the user post new dynamic content. The trimmed text is sent in one request; on success a
 * toast says it is under review and the activity closes. On an error code the server message is
 * shown and the text stays for another try. Page time goes to TalkingData.
 */
package cc.orange.mainView;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cc.orange.R;
import cc.orange.base.BaseActivity;
import cc.orange.databinding.ActivitySendDynamicBinding;
import cc.orange.entity.BaseEntity;
import cc.orange.http.ApiService;
import cc.orange.utils.ZXToastUtil;

import com.tendcloud.tenddata.TalkingDataSDK;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SendDynamicActivity extends BaseActivity {

    private ActivitySendDynamicBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_dynamic);
        init();
    }

    private void init() {
        binding.infosetImg3.setOnClickListener(v -> finish());
        // Each tap sends a new request with the current trimmed text.
        binding.tvSubmit.setOnClickListener(v -> insertDynamic(binding.etContent.getText().toString().trim()));
    }

    private void insertDynamic(String content) {
        // The text is sent as the raw body under a JSON media type, without being wrapped in a
        // JSON object.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), content);
        RetrofitFactory.create(ApiService.class).insertDynamic(getTokens(),requestBody)
                .enqueue(new DefaultCallback<BaseEntity>() {
                    @Override
                    public void onStart(Call<BaseEntity> call) {
                        showLoading_base(SendDynamicActivity.this);
                    }
                    @Override
                    public void onError(Call<BaseEntity> call, HttpError error) {
                        // A transport failure only hides the loading indicator; no message is
                        // shown and the screen stays open.
                        cancelLoading();
                    }
                    @Override
                    public void onSuccess(Call<BaseEntity> call, BaseEntity result) {
                        cancelLoading();
                        if (result.getCode() == 0) {
                            // The toast says the post was published and is awaiting review, so it
                            // does not appear right away; the activity then closes.
                            ZXToastUtil.showToast("发布成功，后台正在审核，请耐心等待");
                            finish();
                        }else {
                            ZXToastUtil.showToast(result.getMsg());
                        }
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

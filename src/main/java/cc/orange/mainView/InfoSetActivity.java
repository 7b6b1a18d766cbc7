/*
 * Chat settings screen. It inflates its layout with data binding, closes when the back image is
 * tapped, and opens ReportActivity, passing on the "uid" extra it was started with. Page time is
 * reported to TalkingDataSDK between onResume and onPause.
 */
package cc.orange.mainView;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cc.orange.R;
import cc.orange.base.BaseActivity;
import cc.orange.databinding.ActivityInfoSetBinding;

import com.tendcloud.tenddata.TalkingDataSDK;

/**
 * 聊天设置
 */
public class InfoSetActivity extends BaseActivity {

    private ActivityInfoSetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_set);
        binding.infosetImg3.setOnClickListener(v -> finish());
        // The uid is read from this activity's own intent at click time and forwarded unchanged.
        // If it was never set, ReportActivity gets a null "uid".
        binding.infosetRel5.setOnClickListener(v -> startActivity(new Intent(this, ReportActivity.class)
                .putExtra("uid", getIntent().getStringExtra("uid"))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same getLocalClassName key goes to onPageEnd in onPause, so each begin has a
        // matching end.
        TalkingDataSDK.onPageBegin(this, getLocalClassName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TalkingDataSDK.onPageEnd(this, getLocalClassName());
    }
}

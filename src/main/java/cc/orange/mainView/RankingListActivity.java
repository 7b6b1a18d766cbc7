/*
 * Hosts the activity_ranking_list layout with no further setup and reports page visibility to
 * TalkingData, pairing onPageBegin in onResume with onPageEnd in onPause under the same local
 * class name.
 */
package cc.orange.mainView;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cc.orange.R;
import cc.orange.databinding.ActivityRankingListBinding;

import com.tendcloud.tenddata.TalkingDataSDK;

public class RankingListActivity extends AppCompatActivity {

    private ActivityRankingListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_ranking_list);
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

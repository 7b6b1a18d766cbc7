/*
 * Video screen. It reads a title, name, like count and video address from the launching intent's
 * extras, shows the three texts, and starts playing the address in a VideoView at once. The back
 * view closes it, and TalkingDataSDK page timing runs from onResume to onPause.
 */
package cc.orange.mainView;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import cc.orange.R;
import cc.orange.base.BaseActivity;

import com.tendcloud.tenddata.TalkingDataSDK;

/**
 * 视频播放：显示标题、名字、点赞数，播放视频地址
 */
public class VideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // The screen expects extras. getExtras() returns null for an intent that carries none, and
        // the lookups below would then throw.
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.video_title)).setText(extras.getString("title"));
        ((TextView) findViewById(R.id.video_name)).setText(extras.getString("name"));
        ((TextView) findViewById(R.id.video_zan)).setText(String.valueOf(extras.get("zNum")));
        findViewById(R.id.video_back).setOnClickListener(v -> finish());
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(extras.getString("video")));
        videoView.start();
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

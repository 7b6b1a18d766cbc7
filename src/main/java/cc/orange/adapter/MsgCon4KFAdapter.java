/*
 * Draws customer-service chat records as bubbles in the rc_message_item layout, one row for each
 * KFChatListEntity.Data. Each bind picks a side from the record's classify value. A value of 1
 * puts the bubble on the left, with dark text and the record's own photo. Any other value puts it
 * on the right, with white text and the avatar URL saved under "url_talk" in shared preferences.
 * Before display the message text is flattened to one line and capped at 100 characters.
 */
package cc.orange.adapter;

import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cc.orange.R;
import cc.orange.entity.KFChatListEntity;
import cc.orange.utils.CircleImageView;
import cc.orange.utils.emojis.AndroidEmoji;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import demo.smart.access.xutlis.util.ZXSharedPrefUtil;

import java.util.List;

public class MsgCon4KFAdapter extends BaseQuickAdapter<KFChatListEntity.Data, BaseViewHolder> {
    private String name;
    private String photo;
    private String uid;

    public MsgCon4KFAdapter(@Nullable List<KFChatListEntity.Data> data) {
        super(R.layout.rc_message_item, data);
    }

    /**
     * Stores the three values as given, with no null checks, and replaces any earlier values.
     */
    public void setNamePhoto(String name, String photo, String uid) {
        this.name = name;
        this.photo = photo;
        this.uid = uid;
    }

    @Override
    protected void convert(BaseViewHolder helper, KFChatListEntity.Data item) {
        CircleImageView leftimg = helper.getView(R.id.rc_left_portrait);
        CircleImageView rightimg = helper.getView(R.id.rc_right_portrait);
        RelativeLayout rc_content = helper.getView(R.id.rc_content);
        TextView content = helper.getView(R.id.talk_msg_content);
        // Fresh params on each bind stop a recycled row from keeping its old rule: a row reused
        // from left to right would otherwise hold both ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so this 20 px top gap is not density-scaled.
        layoutParams1.setMargins(0, 20, 0, 0);
        // Clears the text left over from the recycled row until the new text is set below.
        content.setText("");
        // Only classify 1 goes left; 0, 2 or any other value falls to the right-hand branch.
        if (item.getClassify() == 1) {
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            rc_content.setBackgroundResource(R.drawable.shape_msg_left);
            content.setTextColor(getContext().getResources().getColor(R.color.black));
            leftimg.setVisibility(View.VISIBLE);
            rightimg.setVisibility(View.GONE);
            Glide.with(getContext()).load(item.getPhoto())
                    .into(leftimg);
        } else {
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            rc_content.setBackgroundResource(R.drawable.shape_msg_right);
            content.setTextColor(getContext().getResources().getColor(R.color.white));
            leftimg.setVisibility(View.GONE);
            rightimg.setVisibility(View.VISIBLE);
            // A new preference helper is made on every right-side bind; if "url_talk" is unset,
            // the given default is loaded.
            ZXSharedPrefUtil sharedPrefUtil = new ZXSharedPrefUtil();
            String url = sharedPrefUtil.getString("url_talk", "");
            Glide.with(getContext()).load(url)
                    .into(rightimg);
        }
        rc_content.setLayoutParams(layoutParams1);
        //设置文本
        String msg = item.getText().replace("\n", " ");
        // Keeps at most the first 100 chars: a 150-char message shows chars 0–99, while a message
        // of exactly 100 is left whole.
        if (msg.length() > 100) {
            msg = msg.substring(0, 100);
        }
        // The cap is applied before AndroidEmoji.ensure, so the 100 counts raw chars, not the
        // chars after that call.
        SpannableString spannableString = new SpannableString(AndroidEmoji.ensure(msg));
        content.setText(spannableString);
    }
}

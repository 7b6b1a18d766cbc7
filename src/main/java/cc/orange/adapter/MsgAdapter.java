/*
 * Binds conversation entries into item_msg rows showing name, time, avatar and a one-line preview
 * of the detail text.
 */
package cc.orange.adapter;

import android.text.SpannableString;
import android.widget.TextView;

import cc.orange.R;
import cc.orange.entity.ChanListEntity;
import cc.orange.utils.CircleImageView;
import cc.orange.utils.emojis.AndroidEmoji;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<ChanListEntity.Data, BaseViewHolder> {

    public MsgAdapter(List<ChanListEntity.Data> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChanListEntity.Data item) {
        CircleImageView item_msg_img4 = helper.getView(R.id.msg_img4);

        TextView item_msg_text2 = helper.getView(R.id.msg_text2);
        helper.setText(R.id.msg_text1, item.getName());
        helper.setText(R.id.msg_text3, item.getTime());
        // The detail must be non-null. Line breaks become spaces so the preview reads as a single
        // line.
        String detail = item.getDetail().replace("\n", " ");

        // A 150-character detail keeps its first 100 characters; shorter text passes through
        // unchanged.
        if (detail.length() > 100) {
            detail = detail.substring(0,100);
        }


        // The trimmed text goes through AndroidEmoji.ensure before display and is wrapped as a
        // SpannableString.
        SpannableString ss = new SpannableString(AndroidEmoji.ensure(detail));


        item_msg_text2.setText(ss);


        Glide.with(getContext()).load(item.getPhoto()).into(item_msg_img4);

    }
}

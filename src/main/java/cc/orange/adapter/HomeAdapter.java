/*
 * Binds entries into item_home_list rows that take one of two shapes. An entry whose age is -1
 * shows only the home_frag_rel1 block; any other entry shows the profile block with age, avatar,
 * name and signature.
 */
package cc.orange.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import cc.orange.R;
import cc.orange.entity.MsgInfosVideoEntity;
import cc.orange.utils.CircleImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import demo.smart.access.xutlis.util.ZXScreenUtil;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<MsgInfosVideoEntity.Data, BaseViewHolder> {

    public HomeAdapter(List<MsgInfosVideoEntity.Data> data, int type) {
        super(R.layout.item_home_list, data);
        this.type = type;
    }

    private int width = ZXScreenUtil.getScreenWidth() / 2 - 100;
    private int type;

    @Override
    protected void convert(BaseViewHolder helper, MsgInfosVideoEntity.Data item) {
        RelativeLayout rel1 = helper.getView(R.id.home_frag_rel1);
        RelativeLayout rel2 = helper.getView(R.id.home_list_rel1);

        // Both branches set both visibilities, so a recycled row that switches between the two
        // shapes never shows both blocks at once.
        if (item.getAge() == -1) {
            rel1.setVisibility(View.VISIBLE);
            rel2.setVisibility(View.GONE);
        } else {
            rel1.setVisibility(View.GONE);
            rel2.setVisibility(View.VISIBLE);

            helper.setText(R.id.mine_img2, item.getAge() + "");

            CircleImageView avatar = helper.getView(R.id.circle_img1);
            Glide.with(getContext()).load(item.getPhoto()).into(avatar);

            helper.setText(R.id.mine_text1, "" + item.getWomanName());
            // mine_text2 is cleared on every bind, so it never keeps text from an entry bound to
            // this view earlier.
            helper.setText(R.id.mine_text2, "");
            helper.setText(R.id.mine_text3, "" + item.getSignature());
        }

    }

    public interface ItemClickTalk {
        void itemClickTalk(int position);
    }

}

/*
 * Binds video entries into item_discove2 grid cards. Each card is sized to a fixed tall shape
 * derived from the screen width, and its cover image and title come from the entry's video.
 */
package cc.orange.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.orange.R;
import cc.orange.entity.MsgInfosVideoEntity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import demo.smart.access.xutlis.util.ZXScreenUtil;

import java.util.List;

public class Discover2Adapter extends BaseQuickAdapter<MsgInfosVideoEntity.Data, BaseViewHolder> {

    public Discover2Adapter(List<MsgInfosVideoEntity.Data> data) {
        super(R.layout.item_discove2, data);
    }

    /**
     * Computed once when the adapter is built. For example, a 1080-pixel-wide screen gives 1080 /
     * 2 - 100 = 440.
     */
    private int width = ZXScreenUtil.getScreenWidth() / 2 - 100;

    @Override
    protected void convert(BaseViewHolder helper, MsgInfosVideoEntity.Data item) {
        CardView card1 = helper.getView(R.id.item_disc2_rel1);
        ImageView img1 = helper.getView(R.id.item_disc2_img);
        TextView text4 = helper.getView(R.id.disc2_frag_text4);

        // The cast holds only when the card's layout params come from a GridLayoutManager, that
        // is, when the card is an item root in such a list. With a width of 440 the height becomes
        // (int) (440 * 1.9) = 836.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) card1.getLayoutParams();
        params.height = (int) (width * 1.9);
        card1.setLayoutParams(params);


        Glide.with(getContext()).load(item.getSocVideo().getImage()).into(img1);

        text4.setText(item.getSocVideo().getTitle());


    }
}

/*
 * Shows a grid of image URLs as square tiles, one Glide-loaded circular image per string. The tile
 * size is fixed once per adapter from the screen width, so every row gets the same square. A
 * listener and a type value passed to the constructor are stored for outside code.
 */
package cc.orange.adapter;

import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cc.orange.R;
import cc.orange.utils.CircleImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import demo.smart.access.xutlis.util.ZXScreenUtil;

import java.util.List;

public class MsgaImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Works out to a third of the screen width, minus 60 px: on a 1080 px screen that is 360 - 60
     * = 300 px a side.
     */
    private int width = (ZXScreenUtil.getScreenWidth() / 3) - 60;

    private ItemClickTalk itemClickTalk;
    private int type;
    public void setItemClickTalk(ItemClickTalk itemClickTalk){
        this.itemClickTalk = itemClickTalk;
    }
    public MsgaImgAdapter(@Nullable List<String> data,int type) {
        super(R.layout.item_msga_img,data);
        Log.v("----->width",""+width);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        CircleImageView item_msga_img= helper.getView(R.id.item_msga_img);
        RelativeLayout item_msga_rel= helper.getView(R.id.item_msga_rel);

        // The cast requires item_msga_rel's parent to be a RelativeLayout; if it is not, this
        // throws ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)item_msga_rel.getLayoutParams();
        // Width and height are both set to the same value so the tile is square.
        lp.width = width;
        lp.height = width;
        item_msga_rel.setLayoutParams(lp);

        Glide.with(getContext()).load(item).into(item_msga_img);
    }
    public interface ItemClickTalk{
        void itemClickTalk(int position);
    }
}

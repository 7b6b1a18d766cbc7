/*
 * Backs a list of HightEntity rows inflated from item_wallet. Each bind looks up the row's image,
 * container and two text views by id through the view holder.
 */
package cc.orange.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cc.orange.R;
import cc.orange.entity.HightEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class WalletAdapter extends BaseQuickAdapter<HightEntity, BaseViewHolder> {
    public WalletAdapter(@Nullable List<HightEntity> data) {
        super(R.layout.item_wallet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HightEntity item) {
        // helper.getView caches each lookup in the holder, so repeat binds of a row skip
        // findViewById.
        ImageView item_hl_img = helper.getView(R.id.item_hl_img);
        RelativeLayout item_wallet_rel1 = helper.getView(R.id.item_wallet_rel1);
        TextView item_wallet_text1 = helper.getView(R.id.item_wallet_text1);
        TextView item_wallet_text2 = helper.getView(R.id.item_wallet_text2);
    }

}

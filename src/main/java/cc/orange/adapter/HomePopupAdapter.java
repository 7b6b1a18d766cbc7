/*
 * Binds entries into item_hpopu rows that show only each entry's head photo in a circular image
 * loaded with Glide.
 */
package cc.orange.adapter;

import cc.orange.R;
import cc.orange.entity.MainPopuDataEntity;
import cc.orange.utils.CircleImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomePopupAdapter extends BaseQuickAdapter<MainPopuDataEntity.Data, BaseViewHolder> {


    public HomePopupAdapter(List<MainPopuDataEntity.Data> data) {
        super(R.layout.item_hpopu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainPopuDataEntity.Data item) {
        CircleImageView img1 = helper.getView(R.id.item_popu_img1);

        // Loading into the same view again replaces any load still pending on a recycled row.
        Glide.with(getContext()).load(item.getHeadPhoto()).into(img1);


    }
}

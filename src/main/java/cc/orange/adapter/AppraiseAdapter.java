/*
 * Binds each evaluation entry of a person's profile into an item_appraise row, showing its text
 * and choosing one of two backgrounds and text colours from the entry's status. Taps on a row go
 * to an optional ItemClickListener along with the row's position.
 */
package cc.orange.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.orange.R;
import cc.orange.entity.PersonMsgEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AppraiseAdapter extends BaseQuickAdapter<PersonMsgEntity.Data.PingJia, BaseViewHolder> {

    public AppraiseAdapter(List<PersonMsgEntity.Data.PingJia> data) {
        super(R.layout.item_appraise, data);
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonMsgEntity.Data.PingJia item) {
        RelativeLayout rel1 = helper.getView(R.id.item_appra_rel1);
        TextView text1 = helper.getView(R.id.item_appra_text1);
        text1.setText(item.getEvaluate());

        // Status 1 gets the shape_appraise_back background with color_838383 text; every other
        // status, including 0 or negative values, gets shape_appraise with color_ff3062 text.
        if (item.getStatus() == 1) {
            rel1.setBackgroundResource(R.drawable.shape_appraise_back);
            text1.setTextColor(getContext().getResources().getColor(R.color.color_838383));
        } else {
            rel1.setBackgroundResource(R.drawable.shape_appraise);
            text1.setTextColor(getContext().getResources().getColor(R.color.color_ff3062));
        }

        rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    // The position is read at tap time, not at bind time, so it matches where the
                    // row is now even after rows have moved.
                    itemClickListener.itemClickListenr(helper.getLayoutPosition());
                }
            }
        });

    }

    public interface ItemClickListener {

        void itemClickListenr(int position);
    }

}

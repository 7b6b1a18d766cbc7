/*
 * Binds level descriptions into item_grade_list_item rows through a holder that finds its four
 * views once. Each bind then writes the level name, its number and its description, and picks a
 * level icon from the name. updateData replaces the whole list through setList.
 */
package cc.orange.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.orange.R;
import cc.orange.entity.AllGradeInfo;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GradeListItemAdapter extends BaseQuickAdapter<AllGradeInfo.DataDTO, GradeListItemAdapter.GradeListItemAdapterViewHolder> {

    private List<AllGradeInfo.DataDTO> data;

    public GradeListItemAdapter(List<AllGradeInfo.DataDTO> data) {
        super(R.layout.item_grade_list_item, data);
        this.data = data;
    }

    public void updateData(List<AllGradeInfo.DataDTO> data) {
        this.data = data;
        setList(data);
    }

    @Override
    protected void convert(GradeListItemAdapterViewHolder helper, AllGradeInfo.DataDTO item) {
        helper.bindData(item);
    }

    class GradeListItemAdapterViewHolder extends BaseViewHolder {
        private TextView tvLevel;
        private TextView tvEx;
        private TextView tvContent;
        private ImageView ivLevel;

        public GradeListItemAdapterViewHolder(View view) {
            super(view);
            tvLevel = view.findViewById(R.id.tv_level);
            tvEx = view.findViewById(R.id.tv_ex);
            tvContent = view.findViewById(R.id.tv_conten);
            ivLevel = view.findViewById(R.id.iv_level);
        }

        public void bindData(AllGradeInfo.DataDTO item) {
            // The level string is both the label shown and the key for the icon switch below. It
            // must not be null, because a switch on a null String throws NullPointerException.
            tvLevel.setText(item.getLevel());
            tvEx.setText(item.getLevelNum() + "");
            tvContent.setText(item.getLevelShiro());
            // Matching is exact and case-sensitive. "LV.3" picks icon_lv3, while "Lv.3", "LV3" or
            // "LV.11" match no case and leave ivLevel unchanged.
            switch (item.getLevel()) {
                case "LV.1":
                    // Glide loads the local drawable into ivLevel asynchronously and replaces any
                    // earlier request on the same view.
                    Glide.with(itemView.getContext()).load(R.drawable.icon_lv1).into(ivLevel);
                    break;
                case "LV.2":
                    Glide.with(itemView.getContext()).load(R.drawable.icon_lv2).into(ivLevel);
                    break;
                case "LV.3":
                    Glide.with(itemView.getContext()).load(R.drawable.icon_lv3).into(ivLevel);
                    break;
                case "LV.4":
                    Glide.with(itemView.getContext()).load(R.drawable.icon_lv4).into(ivLevel);
                    break;
                case "LV.5":
                    Glide.with(itemView.getContext()).load(R.drawable.icon_lv5).into(ivLevel);
                    break;
                case "LV.6":
                    Glide.with(itemView.getContext()).load(R.drawable.icon_lv6).into(ivLevel);
                    break;
                case "LV.7":
                    Glide.with(itemView.getContext()).load(R.drawable.icon_lv7).into(ivLevel);
                    break;
                case "LV.8":
                    Glide.with(itemView.getContext()).load(R.drawable.icon_lv8).into(ivLevel);
                    break;
                case "LV.9":
                    Glide.with(itemView.getContext()).load(R.drawable.icon_lv9).into(ivLevel);
                    break;
                case "LV.10":
                    Glide.with(itemView.getContext()).load(R.drawable.icon_lv10).into(ivLevel);
                    break;
            }
        }
    }
}

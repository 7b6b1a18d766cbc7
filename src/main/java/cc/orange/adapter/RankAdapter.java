/*
 * Lists ranking entries with an avatar, a rank number, a name, a signature and a score. Both the
 * rank and the score come from the row's position, not from fields of the entry.
 */
package cc.orange.adapter;

import androidx.annotation.Nullable;

import cc.orange.R;
import cc.orange.entity.MsgInfosVideoEntity;
import cc.orange.utils.CircleImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class RankAdapter extends BaseQuickAdapter<MsgInfosVideoEntity.Data, BaseViewHolder> {
    public RankAdapter(@Nullable List<MsgInfosVideoEntity.Data> data) {
        super(R.layout.item_ranking, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgInfosVideoEntity.Data item) {
        CircleImageView item_ranking_img2 = helper.getView(R.id.item_ranking_img2);
        Glide.with(getContext()).load(item.getPhoto()).into(item_ranking_img2);
        // Rank is position + 4, so the first row shows 4, the second 5, and so on.
        helper.setText(R.id.item_ranking_text1,(helper.getLayoutPosition()+4)+"");
        // Concatenating with "" turns the value into a string, so a null name shows as the text
        // "null".
        helper.setText(R.id.item_ranking_text2,item.getWomanName()+"");
        helper.setText(R.id.item_ranking_text3,(item.getSignature()+""));
        // The score falls with position: with 10 entries, row 0 gets 10 × 1.67 = 16.70 and row 9
        // gets 1.67. The pattern "0.00" always keeps two decimals, so the text reads "16.70w" and
        // "1.67w".
        double score = (getData().size() - helper.getLayoutPosition()) * 1.67 ;
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
        String scoreText = df.format(score);//返回的是String类型的
        helper.setText(R.id.item_ranking_text4,scoreText + "w");
    }
    public interface ItemClickTalk{
        void itemClickTalk(int position);
    }
}

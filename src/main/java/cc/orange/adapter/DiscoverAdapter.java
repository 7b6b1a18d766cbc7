/*
 * Binds posts (author, age, time, text, optional picture, like state) into item_discove rows for a
 * feed whose layout depends on a type set through setType. In type 1 the row also shows age and
 * hide controls and reports taps on hide, avatar and chat. In every type, taps on the like text
 * are reported. All taps go to one onItemsListener with the row's layout position.
 */
package cc.orange.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.orange.R;
import cc.orange.entity.PersonContentEntity;
import cc.orange.utils.CircleImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DiscoverAdapter extends BaseQuickAdapter<PersonContentEntity.Data, BaseViewHolder> {

    public DiscoverAdapter(List<PersonContentEntity.Data> data) {
        super(R.layout.item_discove, data);
    }

    /**
     * Defaults to 0, which selects the reduced layout. setType does not refresh rows already
     * bound, so call it before binding or refresh the list afterwards.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Every click handler calls this listener without a null check, so it must be set before the
     * user can tap any row.
     */
    private onItemsListener listener;

    public void setOnItemsListeners(onItemsListener listeners) {
        listener = listeners;
    }

    public interface onItemsListener {
        void onHideClick(int position);

        void onChatClick(int position);

        void onHeadClick(int position);

        void onLikeClick(int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonContentEntity.Data item) {
        CircleImageView img1 = helper.getView(R.id.discove_img1);
        CircleImageView img2 = helper.getView(R.id.disc_item_img1);
        ImageView img3 = helper.getView(R.id.disc_item_img4);
        ImageView img4 = helper.getView(R.id.disc_item_click1);
        TextView text1 = helper.getView(R.id.disc_item_rel1);
        RelativeLayout rel1 = helper.getView(R.id.disc_item_rel2);
        RelativeLayout rel2 = helper.getView(R.id.disc_item_rel3);
        TextView text4 = helper.getView(R.id.disc_item_text4);

        // Only the value 1 shows the extra views. 0, 2 or any other value hides them, together
        // with rel1 and rel2.
        if (type == 1) {
            img3.setVisibility(View.VISIBLE);
            img4.setVisibility(View.VISIBLE);
            text1.setVisibility(View.VISIBLE);
            text1.setText("" + item.getAge());

            img4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onHideClick(helper.getLayoutPosition());
                }
            });

            img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onHeadClick(helper.getLayoutPosition());
                }
            });

            text4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChatClick(helper.getLayoutPosition());
                }
            });

        } else {
            img3.setVisibility(View.GONE);
            img4.setVisibility(View.GONE);
            text1.setVisibility(View.GONE);
            rel1.setVisibility(View.GONE);
            rel2.setVisibility(View.GONE);
        }

        ImageView img5 = helper.getView(R.id.disc_item_img2);
        TextView text3 = helper.getView(R.id.disc_item_text3);

        // Status 0 picks icon_disc_img5 with color_ff3062 text; every other status picks
        // icon_disc_img6 with color_777777 text. The like state is therefore shown by both the
        // icon and the text colour.
        img5.setImageResource(item.getStatus() == 0 ? R.drawable.icon_disc_img5 : R.drawable.icon_disc_img6);
        text3.setTextColor(getContext().getResources().getColor(item.getStatus() == 0 ? R.color.color_ff3062 : R.color.color_777777));

        helper.setText(R.id.disc_item_text1, "" + item.getName());
        helper.setText(R.id.disc_item_text5, item.getCreateTime());
        helper.setText(R.id.disc_item_text2, item.getDynamic());
        Glide.with(getContext()).load(item.getPhoto()).into(img1);

        // A null or empty image hides img2 and a present one shows it again, so a recycled row
        // never keeps the previous post's picture visibility.
        if (item.getImage() == null || TextUtils.isEmpty(item.getImage())) {
            img2.setVisibility(View.GONE);
        } else {
            img2.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getImage()).into(img2);
        }

        // This handler is wired for every type, unlike the hide, head and chat handlers. It passes
        // only the position, so the listener has to look up the entry itself.
        text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLikeClick(helper.getLayoutPosition());
            }
        });

    }
}

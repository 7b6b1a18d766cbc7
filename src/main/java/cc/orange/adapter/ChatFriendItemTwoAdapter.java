/*
 * Binds friend entries into item_chat_friend rows through its own holder class, which looks up its
 * views once and styles the action button when the holder is created. Each bind then only writes
 * per-entry data. The mode (1 messages, 2 followed, 3 fans) comes from the constructor and has no
 * setter, so styling once per holder is enough. Rows show age, name, avatar and, when present,
 * social purpose. Taps on the action button reach an optional OnFollowClick.
 */
package cc.orange.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.orange.R;
import cc.orange.entity.FriendItemInfo;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ChatFriendItemTwoAdapter extends BaseQuickAdapter<FriendItemInfo.DataDTO.SocWomenDTO, ChatFriendItemTwoAdapter.ChatFriendItemAdapterViewHolder> {

    private List<FriendItemInfo.DataDTO.SocWomenDTO> data;
    
    // 1 消息 2 关注 3 粉丝
    private int type = -1;
    
    public ChatFriendItemTwoAdapter(List<FriendItemInfo.DataDTO.SocWomenDTO> data, int type) {
        super(R.layout.item_chat_friend, data);
        this.data = data;
        this.type = type;
    }

    private OnFollowClick onFollowClick;

    public void setOnFollowClick(OnFollowClick onFollowClick) {
        this.onFollowClick = onFollowClick;
    }

    public interface OnFollowClick {
        void onFollowClick(int position, View view);
    }

    public void updateData(List<FriendItemInfo.DataDTO.SocWomenDTO> data) {
        this.data = data;
        setList(data);
    }

    @Override
    protected void convert(ChatFriendItemAdapterViewHolder helper, FriendItemInfo.DataDTO.SocWomenDTO item) {
        helper.bindData(item);
    }

    /**
     * It is an inner class rather than a static one because its constructor reads the adapter's
     * type and onFollowClick fields.
     */
    class ChatFriendItemAdapterViewHolder extends BaseViewHolder {
        TextView tvFollow;
        TextView tvAge;
        TextView tvUserName;
        TextView tvPosition;
        TextView tvContent;
        private ImageView civHead;
        private LinearLayout llPosition;

        public ChatFriendItemAdapterViewHolder(View view) {
            super(view);
            tvFollow = view.findViewById(R.id.tv_follow);
            tvAge = view.findViewById(R.id.tv_age);
            tvUserName = view.findViewById(R.id.tv_username);
            tvPosition = view.findViewById(R.id.tv_position);
            tvContent = view.findViewById(R.id.textView);
            civHead = view.findViewById(R.id.civ_head);
            llPosition = view.findViewById(R.id.ll_position);
            // This runs once per holder, not once per bind. Holders are reused across entries, and
            // that works because every row in one adapter shares the same mode.
            switch (type) {
                case 1:
                    tvFollow.setText("私聊");
                    break;
                case 2:
                    tvFollow.setText("已关注");
                    tvFollow.setTextColor(Color.parseColor("#aaaaaa"));
                    tvFollow.setBackgroundResource(R.drawable.bg_chat_unfollow);
                    break;
                case 3:
                    tvFollow.setTextColor(Color.parseColor("#FF3062"));
                    tvFollow.setBackgroundResource(R.drawable.bg_chat_follow);
                    tvFollow.setText("关注");
                    break;
            }
            // onFollowClick is read when the button is tapped, so a listener set after the holders
            // were built is still used.
            tvFollow.setOnClickListener(v -> {
                Log.e("click", "点击了关注");
                if (onFollowClick != null)
                    onFollowClick.onFollowClick(getAdapterPosition(), tvFollow);
            });
        }

        public void bindData(FriendItemInfo.DataDTO.SocWomenDTO item) {
            tvAge.setText(item.getAge() + "");
            tvPosition.setVisibility(View.GONE);
            tvUserName.setText(item.getName());
            // A null social purpose hides the whole ll_position row; any non-null text, even an
            // empty one, shows it. Both branches set visibility, so a reused holder never keeps
            // the previous entry's state.
            String socialPurpose = item.getSocialPurpose();
            if (socialPurpose != null) {
                llPosition.setVisibility(View.VISIBLE);
                tvContent.setText(socialPurpose);
            } else {
                llPosition.setVisibility(View.GONE);
            }
            Glide.with(itemView.getContext()).load(item.getHeadPhoto()).into(civHead);
        }
    }
}

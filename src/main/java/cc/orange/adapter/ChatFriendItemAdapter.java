/*
 * Binds friend entries into item_chat_friend rows for a list whose mode is fixed at construction:
 * 1 for messages, 2 for followed users, 3 for fans. The mode sets the label and styling of the
 * action button, and the entry supplies introduction, age, name and avatar. Taps on the button go
 * to an optional OnFollowClick. updateData swaps the whole list through setList.
 */
package cc.orange.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.orange.R;
import cc.orange.entity.FriendItemInfo;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ChatFriendItemAdapter extends BaseQuickAdapter<FriendItemInfo.DataDTO.SocWomenDTO, BaseViewHolder> {

   private List<FriendItemInfo.DataDTO.SocWomenDTO> data;

   // 1 消息 2 关注 3 粉丝
   private int type = -1;

   public ChatFriendItemAdapter(List<FriendItemInfo.DataDTO.SocWomenDTO> data, int type) {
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
   protected void convert(BaseViewHolder helper, FriendItemInfo.DataDTO.SocWomenDTO item) {
      TextView tv_follow = helper.getView(R.id.tv_follow);
      TextView tv_age = helper.getView(R.id.tv_age);
      TextView tv_username = helper.getView(R.id.tv_username);
      TextView tv_position = helper.getView(R.id.tv_position);
      TextView textView = helper.getView(R.id.textView);
      ImageView civ_head = helper.getView(R.id.civ_head);

      // Mode 1 sets only the label, so its colour and background come from the layout. Any mode
      // outside 1 to 3, such as the default -1, leaves the button exactly as the layout defines
      // it.
      switch (type) {
         case 1:
            tv_follow.setText("私聊");
            break;
         case 2:
            tv_follow.setText("已关注");
            tv_follow.setTextColor(Color.parseColor("#aaaaaa"));
            tv_follow.setBackgroundResource(R.drawable.bg_chat_unfollow);
            break;
         case 3:
            tv_follow.setTextColor(Color.parseColor("#C139FF"));
            tv_follow.setBackgroundResource(R.drawable.bg_chat_follow);
            tv_follow.setText("关注");
            break;
      }

      // Each bind replaces the previous listener on the button. The position is read when the
      // button is tapped, so it matches the row's current place.
      tv_follow.setOnClickListener(v -> {
         Log.e("click", "点击了关注");
         if (onFollowClick != null)
            onFollowClick.onFollowClick(helper.getAdapterPosition(), tv_follow);
      });
      // String concatenation turns the value into text; a null introduction shows as the word
      // null.
      textView.setText(item.getIntroduce() + "");
      tv_age.setText(item.getAge() + "");
      tv_position.setVisibility(View.GONE);
      tv_username.setText(item.getName());
      Glide.with(civ_head.getContext()).load(item.getHeadPhoto()).into(civ_head);
   }
}

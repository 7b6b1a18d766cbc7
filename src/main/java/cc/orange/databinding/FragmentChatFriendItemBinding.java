/*
 * Holds typed references to the views of the fragment_chat_friend_item layout. These are a refresh
 * container, two RecyclerViews, a recommend row with a text and an image, an empty-state
 * LinearLayout, and the binding of an included empty layout. Static inflate and bind overloads
 * fill in DataBindingUtil's default component when none is given. They then hand the
 * fragment_chat_friend_item id to ViewDataBinding, which constructs the concrete subclass. Every
 * field is final and set only in the constructor.
 */
package cc.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cc.orange.R;

public abstract class FragmentChatFriendItemBinding extends ViewDataBinding {
  /**
   * This is the binding of the included empty-state layout, not a plain view, and its pending work
   * is driven by the containing binding.
   */
  @NonNull
  public final LayoutEmptyBinding includeEmpty;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView rvBottomItem;

  @NonNull
  public final RecyclerView rvTopItem;

  @NonNull
  public final SmartRefreshLayout smartRL;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final LinearLayout viewEmpty;

  protected FragmentChatFriendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding includeEmpty, ImageView ivChange,
      LinearLayout llRecommend, RecyclerView rvBottomItem, RecyclerView rvTopItem,
      SmartRefreshLayout smartRL, TextView tvChange, LinearLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    // Registers the included binding as a child of this one; it receives the field assigned just
    // above.
    setContainedBinding(this.includeEmpty);
    this.ivChange = ivChange;
    this.llRecommend = llRecommend;
    this.rvBottomItem = rvBottomItem;
    this.rvTopItem = rvTopItem;
    this.smartRL = smartRL;
    this.tvChange = tvChange;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentChatFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the layout is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentChatFriendItemBinding>inflateInternal(inflater, R.layout.fragment_chat_friend_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentChatFriendItemBinding>inflateInternal(inflater, R.layout.fragment_chat_friend_item, null, false, component);
  }

  public static FragmentChatFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the fragment_chat_friend_item id is cast to this abstract type.
    return (FragmentChatFriendItemBinding)bind(component, view, R.layout.fragment_chat_friend_item);
  }
}

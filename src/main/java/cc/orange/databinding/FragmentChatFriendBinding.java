/*
 * Exposes the tab strip and the ViewPager2 of the fragment_chat_friend layout as typed fields. It
 * offers static factories that inflate that layout or wrap a view inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and delegate. Every path therefore
 * ends in ViewDataBinding's inflateInternal or bind, using the fragment_chat_friend layout id.
 */
package cc.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cc.orange.R;

public abstract class FragmentChatFriendBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabChat;

  @NonNull
  public final ViewPager2 vpChat;

  /**
   * The subclass hands in both views after it has located them; nothing is looked up here.
   */
  protected FragmentChatFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabChat, ViewPager2 vpChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabChat = tabChat;
    this.vpChat = vpChat;
  }

  @NonNull
  public static FragmentChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the layout is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentChatFriendBinding>inflateInternal(inflater, R.layout.fragment_chat_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentChatFriendBinding>inflateInternal(inflater, R.layout.fragment_chat_friend, null, false, component);
  }

  public static FragmentChatFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the fragment_chat_friend id is cast to this abstract type.
    return (FragmentChatFriendBinding)bind(component, view, R.layout.fragment_chat_friend);
  }
}

/*
 * Holds the recycler, the TagFlowLayout and the SmartRefreshLayout of the fragment_msg_info
 * layout. It builds that binding either by inflating the layout or by wrapping a view already
 * inflated from it. Overloads without a component look up the default component and delegate to
 * the deprecated ones, which pass R.layout.fragment_msg_info to ViewDataBinding.
 */
package cc.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cc.orange.R;
import cc.orange.utils.flowlayouts.TagFlowLayout;

public abstract class FragmentMsgInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView msgInfoRecycler;

  @NonNull
  public final TagFlowLayout searchHistorys;

  @NonNull
  public final SmartRefreshLayout smartRL;

  /**
   * Only a subclass calls this, after it has located the three views. Each field is final and is
   * set just once here.
   */
  protected FragmentMsgInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView msgInfoRecycler, TagFlowLayout searchHistorys, SmartRefreshLayout smartRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgInfoRecycler = msgInfoRecycler;
    this.searchHistorys = searchHistorys;
    this.smartRL = smartRL;
  }

  @NonNull
  public static FragmentMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go to the inflater as given. A null root with false leaves the tree
    // detached.
    return ViewDataBinding.<FragmentMsgInfoBinding>inflateInternal(inflater, R.layout.fragment_msg_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree, so the caller places binding.getRoot() into its own container.
    return ViewDataBinding.<FragmentMsgInfoBinding>inflateInternal(inflater, R.layout.fragment_msg_info, null, false, component);
  }

  public static FragmentMsgInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_msg_info. The layout id selects the binding built for it.
    return (FragmentMsgInfoBinding)bind(component, view, R.layout.fragment_msg_info);
  }
}

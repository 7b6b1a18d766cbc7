/*
 * Holds direct references to the six views of the fragment_msg layout that carry ids, and offers
 * two ways to get such an object: inflate the layout afresh, or wrap a view tree already inflated
 * from it. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes
 * R.layout.fragment_msg to the ViewDataBinding helpers. Callers hold this abstract type, while a
 * concrete subclass does the view lookup and the rebinding.
 */
package cc.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cc.orange.R;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final RecyclerView msgRecycler;

  @NonNull
  public final RelativeLayout msgsTitlesq1;

  @NonNull
  public final RelativeLayout msgsTitlesq2;

  @NonNull
  public final RelativeLayout msgsTitlesq3;

  @NonNull
  public final SmartRefreshLayout smartRL;

  /**
   * Subclasses pass in each view already found in the inflated tree. The fields are final, so they
   * are set only here and cannot be swapped later. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNone, RecyclerView msgRecycler, RelativeLayout msgsTitlesq1,
      RelativeLayout msgsTitlesq2, RelativeLayout msgsTitlesq3, SmartRefreshLayout smartRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNone = llNone;
    this.msgRecycler = msgRecycler;
    this.msgsTitlesq1 = msgsTitlesq1;
    this.msgsTitlesq2 = msgsTitlesq2;
    this.msgsTitlesq3 = msgsTitlesq3;
    this.smartRL = smartRL;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged. With attachToRoot true, the new tree is
    // added to root at once.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new tree is attached nowhere, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  public static FragmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_msg. The layout id tells ViewDataBinding.bind
    // which binding to build for it.
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
  }
}

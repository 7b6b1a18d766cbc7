/*
 * Exposes the views of the fragment_appraise layout as typed fields, here a single RecyclerView.
 * It also offers static factories that either inflate that layout or wrap a view already inflated
 * from it. Each short overload fills in DataBindingUtil's default component and forwards to the
 * overload that takes a component. That overload hands the fragment_appraise layout id to
 * ViewDataBinding, which builds the concrete binding.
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

import cc.orange.R;

public abstract class FragmentAppraiseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView msgaRecycler;

  /**
   * Subclasses pass in a RecyclerView they have already located, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentAppraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView msgaRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgaRecycler = msgaRecycler;
  }

  @NonNull
  public static FragmentAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflated layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAppraiseBinding>inflateInternal(inflater, R.layout.fragment_appraise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the caller must place the returned root itself.
    return ViewDataBinding.<FragmentAppraiseBinding>inflateInternal(inflater, R.layout.fragment_appraise, null, false, component);
  }

  public static FragmentAppraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppraiseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up a binding by the fragment_appraise id, and the result is cast
    // to this type.
    return (FragmentAppraiseBinding)bind(component, view, R.layout.fragment_appraise);
  }
}

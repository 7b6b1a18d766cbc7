/*
 * Exposes the same three views as the discover1 binding (an empty-state LinearLayout, a
 * SmartRefreshLayout and the strollFrame RecyclerView), but for the fragment_discover2 layout.
 * Each inflate or bind overload without a component looks up DataBindingUtil's default component
 * and forwards to its component-taking twin. That twin passes the fragment_discover2 id to
 * ViewDataBinding, which returns the concrete subclass. The constructor sets every field once, and
 * they are final.
 */
package cc.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cc.orange.R;

public abstract class FragmentDiscover2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final SmartRefreshLayout smartRL;

  @NonNull
  public final RecyclerView strollFrame;

  /**
   * The subclass supplies the views in the order llNone, smartRL, strollFrame, whatever their slot
   * numbers.
   */
  protected FragmentDiscover2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNone, SmartRefreshLayout smartRL, RecyclerView strollFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNone = llNone;
    this.smartRL = smartRL;
    this.strollFrame = strollFrame;
  }

  @NonNull
  public static FragmentDiscover2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the moment of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscover2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscover2Binding>inflateInternal(inflater, R.layout.fragment_discover2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscover2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscover2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching off means the returned root is detached until the caller adds
    // it.
    return ViewDataBinding.<FragmentDiscover2Binding>inflateInternal(inflater, R.layout.fragment_discover2, null, false, component);
  }

  public static FragmentDiscover2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscover2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of looking up a binding by the fragment_discover2 id is cast to this abstract
    // type.
    return (FragmentDiscover2Binding)bind(component, view, R.layout.fragment_discover2);
  }
}

/*
 * Exposes five views of the fragment_discover layout as typed fields: a title, two texts, a
 * RelativeLayout named rlSubmit and a ViewPager2. Static inflate and bind overloads take
 * DataBindingUtil's default component when none is passed. They then reach ViewDataBinding's
 * inflateInternal or bind with the fragment_discover id, which creates the concrete subclass. The
 * fields are final and assigned only in the constructor.
 */
package cc.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cc.orange.R;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView discText1;

  @NonNull
  public final TextView discText2;

  @NonNull
  public final ViewPager2 discViewp;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final RelativeLayout rlSubmit;

  /**
   * The views come in the order discText1, discText2, discViewp, homeTitle, rlSubmit; the subclass
   * picks them out of its slots to match.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discText1, TextView discText2, ViewPager2 discViewp, TextView homeTitle,
      RelativeLayout rlSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discText1 = discText1;
    this.discText2 = discText2;
    this.discViewp = discViewp;
    this.homeTitle = homeTitle;
    this.rlSubmit = rlSubmit;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched fresh on every call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaching off, so the caller places the returned root.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the fragment_discover id is cast to this abstract type.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}

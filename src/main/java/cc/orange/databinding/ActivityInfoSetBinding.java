/*
 * Typed view holder for the activity_info_set layout, exposing eighteen of its views as final
 * fields, including three Switch controls and a CircleImageView. A caller either inflates the
 * layout through an inflate overload or wraps an already inflated view through bind. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * variants. The protected constructor fills the fields once, and nothing in the class reassigns
 * them.
 */
package cc.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.orange.R;
import cc.orange.utils.CircleImageView;

public abstract class ActivityInfoSetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout discItemRel1;

  @NonNull
  public final RelativeLayout discItemRel2;

  @NonNull
  public final RelativeLayout discItemRel3;

  @NonNull
  public final TextView discItemText1;

  @NonNull
  public final TextView discItemText5;

  /**
   * Typed as the app's CircleImageView, so the view behind this field must be of that class.
   */
  @NonNull
  public final CircleImageView discoveImg1;

  @NonNull
  public final TextView discoveImg2;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final RelativeLayout homeTitleRel;

  @NonNull
  public final ImageView infosetImg3;

  @NonNull
  public final RelativeLayout infosetRel1;

  @NonNull
  public final RelativeLayout infosetRel2;

  @NonNull
  public final RelativeLayout infosetRel3;

  @NonNull
  public final RelativeLayout infosetRel4;

  @NonNull
  public final RelativeLayout infosetRel5;

  @NonNull
  public final Switch infosetSwitch1;

  @NonNull
  public final Switch infosetSwitch2;

  @NonNull
  public final Switch infosetSwitch3;

  /**
   * Each view parameter is stored unchanged in the field of the same name. _localFieldCount tells
   * the base class how many observable fields to watch.
   */
  protected ActivityInfoSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout discItemRel1, RelativeLayout discItemRel2, RelativeLayout discItemRel3,
      TextView discItemText1, TextView discItemText5, CircleImageView discoveImg1,
      TextView discoveImg2, TextView homeTitle, RelativeLayout homeTitleRel, ImageView infosetImg3,
      RelativeLayout infosetRel1, RelativeLayout infosetRel2, RelativeLayout infosetRel3,
      RelativeLayout infosetRel4, RelativeLayout infosetRel5, Switch infosetSwitch1,
      Switch infosetSwitch2, Switch infosetSwitch3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discItemRel1 = discItemRel1;
    this.discItemRel2 = discItemRel2;
    this.discItemRel3 = discItemRel3;
    this.discItemText1 = discItemText1;
    this.discItemText5 = discItemText5;
    this.discoveImg1 = discoveImg1;
    this.discoveImg2 = discoveImg2;
    this.homeTitle = homeTitle;
    this.homeTitleRel = homeTitleRel;
    this.infosetImg3 = infosetImg3;
    this.infosetRel1 = infosetRel1;
    this.infosetRel2 = infosetRel2;
    this.infosetRel3 = infosetRel3;
    this.infosetRel4 = infosetRel4;
    this.infosetRel5 = infosetRel5;
    this.infosetSwitch1 = infosetSwitch1;
    this.infosetSwitch2 = infosetSwitch2;
    this.infosetSwitch3 = infosetSwitch3;
  }

  @NonNull
  public static ActivityInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered through DataBindingUtil, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. With false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityInfoSetBinding>inflateInternal(inflater, R.layout.activity_info_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityInfoSetBinding>inflateInternal(inflater, R.layout.activity_info_set, null, false, component);
  }

  public static ActivityInfoSetBinding bind(@NonNull View view) {
    // Also resolves the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from activity_info_set.
    return (ActivityInfoSetBinding)bind(component, view, R.layout.activity_info_set);
  }
}

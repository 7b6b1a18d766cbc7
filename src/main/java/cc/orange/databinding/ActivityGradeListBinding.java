/*
 * Typed view holder for the activity_grade_list layout, exposing four of its views as final
 * fields. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * already inflated root. Overloads without a component pass DataBindingUtil's default one to the
 * deprecated variants.
 */
package cc.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.orange.R;

public abstract class ActivityGradeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final RelativeLayout homeTitleRel;

  @NonNull
  public final ImageView infosetImg3;

  @NonNull
  public final RecyclerView rvGradeList;

  /**
   * ActivityGradeListBindingImpl passes 0 for _localFieldCount, so no observable fields are
   * watched; each view is stored as given.
   */
  protected ActivityGradeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeTitle, RelativeLayout homeTitleRel, ImageView infosetImg3,
      RecyclerView rvGradeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTitle = homeTitle;
    this.homeTitleRel = homeTitleRel;
    this.infosetImg3 = infosetImg3;
    this.rvGradeList = rvGradeList;
  }

  @NonNull
  public static ActivityGradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityGradeListBinding>inflateInternal(inflater, R.layout.activity_grade_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller places the returned binding's root into the hierarchy.
    return ViewDataBinding.<ActivityGradeListBinding>inflateInternal(inflater, R.layout.activity_grade_list, null, false, component);
  }

  public static ActivityGradeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGradeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_grade_list.
    return (ActivityGradeListBinding)bind(component, view, R.layout.activity_grade_list);
  }
}

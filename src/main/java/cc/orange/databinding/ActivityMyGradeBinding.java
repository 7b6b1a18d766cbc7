/*
 * Gives typed, non-null access to the views of the activity_my_grade layout. The inflate overloads
 * create the tree from R.layout.activity_my_grade, and the bind overloads attach to a tree that is
 * already inflated. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent(), and both paths end in ViewDataBinding's inflateInternal
 * or bind with that layout id. A concrete subclass supplies every view to the protected
 * constructor, and the fields never change after that.
 */
package cc.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.orange.R;
import cc.orange.utils.CircleImageView;

public abstract class ActivityMyGradeBinding extends ViewDataBinding {
  /**
   * Typed as the app's CircleImageView, so the view with this id must be that class or a subclass,
   * or the cast made when the binding is built fails.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final RelativeLayout homeTitleRel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView infosetImg3;

  @NonNull
  public final LinearLayout llGradeGrade;

  @NonNull
  public final LinearLayout llGradeHead;

  @NonNull
  public final LinearLayout llGradeUpgrade1;

  @NonNull
  public final LinearLayout llGradeUpgrade2;

  @NonNull
  public final LinearLayout llLv1;

  @NonNull
  public final LinearLayout llLv11;

  @NonNull
  public final LinearLayout llLv15;

  @NonNull
  public final LinearLayout llLv2;

  @NonNull
  public final LinearLayout llLv30;

  @NonNull
  public final LinearLayout llLv40;

  @NonNull
  public final LinearLayout llLv5;

  /**
   * A standard ProgressBar: values passed to setProgress are clamped by the widget to its own
   * range.
   */
  @NonNull
  public final ProgressBar pbGrade;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvGradeContent;

  @NonNull
  public final TextView tvGradeLv;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvGradeTitle;

  @NonNull
  public final TextView tvGradeToList;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTitle;

  /**
   * Parameters follow field declaration order. _localFieldCount sizes ViewDataBinding's table of
   * observed fields.
   */
  protected ActivityMyGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, TextView homeTitle, RelativeLayout homeTitleRel, ImageView imageView,
      ImageView infosetImg3, LinearLayout llGradeGrade, LinearLayout llGradeHead,
      LinearLayout llGradeUpgrade1, LinearLayout llGradeUpgrade2, LinearLayout llLv1,
      LinearLayout llLv11, LinearLayout llLv15, LinearLayout llLv2, LinearLayout llLv30,
      LinearLayout llLv40, LinearLayout llLv5, ProgressBar pbGrade, TextView tvExperience,
      TextView tvGradeContent, TextView tvGradeLv, TextView tvGradeName, TextView tvGradeTitle,
      TextView tvGradeToList, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.homeTitle = homeTitle;
    this.homeTitleRel = homeTitleRel;
    this.imageView = imageView;
    this.infosetImg3 = infosetImg3;
    this.llGradeGrade = llGradeGrade;
    this.llGradeHead = llGradeHead;
    this.llGradeUpgrade1 = llGradeUpgrade1;
    this.llGradeUpgrade2 = llGradeUpgrade2;
    this.llLv1 = llLv1;
    this.llLv11 = llLv11;
    this.llLv15 = llLv15;
    this.llLv2 = llLv2;
    this.llLv30 = llLv30;
    this.llLv40 = llLv40;
    this.llLv5 = llLv5;
    this.pbGrade = pbGrade;
    this.tvExperience = tvExperience;
    this.tvGradeContent = tvGradeContent;
    this.tvGradeLv = tvGradeLv;
    this.tvGradeName = tvGradeName;
    this.tvGradeTitle = tvGradeTitle;
    this.tvGradeToList = tvGradeToList;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up once per call and handed to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityMyGradeBinding>inflateInternal(inflater, R.layout.activity_my_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<ActivityMyGradeBinding>inflateInternal(inflater, R.layout.activity_my_grade, null, false, component);
  }

  public static ActivityMyGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_my_grade, because the library resolves the binding by that
    // layout id before this cast.
    return (ActivityMyGradeBinding)bind(component, view, R.layout.activity_my_grade);
  }
}

/*
 * Holds typed references to the views of the activity_msg layout, so callers reach them as fields
 * instead of looking each one up by id. The static inflate overloads inflate R.layout.activity_msg
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that was already
 * inflated from that layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. The protected
 * constructor is the only place the final fields are set, so a subclass must resolve every view
 * before calling it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import cc.orange.R;

public abstract class ActivityMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView discItemRel1;

  @NonNull
  public final RelativeLayout discItemRel2;

  @NonNull
  public final TextView discItemRel3;

  @NonNull
  public final TextView mineText11;

  @NonNull
  public final ImageView msgaImg1;

  @NonNull
  public final ImageView msgaImg2;

  @NonNull
  public final ImageView msgaImg3;

  @NonNull
  public final ImageView msgaImg4;

  @NonNull
  public final ImageView msgaImg5;

  @NonNull
  public final ImageView msgaImg6;

  @NonNull
  public final RelativeLayout msgaRel1;

  @NonNull
  public final RelativeLayout msgaRel2;

  @NonNull
  public final RelativeLayout msgaRel41;

  @NonNull
  public final RelativeLayout msgaRel5;

  @NonNull
  public final RelativeLayout msgaRel6;

  @NonNull
  public final RelativeLayout msgaRel7;

  @NonNull
  public final TextView msgaText1;

  @NonNull
  public final TextView msgaText11;

  @NonNull
  public final TextView msgaText12;

  @NonNull
  public final TextView msgaText2;

  @NonNull
  public final TextView msgaText3;

  @NonNull
  public final TextView msgaText4;

  @NonNull
  public final TextView msgaText5;

  @NonNull
  public final TextView msgaText6;

  @NonNull
  public final TextView msgaText7;

  @NonNull
  public final TextView msgaText8;

  /**
   * vpMsga1 is a classic ViewPager, which takes a PagerAdapter, while vpVpAs is a ViewPager2,
   * which takes a RecyclerView.Adapter, so each pager needs the adapter type of its own library.
   */
  @NonNull
  public final ViewPager vpMsga1;

  @NonNull
  public final ConstraintLayout vpTopView;

  @NonNull
  public final ViewPager2 vpVpAs;

  /**
   * Takes one argument per field, in the order the fields are declared here. _localFieldCount goes
   * to ViewDataBinding, which uses it to size its table of observed fields. Swapping two arguments
   * of the same type would still compile but would wire those fields to the wrong views.
   */
  protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discItemRel1, RelativeLayout discItemRel2, TextView discItemRel3,
      TextView mineText11, ImageView msgaImg1, ImageView msgaImg2, ImageView msgaImg3,
      ImageView msgaImg4, ImageView msgaImg5, ImageView msgaImg6, RelativeLayout msgaRel1,
      RelativeLayout msgaRel2, RelativeLayout msgaRel41, RelativeLayout msgaRel5,
      RelativeLayout msgaRel6, RelativeLayout msgaRel7, TextView msgaText1, TextView msgaText11,
      TextView msgaText12, TextView msgaText2, TextView msgaText3, TextView msgaText4,
      TextView msgaText5, TextView msgaText6, TextView msgaText7, TextView msgaText8,
      ViewPager vpMsga1, ConstraintLayout vpTopView, ViewPager2 vpVpAs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discItemRel1 = discItemRel1;
    this.discItemRel2 = discItemRel2;
    this.discItemRel3 = discItemRel3;
    this.mineText11 = mineText11;
    this.msgaImg1 = msgaImg1;
    this.msgaImg2 = msgaImg2;
    this.msgaImg3 = msgaImg3;
    this.msgaImg4 = msgaImg4;
    this.msgaImg5 = msgaImg5;
    this.msgaImg6 = msgaImg6;
    this.msgaRel1 = msgaRel1;
    this.msgaRel2 = msgaRel2;
    this.msgaRel41 = msgaRel41;
    this.msgaRel5 = msgaRel5;
    this.msgaRel6 = msgaRel6;
    this.msgaRel7 = msgaRel7;
    this.msgaText1 = msgaText1;
    this.msgaText11 = msgaText11;
    this.msgaText12 = msgaText12;
    this.msgaText2 = msgaText2;
    this.msgaText3 = msgaText3;
    this.msgaText4 = msgaText4;
    this.msgaText5 = msgaText5;
    this.msgaText6 = msgaText6;
    this.msgaText7 = msgaText7;
    this.msgaText8 = msgaText8;
    this.vpMsga1 = vpMsga1;
    this.vpTopView = vpTopView;
    this.vpVpAs = vpVpAs;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, cast to this
    // type. The component is passed through unchanged.
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, null, false, component);
  }

  public static ActivityMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can match the view against activity_msg. The cast
    // holds for the binding the library creates for that id.
    return (ActivityMsgBinding)bind(component, view, R.layout.activity_msg);
  }
}

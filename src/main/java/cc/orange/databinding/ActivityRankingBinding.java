/*
 * Exposes the views of the activity_ranking layout as final, typed fields. The static inflate
 * overloads create the view tree from R.layout.activity_ranking through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that is already
 * inflated. Overloads without a component forward with DataBindingUtil.getDefaultComponent().
 * Every field is set once, by the protected constructor.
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
import cc.orange.utils.CircleImageView;

public abstract class ActivityRankingBinding extends ViewDataBinding {
  /**
   * This msgaRel5 belongs to activity_ranking. It is a separate view from the field of the same
   * name in the activity_msg binding.
   */
  @NonNull
  public final RelativeLayout msgaRel5;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final TextView rankTitleTxt;

  /**
   * rankingImg1, rankingImg2 and rankingImg3 are CircleImageView, while rankingImg11, rankingImg21
   * and rankingImg31 are plain ImageView. Code that sets images must use the matching type.
   */
  @NonNull
  public final CircleImageView rankingImg1;

  @NonNull
  public final ImageView rankingImg11;

  @NonNull
  public final CircleImageView rankingImg2;

  @NonNull
  public final ImageView rankingImg21;

  @NonNull
  public final CircleImageView rankingImg3;

  @NonNull
  public final ImageView rankingImg31;

  @NonNull
  public final ImageView rankingImgTitle;

  /**
   * A RecyclerView shows no items until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rankingRecycler;

  @NonNull
  public final TextView rankingText1;

  @NonNull
  public final TextView rankingText2;

  @NonNull
  public final TextView rankingText3;

  @NonNull
  public final TextView rankingText31;

  @NonNull
  public final TextView rankingText4;

  @NonNull
  public final TextView rankingText5;

  /**
   * Arguments must follow field declaration order. _localFieldCount sizes ViewDataBinding's table
   * of observed fields.
   */
  protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout msgaRel5, TextView rankTitle, TextView rankTitleTxt,
      CircleImageView rankingImg1, ImageView rankingImg11, CircleImageView rankingImg2,
      ImageView rankingImg21, CircleImageView rankingImg3, ImageView rankingImg31,
      ImageView rankingImgTitle, RecyclerView rankingRecycler, TextView rankingText1,
      TextView rankingText2, TextView rankingText3, TextView rankingText31, TextView rankingText4,
      TextView rankingText5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgaRel5 = msgaRel5;
    this.rankTitle = rankTitle;
    this.rankTitleTxt = rankTitleTxt;
    this.rankingImg1 = rankingImg1;
    this.rankingImg11 = rankingImg11;
    this.rankingImg2 = rankingImg2;
    this.rankingImg21 = rankingImg21;
    this.rankingImg3 = rankingImg3;
    this.rankingImg31 = rankingImg31;
    this.rankingImgTitle = rankingImgTitle;
    this.rankingRecycler = rankingRecycler;
    this.rankingText1 = rankingText1;
    this.rankingText2 = rankingText2;
    this.rankingText3 = rankingText3;
    this.rankingText31 = rankingText31;
    this.rankingText4 = rankingText4;
    this.rankingText5 = rankingText5;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters.
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
  }

  public static ActivityRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view against activity_ranking before this cast.
    return (ActivityRankingBinding)bind(component, view, R.layout.activity_ranking);
  }
}

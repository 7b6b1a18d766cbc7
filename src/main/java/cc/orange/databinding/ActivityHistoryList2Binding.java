/*
 * Typed view holder for activity_history_list2, exposing five of its views as final fields. An
 * instance is built by inflate or attached to existing views by bind. The overloads that omit a
 * component use DataBindingUtil's default one and delegate to the deprecated variants.
 */
package cc.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.orange.R;

public abstract class ActivityHistoryList2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final TextView talkTab1;

  @NonNull
  public final ImageView talkTab2;

  @NonNull
  public final TextView talktabTop;

  @NonNull
  public final RelativeLayout titleTalk;

  /**
   * ActivityHistoryList2BindingImpl passes 0 for _localFieldCount and the resolved views in this
   * parameter order. Each is stored unchanged in the matching field.
   */
  protected ActivityHistoryList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNone, TextView talkTab1, ImageView talkTab2, TextView talktabTop,
      RelativeLayout titleTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNone = llNone;
    this.talkTab1 = talkTab1;
    this.talkTab2 = talkTab2;
    this.talktabTop = talktabTop;
    this.titleTalk = titleTalk;
  }

  @NonNull
  public static ActivityHistoryList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when true, the layout is
    // added to it.
    return ViewDataBinding.<ActivityHistoryList2Binding>inflateInternal(inflater, R.layout.activity_history_list2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<ActivityHistoryList2Binding>inflateInternal(inflater, R.layout.activity_history_list2, null, false, component);
  }

  public static ActivityHistoryList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_history_list2.
    return (ActivityHistoryList2Binding)bind(component, view, R.layout.activity_history_list2);
  }
}

/*
 * Abstract binding for the send-dynamic layout with the same three public views as the report
 * binding: a text field, an image and a submit text view. The inflate and bind helpers pass
 * R.layout.activity_send_dynamic to the data-binding runtime. Its app mapper then builds
 * ActivitySendDynamicBindingImpl to fill the fields.
 */
package cc.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.orange.R;

public abstract class ActivitySendDynamicBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView infosetImg3;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The values are set once here and never reassigned, since the fields are final.
   */
  protected ActivitySendDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView infosetImg3, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.infosetImg3 = infosetImg3;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivitySendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySendDynamicBinding>inflateInternal(inflater, R.layout.activity_send_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendDynamicBinding>inflateInternal(inflater, R.layout.activity_send_dynamic, null, false, component);
  }

  public static ActivitySendDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // For example, binding a view tagged layout/activity_report_0 here throws
    // IllegalArgumentException, because the mapper requires layout/activity_send_dynamic_0 for
    // this id.
    return (ActivitySendDynamicBinding)bind(component, view, R.layout.activity_send_dynamic);
  }
}

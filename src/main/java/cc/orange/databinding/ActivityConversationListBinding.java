/*
 * Typed view holder for the activity_conversation_list layout, exposing thirteen of its views as
 * final fields. Callers get an instance from an inflate overload, which builds the layout, or from
 * bind, which wraps a view already inflated from that layout. The overloads that omit a component
 * fetch the default one and delegate to the deprecated variants that take it explicitly. A
 * subclass supplies the view references to the protected constructor.
 */
package cc.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.orange.R;

public abstract class ActivityConversationListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout converRel1;

  @NonNull
  public final EditText editBtn;

  @NonNull
  public final ImageView inputPanelEmojiBtn;

  @NonNull
  public final RelativeLayout talkEdits2;

  @NonNull
  public final RecyclerView talkMsgList;

  @NonNull
  public final RelativeLayout talkMsgNotice;

  @NonNull
  public final TextView talkSend;

  @NonNull
  public final TextView talkTab1;

  @NonNull
  public final ImageView talkTab2;

  @NonNull
  public final ImageView talkTab3;

  /**
   * Root view of the layout; ActivityConversationListBindingImpl fills it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final RelativeLayout talkeRel1;

  @NonNull
  public final TextView talktabTop;

  @NonNull
  public final RelativeLayout titleTalk;

  /**
   * _localFieldCount is the number of observable fields the base class watches;
   * ActivityConversationListBindingImpl passes 0. Each view parameter is stored unchanged in the
   * public field of the same name.
   */
  protected ActivityConversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout converRel1, EditText editBtn,
      ImageView inputPanelEmojiBtn, RelativeLayout talkEdits2, RecyclerView talkMsgList,
      RelativeLayout talkMsgNotice, TextView talkSend, TextView talkTab1, ImageView talkTab2,
      ImageView talkTab3, RelativeLayout talkeRel1, TextView talktabTop, RelativeLayout titleTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.converRel1 = converRel1;
    this.editBtn = editBtn;
    this.inputPanelEmojiBtn = inputPanelEmojiBtn;
    this.talkEdits2 = talkEdits2;
    this.talkMsgList = talkMsgList;
    this.talkMsgNotice = talkMsgNotice;
    this.talkSend = talkSend;
    this.talkTab1 = talkTab1;
    this.talkTab2 = talkTab2;
    this.talkTab3 = talkTab3;
    this.talkeRel1 = talkeRel1;
    this.talktabTop = talktabTop;
    this.titleTalk = titleTalk;
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityConversationListBinding>inflateInternal(inflater, R.layout.activity_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityConversationListBinding>inflateInternal(inflater, R.layout.activity_conversation_list, null, false, component);
  }

  public static ActivityConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_conversation_list, the layout
    // id passed here.
    return (ActivityConversationListBinding)bind(component, view, R.layout.activity_conversation_list);
  }
}

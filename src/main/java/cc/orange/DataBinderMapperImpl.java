/*
 * Resolves this app's layout ids to their generated binding classes, and layout tags back to
 * layout ids, for the data-binding runtime. getDataBinder first maps the id to its layout name and
 * checks that the inflated root carries the tag "layout/<name>_0". It then constructs the matching
 * BindingImpl, and getLayoutId performs the reverse lookup from tag to id. The three switches list
 * the same nineteen layouts, so a layout added to one must be added to all three or the lookups
 * disagree.
 */
package cc.orange;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.orange.databinding.*;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A null name means the id is not one of this module's binding layouts, and returning null
    // tells the caller this mapper has no binding for it.
    String name = layoutName(layoutId);
    if (name == null) {
      return null;
    }
    // The tag is what links the view to a layout, so an untagged view cannot be matched and is
    // rejected.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For example, layoutId R.layout.activity_report gives the name activity_report, so the tag
    // must equal layout/activity_report_0. A view tagged layout/activity_msg_0 throws here instead
    // of being bound with the wrong class.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // Reached only for the nineteen ids that layoutName knows, so each of them hits a case below.
    // Each BindingImpl then collects its own views from the given view.
    switch (layoutId) {
      case R.layout.activity_conversation_list: return new ActivityConversationListBindingImpl(component, view);
      case R.layout.activity_grade_list: return new ActivityGradeListBindingImpl(component, view);
      case R.layout.activity_history_list2: return new ActivityHistoryList2BindingImpl(component, view);
      case R.layout.activity_info_set: return new ActivityInfoSetBindingImpl(component, view);
      case R.layout.activity_msg: return new ActivityMsgBindingImpl(component, view);
      case R.layout.activity_my_grade: return new ActivityMyGradeBindingImpl(component, view);
      case R.layout.activity_ranking: return new ActivityRankingBindingImpl(component, view);
      case R.layout.activity_ranking_list: return new ActivityRankingListBindingImpl(component, view);
      case R.layout.activity_report: return new ActivityReportBindingImpl(component, view);
      case R.layout.activity_send_dynamic: return new ActivitySendDynamicBindingImpl(component, view);
      case R.layout.fragment_appraise: return new FragmentAppraiseBindingImpl(component, view);
      case R.layout.fragment_chat_friend: return new FragmentChatFriendBindingImpl(component, view);
      case R.layout.fragment_chat_friend_item: return new FragmentChatFriendItemBindingImpl(component, view);
      case R.layout.fragment_discover: return new FragmentDiscoverBindingImpl(component, view);
      case R.layout.fragment_discover1: return new FragmentDiscover1BindingImpl(component, view);
      case R.layout.fragment_discover2: return new FragmentDiscover2BindingImpl(component, view);
      case R.layout.fragment_msg: return new FragmentMsgBindingImpl(component, view);
      case R.layout.fragment_msg_info: return new FragmentMsgInfoBindingImpl(component, view);
      case R.layout.layout_empty: return new LayoutEmptyBindingImpl(component, view);
    }
    return null;
  }

  /**
   * Gives the layout file name used to build the expected root tag, or null for any id outside the
   * list.
   */
  private static String layoutName(int layoutId) {
    switch (layoutId) {
      case R.layout.activity_conversation_list: return "activity_conversation_list";
      case R.layout.activity_grade_list: return "activity_grade_list";
      case R.layout.activity_history_list2: return "activity_history_list2";
      case R.layout.activity_info_set: return "activity_info_set";
      case R.layout.activity_msg: return "activity_msg";
      case R.layout.activity_my_grade: return "activity_my_grade";
      case R.layout.activity_ranking: return "activity_ranking";
      case R.layout.activity_ranking_list: return "activity_ranking_list";
      case R.layout.activity_report: return "activity_report";
      case R.layout.activity_send_dynamic: return "activity_send_dynamic";
      case R.layout.fragment_appraise: return "fragment_appraise";
      case R.layout.fragment_chat_friend: return "fragment_chat_friend";
      case R.layout.fragment_chat_friend_item: return "fragment_chat_friend_item";
      case R.layout.fragment_discover: return "fragment_discover";
      case R.layout.fragment_discover1: return "fragment_discover1";
      case R.layout.fragment_discover2: return "fragment_discover2";
      case R.layout.fragment_msg: return "fragment_msg";
      case R.layout.fragment_msg_info: return "fragment_msg_info";
      case R.layout.layout_empty: return "layout_empty";
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null unconditionally, so no layout here can be bound from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so 0 is the single "no layout"
    // answer in both cases.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      // Each tag is "layout/" plus the layout name plus "_0", exactly the string getDataBinder
      // demands; layout/layout_empty_0, for instance, returns R.layout.layout_empty.
      case "layout/activity_conversation_list_0": return R.layout.activity_conversation_list;
      case "layout/activity_grade_list_0": return R.layout.activity_grade_list;
      case "layout/activity_history_list2_0": return R.layout.activity_history_list2;
      case "layout/activity_info_set_0": return R.layout.activity_info_set;
      case "layout/activity_msg_0": return R.layout.activity_msg;
      case "layout/activity_my_grade_0": return R.layout.activity_my_grade;
      case "layout/activity_ranking_0": return R.layout.activity_ranking;
      case "layout/activity_ranking_list_0": return R.layout.activity_ranking_list;
      case "layout/activity_report_0": return R.layout.activity_report;
      case "layout/activity_send_dynamic_0": return R.layout.activity_send_dynamic;
      case "layout/fragment_appraise_0": return R.layout.fragment_appraise;
      case "layout/fragment_chat_friend_0": return R.layout.fragment_chat_friend;
      case "layout/fragment_chat_friend_item_0": return R.layout.fragment_chat_friend_item;
      case "layout/fragment_discover_0": return R.layout.fragment_discover;
      case "layout/fragment_discover1_0": return R.layout.fragment_discover1;
      case "layout/fragment_discover2_0": return R.layout.fragment_discover2;
      case "layout/fragment_msg_0": return R.layout.fragment_msg;
      case "layout/fragment_msg_info_0": return R.layout.fragment_msg_info;
      case "layout/layout_empty_0": return R.layout.layout_empty;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, in line with the BindingImpl classes here, whose setVariable
    // ignores the id.
    return null;
  }
}

/*
 * Maps the app's layout resource ids and layout tag strings to view binding objects. getLayoutId
 * turns a tag of the form "layout/<name>_0" into the matching R.layout id, and getDataBinder turns
 * an R.layout id plus an inflated root view into a binding by calling that layout's binding class.
 * The two methods therefore chain: a tag such as "layout/task_item_0" becomes R.layout.task_item,
 * which getDataBinder then routes to TaskItemBinding.bind. convertBrIdToString separately turns a
 * small integer id into a name through a fixed array. The mapper keeps no per-instance state, so
 * calls can come in any order and any number of times.
 */
package android.databinding;

import android.view.View;

/**
 * Stateless lookup class visible only inside its package. Each method answers from switch tables
 * or a static array and never stores what it is given. Adding a layout means adding a case both to
 * getDataBinder and to getLayoutId; otherwise a tag may resolve to an id that has no binder, or a
 * binder may exist that no tag can reach.
 */
class DataBinderMapper {
  /**
   * Static package-level constant holding 17. No method shown in this class reads it.
   */
  final static int TARGET_MIN_SDK = 17;

  
  /**
   * Does nothing, because the class has no instance fields to set up. Any two instances behave the
   * same, so callers may create one once or create one per use.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the binding class by layoutId alone and hands view and bindingComponent to that class's
   * static bind method unchanged. It is a pure dispatch with no checks of its own, so any rule
   * about what the view must look like, or whether bindingComponent may be null, comes from the
   * chosen bind method. An id with no case gets null rather than an exception, so callers must
   * check for null before use.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java requires each case label to be a distinct compile-time constant. This switch therefore
    // compiles only while every R.layout field it names is a constant, and two layouts can never
    // share a case. Because each case returns, no case falls through into the next, and the order
    // of the cases has no effect on the result.
    switch(layoutId) {
                    // Example trace: for layoutId equal to R.layout.ability_activity, the switch
                    // jumps straight here and returns whatever AbilityActivityBinding.bind builds
                    // for this view; no later case is consulted.
                    case com.normero.ants.R.layout.ability_activity:{
                // The result of bind is returned directly. If bind throws, the exception leaves
                // this method, and no other case is tried as a fallback.
                return com.normero.ants.databinding.AbilityActivityBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.ability_fragment:{
                return com.normero.ants.databinding.AbilityFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.ability_practice_item:{
                return com.normero.ants.databinding.AbilityPracticeItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.ability_quality_item:{
                return com.normero.ants.databinding.AbilityQualityItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.ability_synthesis_item:{
                return com.normero.ants.databinding.AbilitySynthesisItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.ability_tab_item:{
                return com.normero.ants.databinding.AbilityTabItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.ability_theory_item:{
                return com.normero.ants.databinding.AbilityTheoryItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.activity_ability_upload_fragment:{
                return com.normero.ants.databinding.ActivityAbilityUploadFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.activity_profession_fragment:{
                return com.normero.ants.databinding.ActivityProfessionFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.activity_school_fragment:{
                return com.normero.ants.databinding.ActivitySchoolFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.activity_upload_career_fragment:{
                return com.normero.ants.databinding.ActivityUploadCareerFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.activity_withdraw_account_fragment:{
                return com.normero.ants.databinding.ActivityWithdrawAccountFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.career_details_fragment:{
                return com.normero.ants.databinding.CareerDetailsFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.career_fragment:{
                return com.normero.ants.databinding.CareerFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.career_item:{
                return com.normero.ants.databinding.CareerItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.common_qa_item:{
                return com.normero.ants.databinding.CommonQaItemBinding.bind(view, bindingComponent);
        }
                // The layout id alone selects the binding class. The same id always yields
                // CommonSearchBarBinding, whatever screen the passed view came from.
                case com.normero.ants.R.layout.common_search_bar:{
                return com.normero.ants.databinding.CommonSearchBarBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.common_study_item:{
                return com.normero.ants.databinding.CommonStudyItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.common_task_item:{
                return com.normero.ants.databinding.CommonTaskItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.common_task_newbie_item:{
                return com.normero.ants.databinding.CommonTaskNewbieItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.common_title:{
                return com.normero.ants.databinding.CommonTitleBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.company_enterprise_item:{
                return com.normero.ants.databinding.CompanyEnterpriseItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.company_fragment:{
                return com.normero.ants.databinding.CompanyFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.company_job_item:{
                return com.normero.ants.databinding.CompanyJobItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.contact_fragment:{
                return com.normero.ants.databinding.ContactFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.contact_info_fragment:{
                return com.normero.ants.databinding.ContactInfoFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.contact_item:{
                return com.normero.ants.databinding.ContactItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.contact_qr_fragment:{
                return com.normero.ants.databinding.ContactQrFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.enterprise_detail_fragment:{
                return com.normero.ants.databinding.EnterpriseDetailFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.enterprise_hot_fragment:{
                return com.normero.ants.databinding.EnterpriseHotFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.enterprise_item:{
                return com.normero.ants.databinding.EnterpriseItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.friend_add_fragment:{
                return com.normero.ants.databinding.FriendAddFragmentBinding.bind(view, bindingComponent);
        }
                // Activity, fragment and list-item layouts are all handled the same way here. The
                // mapper makes no distinction between them, so the caller decides where the
                // returned binding is used.
                case com.normero.ants.R.layout.h5_activity:{
                return com.normero.ants.databinding.H5ActivityBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.home_activity:{
                return com.normero.ants.databinding.HomeActivityBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.home_fragment:{
                return com.normero.ants.databinding.HomeFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.im_chat_fragment:{
                return com.normero.ants.databinding.ImChatFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.im_conversation_fragment:{
                return com.normero.ants.databinding.ImConversationFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.job_details_fragment:{
                return com.normero.ants.databinding.JobDetailsFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.job_fragment:{
                return com.normero.ants.databinding.JobFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.job_list_fragment:{
                return com.normero.ants.databinding.JobListFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.login_bind_self_fragment:{
                return com.normero.ants.databinding.LoginBindSelfFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.login_choice_fragment:{
                return com.normero.ants.databinding.LoginChoiceFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.login_main_fragment:{
                return com.normero.ants.databinding.LoginMainFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.login_register_end_fragment:{
                return com.normero.ants.databinding.LoginRegisterEndFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.login_register_start_fragment:{
                return com.normero.ants.databinding.LoginRegisterStartFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.login_register_wait_fragment:{
                return com.normero.ants.databinding.LoginRegisterWaitFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.me_about_activity:{
                return com.normero.ants.databinding.MeAboutActivityBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.me_main_fragment:{
                return com.normero.ants.databinding.MeMainFragmentBinding.bind(view, bindingComponent);
        }
                // The cases follow the alphabetical order of the layout names. This has no effect
                // on behavior, because a switch on int constants jumps directly to its label, but
                // it helps when checking this table against the one in getLayoutId.
                case com.normero.ants.R.layout.message_tab_activity:{
                return com.normero.ants.databinding.MessageTabActivityBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.msg_fragment:{
                return com.normero.ants.databinding.MsgFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.notice_fragment:{
                return com.normero.ants.databinding.NoticeFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.panel_activity:{
                return com.normero.ants.databinding.PanelActivityBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.panel_course_fragment:{
                return com.normero.ants.databinding.PanelCourseFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.panel_enterprise_fragment:{
                return com.normero.ants.databinding.PanelEnterpriseFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.pending_matters_activity:{
                return com.normero.ants.databinding.PendingMattersActivityBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.pending_matters_list_item:{
                return com.normero.ants.databinding.PendingMattersListItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.person_info_fragment:{
                return com.normero.ants.databinding.PersonInfoFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.qa_all_fragment:{
                return com.normero.ants.databinding.QaAllFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.qa_details_fragment:{
                return com.normero.ants.databinding.QaDetailsFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.qa_home_fragment:{
                return com.normero.ants.databinding.QaHomeFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.qa_mine_fragment:{
                return com.normero.ants.databinding.QaMineFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.qa_question_fragment:{
                return com.normero.ants.databinding.QaQuestionFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.school_nearby_item:{
                return com.normero.ants.databinding.SchoolNearbyItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.setting_fragment:{
                return com.normero.ants.databinding.SettingFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.study_fragment:{
                return com.normero.ants.databinding.StudyFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.task_detail_fragment:{
                return com.normero.ants.databinding.TaskDetailFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.task_edit_fragment:{
                return com.normero.ants.databinding.TaskEditFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.task_fragment:{
                return com.normero.ants.databinding.TaskFragmentBinding.bind(view, bindingComponent);
        }
                // Worked example of the chain with getLayoutId: the tag "layout/task_item_0"
                // resolves there to R.layout.task_item, and passing that id here returns
                // TaskItemBinding.bind(view, bindingComponent).
                case com.normero.ants.R.layout.task_item:{
                return com.normero.ants.databinding.TaskItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.task_mine_fragment:{
                return com.normero.ants.databinding.TaskMineFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.task_newbie_fragment:{
                return com.normero.ants.databinding.TaskNewbieFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.task_result_fragment:{
                return com.normero.ants.databinding.TaskResultFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.task_result_item:{
                return com.normero.ants.databinding.TaskResultItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.task_rewards_item:{
                return com.normero.ants.databinding.TaskRewardsItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.task_step_item:{
                return com.normero.ants.databinding.TaskStepItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.task_type_item:{
                return com.normero.ants.databinding.TaskTypeItemBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.withdraw_fragment:{
                return com.normero.ants.databinding.WithdrawFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.withdraw_record_fragment:{
                return com.normero.ants.databinding.WithdrawRecordFragmentBinding.bind(view, bindingComponent);
        }
                case com.normero.ants.R.layout.withdraw_record_item:{
                return com.normero.ants.databinding.WithdrawRecordItemBinding.bind(view, bindingComponent);
        }
                // Last mapped layout. Any id not listed above, including 0, which getLayoutId
                // returns for an unknown tag, drops out of the switch.
                case com.normero.ants.R.layout.withdraw_record_money_layout:{
                return com.normero.ants.databinding.WithdrawRecordMoneyLayoutBinding.bind(view, bindingComponent);
        }
          }
    // The no-match result. Feeding the 0 from a failed getLayoutId into this method ends here,
    // because no case label is 0, so the caller sees null.
    return null;
  }

  /**
   * Overload that takes several root views instead of one. It has no switch, so every layoutId,
   * including those matched by the single-view overload, gives null here.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // The view array and bindingComponent are not read, so a null or empty array behaves the same
    // as a full one.
    return null;
  }
  /**
   * Resolves a layout tag string to its R.layout id, or 0 when nothing matches. Matching is exact
   * and case-sensitive: a tag is accepted only when it equals one of the "layout/<name>_0" strings
   * below in full. A different suffix or extra whitespace gives 0.
   */
  int getLayoutId(String tag) {
    // A null tag cannot be hashed, so it is turned away first. Without this check, tag.hashCode()
    // below would throw NullPointerException.
    if (tag == null) {
      return 0;
    }
    // String.hashCode depends only on the characters, so equal tags always give the same code.
    // String caches its hash after the first call, so repeated lookups with the same String object
    // skip the recomputation.
    final int code = tag.hashCode();
    // Switching on the int hash lets the method jump to at most one candidate case instead of
    // comparing the tag against every known string. Each case label is the hash of the single tag
    // string tested inside it, so changing that string without changing its label would make the
    // tag unreachable.
    switch(code) {
          // Each case follows one pattern: the hash picks the case, equals confirms the exact
          // string, and a mismatch breaks out to the final return 0.
          case -18588614: {
        // Distinct strings can share a hash code, so a matching hash alone is not enough. The
        // equals check makes sure that a colliding but different tag does not get this layout's
        // id.
        if(tag.equals("layout/ability_activity_0")) {
          return com.normero.ants.R.layout.ability_activity;
        }
        // Leaving the switch here, instead of falling into the next case, sends a hash match that
        // fails equals straight to the final return 0. A following case could not match anyway,
        // because its label is a different hash.
        break;
      }
          case 1161592635: {
        if(tag.equals("layout/ability_fragment_0")) {
          return com.normero.ants.R.layout.ability_fragment;
        }
        break;
      }
          case -162590578: {
        if(tag.equals("layout/ability_practice_item_0")) {
          return com.normero.ants.R.layout.ability_practice_item;
        }
        break;
      }
          case -1001278082: {
        if(tag.equals("layout/ability_quality_item_0")) {
          return com.normero.ants.R.layout.ability_quality_item;
        }
        break;
      }
          case 480594633: {
        if(tag.equals("layout/ability_synthesis_item_0")) {
          return com.normero.ants.R.layout.ability_synthesis_item;
        }
        break;
      }
          case -2090832088: {
        if(tag.equals("layout/ability_tab_item_0")) {
          return com.normero.ants.R.layout.ability_tab_item;
        }
        break;
      }
          case -1491158236: {
        if(tag.equals("layout/ability_theory_item_0")) {
          return com.normero.ants.R.layout.ability_theory_item;
        }
        break;
      }
          // Long tags cost the same as short ones for the jump itself. The hash and the single
          // equals check each make one pass over the characters, so the lookup time grows with the
          // tag length, not with the number of layouts.
          case 622710527: {
        if(tag.equals("layout/activity_ability_upload_fragment_0")) {
          return com.normero.ants.R.layout.activity_ability_upload_fragment;
        }
        break;
      }
          case -1413436551: {
        if(tag.equals("layout/activity_profession_fragment_0")) {
          return com.normero.ants.R.layout.activity_profession_fragment;
        }
        break;
      }
          case -1311119231: {
        if(tag.equals("layout/activity_school_fragment_0")) {
          return com.normero.ants.R.layout.activity_school_fragment;
        }
        break;
      }
          case 1826183215: {
        if(tag.equals("layout/activity_upload_career_fragment_0")) {
          return com.normero.ants.R.layout.activity_upload_career_fragment;
        }
        break;
      }
          case 1794175293: {
        if(tag.equals("layout/activity_withdraw_account_fragment_0")) {
          return com.normero.ants.R.layout.activity_withdraw_account_fragment;
        }
        break;
      }
          case -1151926310: {
        if(tag.equals("layout/career_details_fragment_0")) {
          return com.normero.ants.R.layout.career_details_fragment;
        }
        break;
      }
          case -264653379: {
        if(tag.equals("layout/career_fragment_0")) {
          return com.normero.ants.R.layout.career_fragment;
        }
        break;
      }
          case -1048549440: {
        if(tag.equals("layout/career_item_0")) {
          return com.normero.ants.R.layout.career_item;
        }
        break;
      }
          case -1790949884: {
        if(tag.equals("layout/common_qa_item_0")) {
          return com.normero.ants.R.layout.common_qa_item;
        }
        break;
      }
          case -1516122852: {
        if(tag.equals("layout/common_search_bar_0")) {
          return com.normero.ants.R.layout.common_search_bar;
        }
        break;
      }
          case 2086186153: {
        if(tag.equals("layout/common_study_item_0")) {
          return com.normero.ants.R.layout.common_study_item;
        }
        break;
      }
          case 442943663: {
        if(tag.equals("layout/common_task_item_0")) {
          return com.normero.ants.R.layout.common_task_item;
        }
        break;
      }
          case 1247982842: {
        if(tag.equals("layout/common_task_newbie_item_0")) {
          return com.normero.ants.R.layout.common_task_newbie_item;
        }
        break;
      }
          case 1747139386: {
        if(tag.equals("layout/common_title_0")) {
          return com.normero.ants.R.layout.common_title;
        }
        break;
      }
          case -561408325: {
        if(tag.equals("layout/company_enterprise_item_0")) {
          return com.normero.ants.R.layout.company_enterprise_item;
        }
        break;
      }
          case 783627784: {
        if(tag.equals("layout/company_fragment_0")) {
          return com.normero.ants.R.layout.company_fragment;
        }
        break;
      }
          case -38220595: {
        if(tag.equals("layout/company_job_item_0")) {
          return com.normero.ants.R.layout.company_job_item;
        }
        break;
      }
          case 295385733: {
        if(tag.equals("layout/contact_fragment_0")) {
          return com.normero.ants.R.layout.contact_fragment;
        }
        break;
      }
          case 2142536750: {
        if(tag.equals("layout/contact_info_fragment_0")) {
          return com.normero.ants.R.layout.contact_info_fragment;
        }
        break;
      }
          case -172781432: {
        if(tag.equals("layout/contact_item_0")) {
          return com.normero.ants.R.layout.contact_item;
        }
        break;
      }
          case -927738917: {
        if(tag.equals("layout/contact_qr_fragment_0")) {
          return com.normero.ants.R.layout.contact_qr_fragment;
        }
        break;
      }
          case -308637162: {
        if(tag.equals("layout/enterprise_detail_fragment_0")) {
          return com.normero.ants.R.layout.enterprise_detail_fragment;
        }
        break;
      }
          case -2104310996: {
        if(tag.equals("layout/enterprise_hot_fragment_0")) {
          return com.normero.ants.R.layout.enterprise_hot_fragment;
        }
        break;
      }
          case 928596221: {
        if(tag.equals("layout/enterprise_item_0")) {
          return com.normero.ants.R.layout.enterprise_item;
        }
        break;
      }
          case -216813829: {
        if(tag.equals("layout/friend_add_fragment_0")) {
          return com.normero.ants.R.layout.friend_add_fragment;
        }
        break;
      }
          case 121297805: {
        if(tag.equals("layout/h5_activity_0")) {
          return com.normero.ants.R.layout.h5_activity;
        }
        break;
      }
          case -1101887109: {
        if(tag.equals("layout/home_activity_0")) {
          return com.normero.ants.R.layout.home_activity;
        }
        break;
      }
          // Worked example: the tag "layout/home_fragment_0" hashes to this label, equals
          // succeeds, and the method returns R.layout.home_fragment, which getDataBinder maps to
          // HomeFragmentBinding.
          case 78294140: {
        // A tag such as "layout/home_fragment_1" has a different string, so even if its hash
        // landed on this case, equals would fail and the method would return 0.
        if(tag.equals("layout/home_fragment_0")) {
          return com.normero.ants.R.layout.home_fragment;
        }
        break;
      }
          case 748630834: {
        if(tag.equals("layout/im_chat_fragment_0")) {
          return com.normero.ants.R.layout.im_chat_fragment;
        }
        break;
      }
          case -1632663769: {
        if(tag.equals("layout/im_conversation_fragment_0")) {
          return com.normero.ants.R.layout.im_conversation_fragment;
        }
        break;
      }
          case -1965971355: {
        if(tag.equals("layout/job_details_fragment_0")) {
          return com.normero.ants.R.layout.job_details_fragment;
        }
        break;
      }
          case -56682168: {
        if(tag.equals("layout/job_fragment_0")) {
          return com.normero.ants.R.layout.job_fragment;
        }
        break;
      }
          case 109659483: {
        if(tag.equals("layout/job_list_fragment_0")) {
          return com.normero.ants.R.layout.job_list_fragment;
        }
        break;
      }
          case -1433223699: {
        if(tag.equals("layout/login_bind_self_fragment_0")) {
          return com.normero.ants.R.layout.login_bind_self_fragment;
        }
        break;
      }
          case 1524530212: {
        if(tag.equals("layout/login_choice_fragment_0")) {
          return com.normero.ants.R.layout.login_choice_fragment;
        }
        break;
      }
          case 1985790540: {
        if(tag.equals("layout/login_main_fragment_0")) {
          return com.normero.ants.R.layout.login_main_fragment;
        }
        break;
      }
          case 693454342: {
        if(tag.equals("layout/login_register_end_fragment_0")) {
          return com.normero.ants.R.layout.login_register_end_fragment;
        }
        break;
      }
          case -1271505953: {
        if(tag.equals("layout/login_register_start_fragment_0")) {
          return com.normero.ants.R.layout.login_register_start_fragment;
        }
        break;
      }
          case -672026358: {
        if(tag.equals("layout/login_register_wait_fragment_0")) {
          return com.normero.ants.R.layout.login_register_wait_fragment;
        }
        break;
      }
          case -230017964: {
        if(tag.equals("layout/me_about_activity_0")) {
          return com.normero.ants.R.layout.me_about_activity;
        }
        break;
      }
          case 1426571941: {
        if(tag.equals("layout/me_main_fragment_0")) {
          return com.normero.ants.R.layout.me_main_fragment;
        }
        break;
      }
          case 664118695: {
        if(tag.equals("layout/message_tab_activity_0")) {
          return com.normero.ants.R.layout.message_tab_activity;
        }
        break;
      }
          case -2101556476: {
        if(tag.equals("layout/msg_fragment_0")) {
          return com.normero.ants.R.layout.msg_fragment;
        }
        break;
      }
          case -1214059997: {
        if(tag.equals("layout/notice_fragment_0")) {
          return com.normero.ants.R.layout.notice_fragment;
        }
        break;
      }
          case 1712805984: {
        if(tag.equals("layout/panel_activity_0")) {
          return com.normero.ants.R.layout.panel_activity;
        }
        break;
      }
          case 1707430725: {
        if(tag.equals("layout/panel_course_fragment_0")) {
          return com.normero.ants.R.layout.panel_course_fragment;
        }
        break;
      }
          case 254281791: {
        if(tag.equals("layout/panel_enterprise_fragment_0")) {
          return com.normero.ants.R.layout.panel_enterprise_fragment;
        }
        break;
      }
          case 1812306234: {
        if(tag.equals("layout/pending_matters_activity_0")) {
          return com.normero.ants.R.layout.pending_matters_activity;
        }
        break;
      }
          case 1441411531: {
        if(tag.equals("layout/pending_matters_list_item_0")) {
          return com.normero.ants.R.layout.pending_matters_list_item;
        }
        break;
      }
          case 151343565: {
        if(tag.equals("layout/person_info_fragment_0")) {
          return com.normero.ants.R.layout.person_info_fragment;
        }
        break;
      }
          case 2117017033: {
        if(tag.equals("layout/qa_all_fragment_0")) {
          return com.normero.ants.R.layout.qa_all_fragment;
        }
        break;
      }
          case 1006133640: {
        if(tag.equals("layout/qa_details_fragment_0")) {
          return com.normero.ants.R.layout.qa_details_fragment;
        }
        break;
      }
          case 843911223: {
        if(tag.equals("layout/qa_home_fragment_0")) {
          return com.normero.ants.R.layout.qa_home_fragment;
        }
        break;
      }
          case -1763282877: {
        if(tag.equals("layout/qa_mine_fragment_0")) {
          return com.normero.ants.R.layout.qa_mine_fragment;
        }
        break;
      }
          case -1012296752: {
        if(tag.equals("layout/qa_question_fragment_0")) {
          return com.normero.ants.R.layout.qa_question_fragment;
        }
        break;
      }
          case -1315664898: {
        if(tag.equals("layout/school_nearby_item_0")) {
          return com.normero.ants.R.layout.school_nearby_item;
        }
        break;
      }
          case 1745621589: {
        if(tag.equals("layout/setting_fragment_0")) {
          return com.normero.ants.R.layout.setting_fragment;
        }
        break;
      }
          case -1627334020: {
        if(tag.equals("layout/study_fragment_0")) {
          return com.normero.ants.R.layout.study_fragment;
        }
        break;
      }
          case 1565526778: {
        if(tag.equals("layout/task_detail_fragment_0")) {
          return com.normero.ants.R.layout.task_detail_fragment;
        }
        break;
      }
          case 1790291553: {
        if(tag.equals("layout/task_edit_fragment_0")) {
          return com.normero.ants.R.layout.task_edit_fragment;
        }
        break;
      }
          case -1508988906: {
        if(tag.equals("layout/task_fragment_0")) {
          return com.normero.ants.R.layout.task_fragment;
        }
        break;
      }
          case 836136601: {
        if(tag.equals("layout/task_item_0")) {
          return com.normero.ants.R.layout.task_item;
        }
        break;
      }
          case -670277512: {
        if(tag.equals("layout/task_mine_fragment_0")) {
          return com.normero.ants.R.layout.task_mine_fragment;
        }
        break;
      }
          case 1032272333: {
        if(tag.equals("layout/task_newbie_fragment_0")) {
          return com.normero.ants.R.layout.task_newbie_fragment;
        }
        break;
      }
          case 455656366: {
        if(tag.equals("layout/task_result_fragment_0")) {
          return com.normero.ants.R.layout.task_result_fragment;
        }
        break;
      }
          case 951981617: {
        if(tag.equals("layout/task_result_item_0")) {
          return com.normero.ants.R.layout.task_result_item;
        }
        break;
      }
          case -872227052: {
        if(tag.equals("layout/task_rewards_item_0")) {
          return com.normero.ants.R.layout.task_rewards_item;
        }
        break;
      }
          case -1367557278: {
        if(tag.equals("layout/task_step_item_0")) {
          return com.normero.ants.R.layout.task_step_item;
        }
        break;
      }
          case -250315980: {
        if(tag.equals("layout/task_type_item_0")) {
          return com.normero.ants.R.layout.task_type_item;
        }
        break;
      }
          case -358180879: {
        if(tag.equals("layout/withdraw_fragment_0")) {
          return com.normero.ants.R.layout.withdraw_fragment;
        }
        break;
      }
          case 407227071: {
        if(tag.equals("layout/withdraw_record_fragment_0")) {
          return com.normero.ants.R.layout.withdraw_record_fragment;
        }
        break;
      }
          case 2035502530: {
        if(tag.equals("layout/withdraw_record_item_0")) {
          return com.normero.ants.R.layout.withdraw_record_item;
        }
        break;
      }
          // Last case. A tag whose hash matches no label above skips every case and lands on the
          // final return.
          case -1616744776: {
        // Example: "layout/withdraw_record_money_layout_0" passes here and returns
        // R.layout.withdraw_record_money_layout, the same id that the last case of getDataBinder
        // expects.
        if(tag.equals("layout/withdraw_record_money_layout_0")) {
          return com.normero.ants.R.layout.withdraw_record_money_layout;
        }
        break;
      }
        }
    // Shared not-found result, reached by a hash that no case lists or by a hash match whose
    // equals check failed. Callers must treat 0 as "no layout" rather than as a real id; passing
    // it to getDataBinder yields null.
    return 0;
  }

  /**
   * Converts a numeric id into its name by indexing the InnerBrLookup.sKeys array, so an id is
   * simply a position in that array. Out-of-range ids give null instead of an exception.
   */
  String convertBrIdToString(int id) {
    // The bounds check runs before the array access, so negative ids and ids at or past the length
    // return null rather than throwing ArrayIndexOutOfBoundsException. With one entry, the only
    // accepted id is 0: for example, -1 gives null, 0 gives "_all" and 1 gives null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // In range, the entry is returned as stored, so the id and the position in sKeys must stay in
    // step. Inserting a name earlier in the array would shift every later id to a different name.
    return InnerBrLookup.sKeys[id];
  }

    /**
     * Static nested holder for the id-to-name table. Java initializes a nested class on its first
     * active use, so the array is built the first time convertBrIdToString reaches it, not when
     * DataBinderMapper itself loads.
     */
    private static class InnerBrLookup {
        /**
         * Index 0 holds "_all", the only name this table knows. The array length is what the range
         * check in convertBrIdToString compares against, so adding names raises the highest valid
         * id.
         */
        static String[] sKeys = new String[]{
            "_all"};
    }
}

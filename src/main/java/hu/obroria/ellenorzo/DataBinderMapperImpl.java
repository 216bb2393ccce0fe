/*
 * Picks, for each data-bound layout of the app, the ViewDataBinding class to build over an
 * inflated view, and converts between layout tags, layout resource ids and binding property ids.
 * layoutIds turns an R.layout id into a dense index from 1 to 141. getDataBinder then checks the
 * root view's tag against the single string expected for that index and either constructs the
 * matching binding or throws. The single-view path spreads the indices over three blocks, the last
 * handing off to getDataBinderByTag, and the View[] overload covers only layouts bound over a view
 * array. getLayoutId and convertBrIdToString read two holder tables that are built on first use.
 */
package hu.obroria.ellenorzo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.obroria.guardian.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AboutBinding;
import app.binding.DividerRefreshBinding;
import app.binding.AccessorItemBinding;
import app.binding.ActionButtonItemBinding;
import app.binding.ActivityDetailBinding;
import app.binding.AddresseeItemBinding;
import app.binding.RensaToBinding;
import app.binding.RensaToItemBinding;
import app.binding.AnnouncementDetailBinding;
import app.binding.AnnouncementDialogBindingImpl;
import app.binding.AppVersionBinding;
import app.binding.AttachmentBindingImpl;
import app.binding.AttachmentFormBinding;
import app.binding.AttachmentItemBinding;
import app.binding.AttachmentsBinding;
import app.binding.AverageCalculatorBinding;
import app.binding.AverageChartBinding;
import app.binding.BadgeBinding;
import app.binding.BankAccountInputBinding;
import app.binding.TextPairAltVisibilityBinding;
import app.binding.ButtonPairBinding2;
import app.binding.CaseDecisionDetailActivityBinding;
import app.binding.CaseDetailsActivityBinding;
import app.binding.CaseDetailsTmgiActivityBinding;
import app.binding.CaseRequestBindingImpl;
import app.binding.ChartBinding;
import app.binding.QuameVoItemBinding;
import app.binding.ClassworkAttachmentsBinding;
import app.binding.EllaVanItemBinding;
import app.binding.ContactBinding;
import app.binding.ContactFormBinding;
import app.binding.DetailBindingImpl;
import app.binding.DividedRefreshBinding;
import app.binding.DividerItemBinding;
import app.binding.DownloadItemBinding;
import app.binding.DualTextBinding;
import app.binding.EditFormBindingImpl;
import app.binding.EvaluationBinding;
import app.binding.EvaluationDetailBinding;
import app.binding.EvaluationDetailBinding2;
import app.binding.EvaluationItemBinding2;
import app.binding.EvaluationItemBinding3;
import app.binding.EvaluationSummaryBinding;
import app.binding.GuardianEventItemBinding;
import app.binding.GuardianFormBinding;
import app.binding.GuardianItemBinding;
import app.binding.GuidelineCardBinding2;
import app.binding.GuidelineProgressBinding;
import app.binding.HomeworkDetailActivityBinding;
import app.binding.HomeworkDetailBinding;
import app.binding.ImageTextBindingImpl;
import app.binding.AttachmentListBindingImpl;
import app.binding.IncludeCaseDetailsMandatoryDocumentsBinding;
import app.binding.IncludeItemAccessorBinding;
import app.binding.InfoRowsBinding;
import app.binding.InfoTextBinding;
import app.binding.InstituteItemBinding;
import app.binding.ItemRefreshListBindingImpl;
import app.binding.LabelBinding;
import app.binding.LanguageSettingsBinding;
import app.binding.LessonDetailBinding;
import app.binding.LessonsTabsBinding;
import app.binding.LoginFormBinding2;
import app.binding.MainDetailBinding;
import app.binding.MainListBinding;
import app.binding.MainNavigationBindingImpl;
import app.binding.MaterialItemBinding;
import app.binding.MessageDetailActivityBinding;
import app.binding.MessageItemBinding;
import app.binding.MessageTabsBinding;
import app.binding.BannerSubjectNameBinding;
import app.binding.NewMessageBinding;
import app.binding.NewerVersionBinding;
import app.binding.NoteItemBinding;
import app.binding.NoteItemIncludeBinding;
import app.binding.NoticeBoardDetailBinding;
import app.binding.NotificationDetailBinding;
import app.binding.OmissionCardBinding;
import app.binding.OmissionItemBinding;
import app.binding.OmissionsBinding;
import app.binding.PageListBindingImpl;
import app.binding.ProfileDetailBinding;
import app.binding.ProfileItemBinding2;
import app.binding.ProfileListBinding;
import app.binding.ProfileListBinding2;
import app.binding.ProgressScreenBinding;
import app.binding.RecyclerBinding2;
import app.binding.RecyclerContentBinding;
import app.binding.RefreshListBinding;
import app.binding.RefreshListBinding3;
import app.binding.RefreshListBinding6;
import app.binding.RefreshListBinding8;
import app.binding.RefreshListBinding9;
import app.binding.RefreshListBindingImpl;
import app.binding.RefreshableListBinding;
import app.binding.RefreshableListBinding3;
import app.binding.ReminderItemBinding2;
import app.binding.RootedDeviceBinding;
import app.binding.SearchListBinding;
import app.binding.SectionHeaderBinding;
import app.binding.SectionHeaderClearListItemBinding;
import app.binding.SectionListBinding;
import app.binding.SettingsBinding2;
import app.binding.SingleTextBinding;
import app.binding.SingleTextBinding3;
import app.binding.SingleTextViewBinding;
import app.binding.SubjectBannerBindingImpl;
import app.binding.SubjectEvaluationBinding;
import app.binding.SubtitleTitleBinding;
import app.binding.SummaryItemBinding;
import app.binding.SwipeEvaluationItemBinding;
import app.binding.SwipeItemBinding3;
import app.binding.SwipeRefreshBinding;
import app.binding.TabbedPagerBinding3;
import app.binding.TabsBinding2;
import app.binding.TeszekBinding;
import app.binding.TextItemBinding;
import app.binding.TextPairBinding2;
import app.binding.TextPairVisibilityBinding;
import app.binding.TextValueBinding;
import app.binding.ThemeSettingsBinding;
import app.binding.TimetableBinding;
import app.binding.TimetableItemBinding;
import app.binding.TitleBinding;
import app.binding.TitleItemBinding;
import app.binding.TitleSubtitleBinding2;
import app.binding.TitleSubtitleBinding3;
import app.binding.TitleTextBinding;
import app.binding.ToolbarBinding3;
import app.binding.ToolbarListBinding;
import app.binding.TwoTextBinding;
import app.binding.TwoTextValueBinding;
import app.binding.VisibilityBinding;
import app.binding.VisibilityFrameBindingImpl;
import app.binding.WebContentBinding2;
import app.binding.WebContentBinding3;
import app.binding.WebContentBindingImpl;
import app.binding.WebTitleBinding;
import app.binding.WebViewBinding;
import app.binding.WebViewContainerBinding;
import app.binding.WeekViewBinding2;

/**
 * Holds no instance state: every method reads only static tables, so any instance gives the same
 * answers as any other and one instance can serve any number of calls. For a layout id it does not
 * know, each lookup method returns null rather than throwing, so a caller can move on to another
 * mapper such as the one from collectDependencies. It throws only when the id is known but the
 * view's tag is absent or different from the expected string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal indices used by the switches below
  public static final SparseIntArray layoutIds = new SparseIntArray(141);

  static {
    // Indices run from 1 to 141 without gaps, one per layout, in ascending order of layout name.
    // Index 0 is never stored, because SparseIntArray.get returns 0 for an absent key and
    // getDataBinder reads 0 as an unknown layout. The bands matter: 1 to 50 are answered by the
    // first switch in getDataBinder, 51 to 100 by the second and 101 to 141 by getDataBinderByTag,
    // so a new entry needs a case in the switch whose band holds its number.
    layoutIds.put(R.layout.about_fragment, 1);
    layoutIds.put(R.layout.about_item, 2);
    layoutIds.put(R.layout.access_control_system_fragment, 3);
    layoutIds.put(R.layout.access_control_system_item, 4);
    // For the numbers: this maps the resource id of addressee_selector_activity to 5, and case 5
    // of the first switch then builds a RensaToBinding for a root view carrying that layout's tag.
    layoutIds.put(R.layout.addressee_selector_activity, 5);
    layoutIds.put(R.layout.addressee_selector_item, 6);
    layoutIds.put(R.layout.announced_test_detail_activity, 7);
    layoutIds.put(R.layout.attachment_item, 8);
    layoutIds.put(R.layout.attachment_view, 9);
    layoutIds.put(R.layout.average_calculation_header, 10);
    layoutIds.put(R.layout.average_calculator_activity, 11);
    layoutIds.put(R.layout.average_empty_view, 12);
    layoutIds.put(R.layout.average_item, 13);
    layoutIds.put(R.layout.averages_chart_list_item, 14);
    layoutIds.put(R.layout.averages_fragment, 15);
    layoutIds.put(R.layout.badge_item, 16);
    layoutIds.put(R.layout.case_decision_detail_activity, 17);
    layoutIds.put(R.layout.case_details_activity, 18);
    layoutIds.put(R.layout.case_details_tmgi_activity, 19);
    layoutIds.put(R.layout.case_item, 20);
    layoutIds.put(R.layout.case_tmgi_form_activity, 21);
    layoutIds.put(R.layout.case_tmgi_form_fragment, 22);
    layoutIds.put(R.layout.cases_fragment, 23);
    layoutIds.put(R.layout.certification_details_activity, 24);
    layoutIds.put(R.layout.certification_header_list_item, 25);
    layoutIds.put(R.layout.class_master_activity, 26);
    layoutIds.put(R.layout.class_master_list_item, 27);
    layoutIds.put(R.layout.class_masters_fragment, 28);
    layoutIds.put(R.layout.classwork_attachment_tab, 29);
    layoutIds.put(R.layout.classwork_detail_activity, 30);
    layoutIds.put(R.layout.classwork_info_tab, 31);
    layoutIds.put(R.layout.classwork_solution_tab, 32);
    layoutIds.put(R.layout.classwork_task_tab, 33);
    layoutIds.put(R.layout.classwork_teaching_material_item, 34);
    layoutIds.put(R.layout.consulting_hour_list_item, 35);
    layoutIds.put(R.layout.consulting_hours_fragment, 36);
    layoutIds.put(R.layout.covid_form_activity, 37);
    layoutIds.put(R.layout.dashboard_banner, 38);
    layoutIds.put(R.layout.dashboard_item, 39);
    layoutIds.put(R.layout.dashboard_section_header, 40);
    layoutIds.put(R.layout.dialog_psa, 41);
    layoutIds.put(R.layout.dkt_fragment, 42);
    layoutIds.put(R.layout.end_of_year_fragment, 43);
    layoutIds.put(R.layout.evaluation_details_activity, 44);
    layoutIds.put(R.layout.evaluation_item, 45);
    layoutIds.put(R.layout.evaluation_list_item, 46);
    layoutIds.put(R.layout.evaluations_section_header_list_item, 47);
    layoutIds.put(R.layout.fragment_lessons, 48);
    layoutIds.put(R.layout.fragment_messages, 49);
    layoutIds.put(R.layout.half_year_fragment, 50);
    // Index 51 opens the band handled by the second switch in getDataBinder. A lookup for 51 or
    // above first passes through the first block, whose switch has no case for it, and only then
    // reaches the second.
    layoutIds.put(R.layout.home_fragment, 51);
    layoutIds.put(R.layout.homework_attachments_list_item, 52);
    layoutIds.put(R.layout.homework_detail_activity, 53);
    layoutIds.put(R.layout.homework_info_list_item_, 54);
    layoutIds.put(R.layout.homework_solution_list_item, 55);
    layoutIds.put(R.layout.homework_task_list_item, 56);
    layoutIds.put(R.layout.imaginary_evaluation_item, 57);
    layoutIds.put(R.layout.include_banner_subject_name, 58);
    // Indices 59 to 64, 67 to 76, 80 and 81 belong to layouts whose bindings are built over a View
    // array. These are the only indices the View[] overload of getDataBinder can resolve, and for
    // them the single-view path wraps its one view in a one-element array.
    layoutIds.put(R.layout.include_case_decision_add_attachment, 59);
    layoutIds.put(R.layout.include_case_decision_adjudication, 60);
    layoutIds.put(R.layout.include_case_decision_date, 61);
    layoutIds.put(R.layout.include_case_decision_signer, 62);
    layoutIds.put(R.layout.include_case_decision_type, 63);
    layoutIds.put(R.layout.include_case_details_administratorname, 64);
    // Indices 65 and 66 sit inside the run of include layouts yet are built from a single View.
    // The View[] overload therefore has no case for them and returns null, while the single-view
    // overload passes the view itself.
    layoutIds.put(R.layout.include_case_details_attachments, 65);
    layoutIds.put(R.layout.include_case_details_mandatorydocuments, 66);
    layoutIds.put(R.layout.include_case_details_name, 67);
    layoutIds.put(R.layout.include_case_details_printable, 68);
    layoutIds.put(R.layout.include_case_details_reason, 69);
    layoutIds.put(R.layout.include_case_details_rectificationbutton, 70);
    layoutIds.put(R.layout.include_case_details_sentdate, 71);
    layoutIds.put(R.layout.include_case_details_state, 72);
    layoutIds.put(R.layout.include_case_details_studenteducationid, 73);
    layoutIds.put(R.layout.include_case_details_studentname, 74);
    layoutIds.put(R.layout.include_case_details_tmgi_justificationtype, 75);
    layoutIds.put(R.layout.include_case_details_tmgi_requestedabsenceinterval, 76);
    layoutIds.put(R.layout.include_evaluation_banner, 77);
    layoutIds.put(R.layout.include_full_screen_progress, 78);
    layoutIds.put(R.layout.include_item_accessor, 79);
    layoutIds.put(R.layout.include_item_divider_value_check, 80);
    layoutIds.put(R.layout.include_proven_absence, 81);
    layoutIds.put(R.layout.insitute_picker_activity, 82);
    layoutIds.put(R.layout.institute_item, 83);
    layoutIds.put(R.layout.item_guardian_details, 84);
    layoutIds.put(R.layout.language_fragment, 85);
    layoutIds.put(R.layout.language_task_detail_activity, 86);
    layoutIds.put(R.layout.lep_event_list_item, 87);
    layoutIds.put(R.layout.lep_events_fragment, 88);
    layoutIds.put(R.layout.list_item_empty_view, 89);
    layoutIds.put(R.layout.list_item_time_slot, 90);
    layoutIds.put(R.layout.login_activity, 91);
    layoutIds.put(R.layout.main_activity, 92);
    layoutIds.put(R.layout.message_detail_activity, 93);
    layoutIds.put(R.layout.message_item, 94);
    layoutIds.put(R.layout.more_fragment, 95);
    layoutIds.put(R.layout.more_item, 96);
    layoutIds.put(R.layout.new_message_activity, 97);
    layoutIds.put(R.layout.new_message_addressee_item, 98);
    layoutIds.put(R.layout.not_supported_app_activity, 99);
    layoutIds.put(R.layout.note_details_activity, 100);
    // Index 101 is the first value handled by getDataBinderByTag. Before a lookup gets there it
    // passes the null-tag check of all three blocks in getDataBinder, reading the tag three times.
    layoutIds.put(R.layout.note_item, 101);
    layoutIds.put(R.layout.notes_fragment, 102);
    layoutIds.put(R.layout.notice_board_item, 103);
    layoutIds.put(R.layout.noticeboard_fragment, 104);
    layoutIds.put(R.layout.noticeboard_item_details_activity, 105);
    layoutIds.put(R.layout.omission_by_subject_activity, 106);
    layoutIds.put(R.layout.omission_daily_activity, 107);
    layoutIds.put(R.layout.omission_detail_activity, 108);
    layoutIds.put(R.layout.omission_fragment, 109);
    layoutIds.put(R.layout.omission_item, 110);
    layoutIds.put(R.layout.omission_list_item, 111);
    layoutIds.put(R.layout.omission_per_day_fragment, 112);
    layoutIds.put(R.layout.omission_per_subject_fragment, 113);
    layoutIds.put(R.layout.personal_data_input_activity, 114);
    layoutIds.put(R.layout.profile_bank_account_input_activity, 115);
    layoutIds.put(R.layout.profile_detail_activity, 116);
    layoutIds.put(R.layout.profile_item, 117);
    layoutIds.put(R.layout.profile_list_activity, 118);
    layoutIds.put(R.layout.profile_notification_settings_activity, 119);
    layoutIds.put(R.layout.quarterly_fragment, 120);
    layoutIds.put(R.layout.reminder_item, 121);
    layoutIds.put(R.layout.reminders_fragment, 122);
    layoutIds.put(R.layout.rooted_device_detected_activity, 123);
    layoutIds.put(R.layout.section_header, 124);
    layoutIds.put(R.layout.section_header_clear_list_item, 125);
    layoutIds.put(R.layout.settings_activity, 126);
    layoutIds.put(R.layout.splash_activity, 127);
    layoutIds.put(R.layout.subject_banner_list_item, 128);
    layoutIds.put(R.layout.subject_detail_activity, 129);
    layoutIds.put(R.layout.subject_header_list_item, 130);
    layoutIds.put(R.layout.subjects_fragment, 131);
    layoutIds.put(R.layout.teszek_form_activity, 132);
    layoutIds.put(R.layout.teszek_fragment, 133);
    layoutIds.put(R.layout.theme_fragment, 134);
    layoutIds.put(R.layout.timetable_day_fragment, 135);
    layoutIds.put(R.layout.timetable_detail_activity, 136);
    layoutIds.put(R.layout.timetable_detail_list_item, 137);
    layoutIds.put(R.layout.timetable_fragment, 138);
    layoutIds.put(R.layout.timetable_lesson_list_item, 139);
    layoutIds.put(R.layout.timetable_schoolyearevent_list_item, 140);
    // 141 is the highest index and equals the initial capacity given to layoutIds and to
    // InnerLayoutIdLookup. A layout added after it needs an entry in both tables and a case in
    // getDataBinderByTag whose tag literal matches the key in InnerLayoutIdLookup.
    layoutIds.put(R.layout.timetable_weekview_activity, 141);
  }

  /**
   * Resolves a binding for a layout inflated as one root view. The resource id becomes an index,
   * the view's tag is read and compared with the tag expected for that index, and on a match a new
   * binding is constructed over the component and view. A known id with the right tag gives a
   * binding. A null tag raises a RuntimeException, and a different tag raises an
   * IllegalArgumentException naming the layout and the received value. An id not in layoutIds
   * gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not in layoutIds, and 0 fails all three range checks
    // below. An unknown id therefore skips every tag check and the method returns null without
    // calling anything on the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    // First band, indices 1 to 50. The condition is only a lower bound, so every known index
    // enters here, including 51 to 141; those find no case and drop through to the next block.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so for any known layout a view without a tag fails
      // here, before its index is matched to a case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A plain RuntimeException rather than IllegalArgumentException, so code that catches
        // IllegalArgumentException to handle a wrong tag does not catch the case of no tag at all.
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a new binding or throws, so control never falls from one case into the
      // next. Only an index outside 1 to 50 leaves this switch without a result.
      switch(localizedLayoutId) {
        // Pattern for every case: the tag must equal the literal exactly, and calling equals on
        // the literal means a tag that is not a String simply does not match. For example,
        // inflating about_fragment gives index 1. A root tagged with the string below yields an
        // AboutBinding, while a root tagged with anything else, such as another layout's tag,
        // throws with that value in the message.
        case  1: {
          if ("layout/about_fragment_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          // String concatenation renders the received tag through String.valueOf, so a non-String
          // tag appears by its toString. A view inflated from one layout but looked up as another
          // shows both the expected layout name and the other tag.
          throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
        }
        // The binding class built for a layout need not share its name: about_item is bound by
        // ImageTextBindingImpl. A rename of the layout has to be carried into the literal, the
        // message, layoutIds and InnerLayoutIdLookup together.
        case  2: {
          if ("layout/about_item_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/access_control_system_fragment_0".equals(tag)) {
            return new DividerRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for access_control_system_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/access_control_system_item_0".equals(tag)) {
            return new NoteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for access_control_system_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/addressee_selector_activity_0".equals(tag)) {
            return new RensaToBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for addressee_selector_activity is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/addressee_selector_item_0".equals(tag)) {
            return new RensaToItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for addressee_selector_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/announced_test_detail_activity_0".equals(tag)) {
            return new SubjectBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for announced_test_detail_activity is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/attachment_item_0".equals(tag)) {
            return new AttachmentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/attachment_view_0".equals(tag)) {
            return new AttachmentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_view is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/average_calculation_header_0".equals(tag)) {
            return new AverageChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for average_calculation_header is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/average_calculator_activity_0".equals(tag)) {
            return new AverageCalculatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for average_calculator_activity is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/average_empty_view_0".equals(tag)) {
            return new SingleTextViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for average_empty_view is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/average_item_0".equals(tag)) {
            return new EvaluationSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for average_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/averages_chart_list_item_0".equals(tag)) {
            return new ChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for averages_chart_list_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/averages_fragment_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for averages_fragment is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/badge_item_0".equals(tag)) {
            return new BannerSubjectNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for badge_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/case_decision_detail_activity_0".equals(tag)) {
            return new CaseDecisionDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for case_decision_detail_activity is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/case_details_activity_0".equals(tag)) {
            return new CaseDetailsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for case_details_activity is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/case_details_tmgi_activity_0".equals(tag)) {
            return new CaseDetailsTmgiActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for case_details_tmgi_activity is invalid. Received: " + tag);
        }
        // Here too the names differ: case_item is bound by EvaluationDetailBinding2. The class to
        // construct comes only from this case, not from the layout name.
        case  20: {
          if ("layout/case_item_0".equals(tag)) {
            return new EvaluationDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for case_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/case_tmgi_form_activity_0".equals(tag)) {
            return new ToolbarBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for case_tmgi_form_activity is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/case_tmgi_form_fragment_0".equals(tag)) {
            return new CaseRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for case_tmgi_form_fragment is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/cases_fragment_0".equals(tag)) {
            return new RefreshListBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for cases_fragment is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/certification_details_activity_0".equals(tag)) {
            return new EvaluationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for certification_details_activity is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/certification_header_list_item_0".equals(tag)) {
            return new InfoRowsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for certification_header_list_item is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/class_master_activity_0".equals(tag)) {
            return new NotificationDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for class_master_activity is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/class_master_list_item_0".equals(tag)) {
            return new QuameVoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for class_master_list_item is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/class_masters_fragment_0".equals(tag)) {
            return new ItemRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_masters_fragment is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/classwork_attachment_tab_0".equals(tag)) {
            return new ClassworkAttachmentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for classwork_attachment_tab is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/classwork_detail_activity_0".equals(tag)) {
            return new TabbedPagerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for classwork_detail_activity is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/classwork_info_tab_0".equals(tag)) {
            return new EvaluationDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for classwork_info_tab is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/classwork_solution_tab_0".equals(tag)) {
            return new AttachmentFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for classwork_solution_tab is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/classwork_task_tab_0".equals(tag)) {
            return new WebContentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for classwork_task_tab is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/classwork_teaching_material_item_0".equals(tag)) {
            return new MaterialItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for classwork_teaching_material_item is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/consulting_hour_list_item_0".equals(tag)) {
            return new EllaVanItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for consulting_hour_list_item is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/consulting_hours_fragment_0".equals(tag)) {
            return new RefreshableListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for consulting_hours_fragment is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/covid_form_activity_0".equals(tag)) {
            return new ContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for covid_form_activity is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/dashboard_banner_0".equals(tag)) {
            return new WebViewContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_banner is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/dashboard_item_0".equals(tag)) {
            return new SwipeItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_item is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/dashboard_section_header_0".equals(tag)) {
            return new SectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_section_header is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/dialog_psa_0".equals(tag)) {
            return new AnnouncementDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_psa is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/dkt_fragment_0".equals(tag)) {
            return new ProgressScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dkt_fragment is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/end_of_year_fragment_0".equals(tag)) {
            return new RefreshableListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for end_of_year_fragment is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/evaluation_details_activity_0".equals(tag)) {
            return new MainDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluation_details_activity is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/evaluation_item_0".equals(tag)) {
            return new EvaluationItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluation_item is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/evaluation_list_item_0".equals(tag)) {
            return new EvaluationItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluation_list_item is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/evaluations_section_header_list_item_0".equals(tag)) {
            return new DividerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluations_section_header_list_item is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_lessons_0".equals(tag)) {
            return new LessonsTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lessons is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_messages_0".equals(tag)) {
            return new MessageTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
        }
        // Index 50 closes the first band. A view for half_year_fragment never reaches the second
        // block, because this case either returns or throws.
        case  50: {
          if ("layout/half_year_fragment_0".equals(tag)) {
            return new SwipeRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for half_year_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Second band, indices 51 to 100. Indices up to 50 never get here, since each of their cases
    // returns or throws above. Indices above 100 enter, read and check the tag a second time, find
    // no case and continue to the third block.
    if(localizedLayoutId > 50) {
      // Repeats the read and null check of the first block. For an index above 50 the first check
      // has already passed for the same view, so this one only throws if getTag now gives null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  51: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new RefreshListBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/homework_attachments_list_item_0".equals(tag)) {
            return new AttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homework_attachments_list_item is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/homework_detail_activity_0".equals(tag)) {
            return new HomeworkDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for homework_detail_activity is invalid. Received: " + tag);
        }
        // The expected tag has two underscores before the suffix because the suffix is appended to
        // the full layout name, which itself ends in an underscore. InnerLayoutIdLookup uses the
        // same doubled form.
        case  54: {
          if ("layout/homework_info_list_item__0".equals(tag)) {
            return new AnnouncementDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for homework_info_list_item_ is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/homework_solution_list_item_0".equals(tag)) {
            return new EditFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homework_solution_list_item is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/homework_task_list_item_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for homework_task_list_item is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/imaginary_evaluation_item_0".equals(tag)) {
            return new SwipeEvaluationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for imaginary_evaluation_item is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/include_banner_subject_name_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_banner_subject_name is invalid. Received: " + tag);
        }
        // Merge layouts are bound from their single root view
        case  59: {
          if ("layout/include_case_decision_add_attachment_0".equals(tag)) {
            // Wrapping the one view in a one-element array sends this layout through the same
            // View[] constructor that the other getDataBinder overload calls. Both paths therefore
            // produce the same binding type for index 59, built the same way.
            return new ActionButtonItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_decision_add_attachment is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/include_case_decision_adjudication_0".equals(tag)) {
            return new WebContentBinding3(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_decision_adjudication is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/include_case_decision_date_0".equals(tag)) {
            return new TextPairVisibilityBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_decision_date is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/include_case_decision_signer_0".equals(tag)) {
            return new TitleSubtitleBinding3(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_decision_signer is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/include_case_decision_type_0".equals(tag)) {
            return new TextValueBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_decision_type is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/include_case_details_administratorname_0".equals(tag)) {
            return new LabelBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_details_administratorname is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/include_case_details_attachments_0".equals(tag)) {
            return new AttachmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_case_details_attachments is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/include_case_details_mandatorydocuments_0".equals(tag)) {
            return new IncludeCaseDetailsMandatoryDocumentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_case_details_mandatorydocuments is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/include_case_details_name_0".equals(tag)) {
            return new TitleSubtitleBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_details_name is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/include_case_details_printable_0".equals(tag)) {
            return new DownloadItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_details_printable is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/include_case_details_reason_0".equals(tag)) {
            return new WebTitleBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_details_reason is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/include_case_details_rectificationbutton_0".equals(tag)) {
            return new ButtonPairBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_details_rectificationbutton is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/include_case_details_sentdate_0".equals(tag)) {
            return new TwoTextBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_details_sentdate is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/include_case_details_state_0".equals(tag)) {
            return new TextItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_details_state is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/include_case_details_studenteducationid_0".equals(tag)) {
            return new DualTextBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_details_studenteducationid is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/include_case_details_studentname_0".equals(tag)) {
            return new TextPairAltVisibilityBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_details_studentname is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/include_case_details_tmgi_justificationtype_0".equals(tag)) {
            return new SubtitleTitleBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_details_tmgi_justificationtype is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/include_case_details_tmgi_requestedabsenceinterval_0".equals(tag)) {
            return new TwoTextValueBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_case_details_tmgi_requestedabsenceinterval is invalid. Received: " + tag);
        }
        // Between the two View[] runs, indices 77 to 79 again pass the view itself; the array form
        // resumes at 80 and 81.
        case  77: {
          if ("layout/include_evaluation_banner_0".equals(tag)) {
            return new GuidelineCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_evaluation_banner is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/include_full_screen_progress_0".equals(tag)) {
            return new VisibilityFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_full_screen_progress is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/include_item_accessor_0".equals(tag)) {
            return new IncludeItemAccessorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_accessor is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/include_item_divider_value_check_0".equals(tag)) {
            return new VisibilityBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_item_divider_value_check is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/include_proven_absence_0".equals(tag)) {
            return new TitleBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_proven_absence is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/insitute_picker_activity_0".equals(tag)) {
            return new SearchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for insitute_picker_activity is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/institute_item_0".equals(tag)) {
            return new InstituteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for institute_item is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/item_guardian_details_0".equals(tag)) {
            return new GuardianItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guardian_details is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/language_fragment_0".equals(tag)) {
            return new LanguageSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for language_fragment is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/language_task_detail_activity_0".equals(tag)) {
            return new DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_task_detail_activity is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/lep_event_list_item_0".equals(tag)) {
            return new GuardianEventItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lep_event_list_item is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/lep_events_fragment_0".equals(tag)) {
            return new PageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lep_events_fragment is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/list_item_empty_view_0".equals(tag)) {
            return new SingleTextBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_empty_view is invalid. Received: " + tag);
        }
        case  90: {
          // list_item_time_slot and subject_banner_list_item both produce a SummaryItemBinding.
          // The type of the returned object alone does not tell which of the two layouts was
          // inflated; only the index or the tag does.
          if ("layout/list_item_time_slot_0".equals(tag)) {
            return new SummaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_time_slot is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/message_detail_activity_0".equals(tag)) {
            return new MessageDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for message_detail_activity is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/message_item_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/more_fragment_0".equals(tag)) {
            return new RecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/more_item_0".equals(tag)) {
            return new BadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for more_item is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/new_message_activity_0".equals(tag)) {
            return new NewMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message_activity is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/new_message_addressee_item_0".equals(tag)) {
            return new AddresseeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message_addressee_item is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/not_supported_app_activity_0".equals(tag)) {
            return new NewerVersionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for not_supported_app_activity is invalid. Received: " + tag);
        }
        // Index 100 is the last this switch covers. For 101 and above the switch finds no case and
        // control moves on to the third block.
        case  100: {
          if ("layout/note_details_activity_0".equals(tag)) {
            return new HomeworkDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for note_details_activity is invalid. Received: " + tag);
        }
      }
    }
    // Third band, indices 101 to 141. The tag is read a third time and passed on with the index,
    // so getDataBinderByTag does not read it again. Example: note_item maps to 101, passes the
    // null checks of the first and second blocks without a matching case, and gets its
    // NoteItemIncludeBinding from the call below.
    if(localizedLayoutId > 100) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return getDataBinderByTag(component, view, localizedLayoutId, tag);
    }
    // Reached only when the index is 0, that is, when layoutIds has no entry for the given id.
    // Every index from 1 to 141 either returns or throws in one of the three blocks.
    return null;
  }

  /**
   * Lists the other mappers to consult alongside this one. Here it is a single mapper from the
   * androidx baseAdapters package, and each call creates both a new list, sized for exactly that
   * one element, and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }

  /**
   * Resolves a binding for a layout whose content arrives as several root views. Only the first
   * view's tag is checked, and only the layouts in the View[] group have cases. A group index with
   * a null or wrong tag throws as in the single-view overload. Any other known index with a tagged
   * first view, and any unknown id, gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists. A
    // null first element still leads to a NullPointerException at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload: an unknown id gives 0, skips the block and
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of any further views in the array are not
      // examined here, though the whole array is passed on.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Indices outside the View[] group, such as 1 or 65, match no case and leave the switch, so
      // the method returns null even though the layout is known. That holds only when the first
      // view has a tag; without one the null check above throws first.
      switch(localizedLayoutId) {
        case  59: {
          if ("layout/include_case_decision_add_attachment_0".equals(tag)) {
            // The whole array goes to the binding unchanged, whereas the single-view overload
            // builds a one-element array for the same constructor.
            return new ActionButtonItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_decision_add_attachment is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/include_case_decision_adjudication_0".equals(tag)) {
            return new WebContentBinding3(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_decision_adjudication is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/include_case_decision_date_0".equals(tag)) {
            return new TextPairVisibilityBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_decision_date is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/include_case_decision_signer_0".equals(tag)) {
            return new TitleSubtitleBinding3(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_decision_signer is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/include_case_decision_type_0".equals(tag)) {
            return new TextValueBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_decision_type is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/include_case_details_administratorname_0".equals(tag)) {
            return new LabelBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_details_administratorname is invalid. Received: " + tag);
        }
        // Cases jump from 64 to 67: indices 65 and 66 are built from one view only and leave this
        // switch without a match.
        case  67: {
          if ("layout/include_case_details_name_0".equals(tag)) {
            return new TitleSubtitleBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_details_name is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/include_case_details_printable_0".equals(tag)) {
            return new DownloadItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_details_printable is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/include_case_details_reason_0".equals(tag)) {
            return new WebTitleBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_details_reason is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/include_case_details_rectificationbutton_0".equals(tag)) {
            return new ButtonPairBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_details_rectificationbutton is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/include_case_details_sentdate_0".equals(tag)) {
            return new TwoTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_details_sentdate is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/include_case_details_state_0".equals(tag)) {
            return new TextItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_details_state is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/include_case_details_studenteducationid_0".equals(tag)) {
            return new DualTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_details_studenteducationid is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/include_case_details_studentname_0".equals(tag)) {
            return new TextPairAltVisibilityBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_details_studentname is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/include_case_details_tmgi_justificationtype_0".equals(tag)) {
            return new SubtitleTitleBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_details_tmgi_justificationtype is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/include_case_details_tmgi_requestedabsenceinterval_0".equals(tag)) {
            return new TwoTextValueBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_case_details_tmgi_requestedabsenceinterval is invalid. Received: " + tag);
        }
        // Indices 77 to 79 have no case here for the same reason as 65 and 66. After 81 no further
        // index has one, so every index from 82 to 141 gives null in this overload.
        case  80: {
          if ("layout/include_item_divider_value_check_0".equals(tag)) {
            return new VisibilityBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_item_divider_value_check is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/include_proven_absence_0".equals(tag)) {
            return new TitleBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_proven_absence is invalid. Received: " + tag);
        }
      }
    }
    // Shared exit for an unknown id and for a known index without a View[] case. A null or empty
    // array has already returned above.
    return null;
  }

  /**
   * Third stage of the single-view lookup, covering indices 101 to 141. It takes an index from
   * layoutIds, not a resource id, together with a tag the caller has already read. Because it is
   * public it can also be called directly. A null tag then raises no RuntimeException; it fails
   * the equals test and gives an IllegalArgumentException whose message ends in null. Any index
   * outside 101 to 141 returns null.
   */
  public final ViewDataBinding getDataBinderByTag(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switching on the index rather than the tag means the index chooses which tag is expected and
    // the tag only confirms it. A view whose tag belongs to another layout therefore throws
    // instead of being bound as that other layout.
    switch(localizedLayoutId) {
      // Indices continue exactly where the second switch in getDataBinder stops, so the three
      // switches together cover 1 to 141 once each.
      case  101: {
        if ("layout/note_item_0".equals(tag)) {
            return new NoteItemIncludeBinding(component, view);
        }
        // The messages match those of getDataBinder, so a failure reads the same whichever stage
        // raised it.
        throw new IllegalArgumentException("The tag for note_item is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/notes_fragment_0".equals(tag)) {
            return new DividedRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_fragment is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/notice_board_item_0".equals(tag)) {
            return new NoticeBoardDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_board_item is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/noticeboard_fragment_0".equals(tag)) {
            return new RefreshListBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for noticeboard_fragment is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/noticeboard_item_details_activity_0".equals(tag)) {
            return new WebContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noticeboard_item_details_activity is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/omission_by_subject_activity_0".equals(tag)) {
            return new ToolbarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for omission_by_subject_activity is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/omission_daily_activity_0".equals(tag)) {
            return new MainListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for omission_daily_activity is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/omission_detail_activity_0".equals(tag)) {
            return new ActivityDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for omission_detail_activity is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/omission_fragment_0".equals(tag)) {
            return new OmissionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for omission_fragment is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/omission_item_0".equals(tag)) {
            return new OmissionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for omission_item is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/omission_list_item_0".equals(tag)) {
            return new OmissionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for omission_list_item is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/omission_per_day_fragment_0".equals(tag)) {
            return new ProfileListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for omission_per_day_fragment is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/omission_per_subject_fragment_0".equals(tag)) {
            return new SectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for omission_per_subject_fragment is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/personal_data_input_activity_0".equals(tag)) {
            return new ContactFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_data_input_activity is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/profile_bank_account_input_activity_0".equals(tag)) {
            return new BankAccountInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_bank_account_input_activity is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/profile_detail_activity_0".equals(tag)) {
            return new ProfileDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_detail_activity is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/profile_item_0".equals(tag)) {
            return new ProfileItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_item is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/profile_list_activity_0".equals(tag)) {
            return new ProfileListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_list_activity is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/profile_notification_settings_activity_0".equals(tag)) {
            return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_notification_settings_activity is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/quarterly_fragment_0".equals(tag)) {
            return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quarterly_fragment is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/reminder_item_0".equals(tag)) {
            return new ReminderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_item is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/reminders_fragment_0".equals(tag)) {
            return new RefreshListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for reminders_fragment is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/rooted_device_detected_activity_0".equals(tag)) {
            return new RootedDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rooted_device_detected_activity is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/section_header_0".equals(tag)) {
            return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for section_header is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/section_header_clear_list_item_0".equals(tag)) {
            return new SectionHeaderClearListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for section_header_clear_list_item is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/settings_activity_0".equals(tag)) {
            return new AppVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/splash_activity_0".equals(tag)) {
            return new GuidelineProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      // Same binding class as index 90 in the second switch of getDataBinder. Here it is reached
      // only through the subject_banner_list_item tag.
      case  128: {
        if ("layout/subject_banner_list_item_0".equals(tag)) {
            return new SummaryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subject_banner_list_item is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/subject_detail_activity_0".equals(tag)) {
            return new SubjectEvaluationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subject_detail_activity is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/subject_header_list_item_0".equals(tag)) {
            return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subject_header_list_item is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/subjects_fragment_0".equals(tag)) {
            return new TabsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for subjects_fragment is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/teszek_form_activity_0".equals(tag)) {
            return new GuardianFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for teszek_form_activity is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/teszek_fragment_0".equals(tag)) {
            return new TeszekBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for teszek_fragment is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/theme_fragment_0".equals(tag)) {
            return new ThemeSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_fragment is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/timetable_day_fragment_0".equals(tag)) {
            return new RecyclerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_day_fragment is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/timetable_detail_activity_0".equals(tag)) {
            return new LessonDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_detail_activity is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/timetable_detail_list_item_0".equals(tag)) {
            return new AccessorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_detail_list_item is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/timetable_fragment_0".equals(tag)) {
            return new TimetableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_fragment is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/timetable_lesson_list_item_0".equals(tag)) {
            return new TimetableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_lesson_list_item is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/timetable_schoolyearevent_list_item_0".equals(tag)) {
            return new InfoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_schoolyearevent_list_item is invalid. Received: " + tag);
      }
      // The final case. An index above 141 cannot come from layoutIds, and one passed in directly
      // falls through to the null below.
      case  141: {
        if ("layout/timetable_weekview_activity_0".equals(tag)) {
            return new WeekViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_weekview_activity is invalid. Received: " + tag);
      }
    }
    // Reached for any index this switch does not list, including every index up to 100.
    // getDataBinder calls only with indices above 100, so the null comes only from direct calls
    // with an index outside the band.
    return null;
  }

  /**
   * Maps a binding property id to its name through InnerBrLookup. Ids without an entry, such as 4
   * or 9, give null, since SparseArray.get returns null for an absent key. The method adds no
   * check of its own.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root-view tag string to its R.layout id, and
   * gives 0 for a tag no layout here uses. Example: the about_fragment tag gives
   * R.layout.about_fragment, which layoutIds turns into 1 and getDataBinder into an AboutBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map access means a null tag neither loads InnerLayoutIdLookup nor
    // reaches HashMap.get. It gets the same 0 that an unknown tag would.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag. The conditional keeps that null from being
    // unboxed to int, which would throw a NullPointerException, and turns it into 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder for the table from property id to name. As a nested class with its own static
   * initializer, it is loaded only when convertBrIdToString first reads sKeys, not when
   * DataBinderMapperImpl itself is loaded. The JVM's class initialization runs that block once and
   * makes its writes visible to every thread that reads sKeys afterwards.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 111 equals the number of put calls below, so the SparseArray holds every entry
     * without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(111);

    static {
      // Keys ascend but are not contiguous, and id 0 carries the name _all. Only ids with a put
      // here get a name; any id in the gaps up to 231, or above it, gives null.
      sKeys.put(0, "_all");
      sKeys.put(1, "accessControlEventsChannelEnabledBySystem");
      sKeys.put(2, "accessControlEventsEnabled");
      sKeys.put(3, "accountBankName");
      sKeys.put(5, "accountNumberFirst");
      sKeys.put(6, "accountNumberSecond");
      sKeys.put(7, "accountNumberThird");
      sKeys.put(8, "accountOwnerName");
      sKeys.put(10, "accountOwnerTypePosition");
      // The jump from 10 to 21 is one of many gaps: convertBrIdToString(15), for instance, finds
      // no key and returns null.
      sKeys.put(21, "announcedChannelTestsEnabledBySystem");
      sKeys.put(22, "announcedTestsEnabled");
      sKeys.put(23, "announcementDateText");
      sKeys.put(25, "aszfAndPrivacyVisible");
      sKeys.put(26, "aszfChecked");
      sKeys.put(27, "aszfUrl");
      sKeys.put(28, "attachmentUploadButtonEnabled");
      sKeys.put(30, "attachmentsVisible");
      sKeys.put(31, "averageText");
      sKeys.put(35, "buttonLabel");
      sKeys.put(40, "classAverageText");
      sKeys.put(44, "classroomWithDate");
      sKeys.put(45, "classworkDescription");
      sKeys.put(46, "classworkTitle");
      sKeys.put(49, "creationTimeText");
      sKeys.put(51, "dateOfBirthText");
      sKeys.put(52, "deadline");
      sKeys.put(58, "description");
      sKeys.put(59, "digitalInstrumentType");
      sKeys.put(60, "digitalPlatformType");
      sKeys.put(64, "emailAddress");
      sKeys.put(66, "emailRequestFocus");
      sKeys.put(67, "emptyViewVisible");
      sKeys.put(69, "evaluationChannelEnabledBySystem");
      sKeys.put(71, "evaluationEnabled");
      sKeys.put(72, "fabVisible");
      sKeys.put(74, "firstname");
      sKeys.put(75, "firstnameOfBirth");
      sKeys.put(76, "forgottenPasswordMessageIsVisible");
      sKeys.put(81, "groupText");
      sKeys.put(82, "guardianName");
      sKeys.put(83, "hasAccessControlFeature");
      sKeys.put(84, "hasClassAverage");
      sKeys.put(85, "headerVisible");
      sKeys.put(86, "infoForGuardianVisible");
      sKeys.put(93, "justifiedText");
      sKeys.put(94, "elriRaTitle");
      sKeys.put(95, "lessonOmissionsText");
      sKeys.put(98, "listIsCached");
      sKeys.put(99, "listViewVisible");
      sKeys.put(104, "longValueText");
      sKeys.put(109, "message");
      sKeys.put(114, "messagesChannelEnabledBySystem");
      sKeys.put(115, "messagesEnabled");
      sKeys.put(118, "modeText");
      sKeys.put(119, "model");
      sKeys.put(120, "modifiedAverage");
      sKeys.put(121, "mothersFirstname");
      sKeys.put(123, "mothersSurname");
      sKeys.put(125, "namePrefixText");
      sKeys.put(127, "newEvaluationWeight");
      sKeys.put(128, "notesChannelEnabledBySystem");
      sKeys.put(129, "notesEnabled");
      sKeys.put(131, "notificationDisabledMessage");
      sKeys.put(132, "notificationEnabledByConfig");
      sKeys.put(133, "notificationEnabledBySystem");
      sKeys.put(134, "omissionsChannelEnabledBySystem");
      sKeys.put(135, "omissionsEnabled");
      sKeys.put(139, "pageTitle");
      sKeys.put(142, "phoneNumber");
      sKeys.put(143, "phoneNumberRequestFocus");
      sKeys.put(144, "placeOfBirth");
      sKeys.put(147, "privacyChecked");
      sKeys.put(148, "privacyUrl");
      sKeys.put(149, "proceedButtonLabel");
      sKeys.put(150, "proceedButtonVisible");
      sKeys.put(151, "progressVisible");
      sKeys.put(159, "registrationEnabled");
      sKeys.put(162, "reservationProgressVisible");
      sKeys.put(165, "scheduleNumberText");
      sKeys.put(174, "shortValueText");
      sKeys.put(185, "subTaskEvaluation");
      sKeys.put(186, "subTaskPercent");
      sKeys.put(187, "subTaskState");
      sKeys.put(188, "subTaskTitle");
      sKeys.put(190, "subjectCategoryUid");
      sKeys.put(191, "subjectId");
      sKeys.put(192, "subjectName");
      sKeys.put(193, "subjectText");
      sKeys.put(194, "submissionDate");
      sKeys.put(196, "supplyTeacherText");
      sKeys.put(197, "supportedDigitalInstrumentTypes");
      sKeys.put(198, "surname");
      sKeys.put(199, "surnameOfBirth");
      sKeys.put(200, "taskEvaluation");
      sKeys.put(201, "taskText");
      sKeys.put(202, "tasksChannelEnabledBySystem");
      sKeys.put(203, "tasksEnabled");
      sKeys.put(205, "teacherText");
      sKeys.put(206, "testDateText");
      sKeys.put(210, "timeSpent");
      sKeys.put(211, "timeText");
      sKeys.put(212, "timetableChangesChannelEnabledBySystem");
      sKeys.put(213, "timetableChangesEnabled");
      sKeys.put(215, "titleText");
      sKeys.put(217, "toBeJustifiedText");
      sKeys.put(219, "topBannerVisible");
      sKeys.put(221, "topicText");
      sKeys.put(222, "totalOmissionsText");
      sKeys.put(226, "unjustifiedText");
      // Keys stay in ascending order even where the names do not: 227 follows 226 although its
      // name sorts earlier. The order of the names says nothing about the ids.
      sKeys.put(227, "searchTerm");
      // 231 is the largest key in the table; any larger id returns null.
      sKeys.put(231, "viewModel");
    }
  }

  /**
   * Holder for the table from tag to layout id read by getLayoutId, loaded on the first lookup of
   * a non-null tag. Its keys repeat the tag literals of the switches in the same order as
   * layoutIds, so a tag found here leads, through layoutIds, to a case expecting that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 141 up to a table of 256 buckets, whose resize
     * threshold at the default load factor of 0.75 is 192. The 141 entries below therefore fit
     * without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(141);

    static {
      // Example round trip: this key gives R.layout.about_fragment, layoutIds turns that into
      // index 1, and case 1 of getDataBinder accepts exactly this tag.
      sKeys.put("layout/about_fragment_0", R.layout.about_fragment);
      sKeys.put("layout/about_item_0", R.layout.about_item);
      sKeys.put("layout/access_control_system_fragment_0", R.layout.access_control_system_fragment);
      sKeys.put("layout/access_control_system_item_0", R.layout.access_control_system_item);
      sKeys.put("layout/addressee_selector_activity_0", R.layout.addressee_selector_activity);
      sKeys.put("layout/addressee_selector_item_0", R.layout.addressee_selector_item);
      sKeys.put("layout/announced_test_detail_activity_0", R.layout.announced_test_detail_activity);
      sKeys.put("layout/attachment_item_0", R.layout.attachment_item);
      sKeys.put("layout/attachment_view_0", R.layout.attachment_view);
      sKeys.put("layout/average_calculation_header_0", R.layout.average_calculation_header);
      sKeys.put("layout/average_calculator_activity_0", R.layout.average_calculator_activity);
      sKeys.put("layout/average_empty_view_0", R.layout.average_empty_view);
      sKeys.put("layout/average_item_0", R.layout.average_item);
      sKeys.put("layout/averages_chart_list_item_0", R.layout.averages_chart_list_item);
      sKeys.put("layout/averages_fragment_0", R.layout.averages_fragment);
      sKeys.put("layout/badge_item_0", R.layout.badge_item);
      sKeys.put("layout/case_decision_detail_activity_0", R.layout.case_decision_detail_activity);
      sKeys.put("layout/case_details_activity_0", R.layout.case_details_activity);
      sKeys.put("layout/case_details_tmgi_activity_0", R.layout.case_details_tmgi_activity);
      sKeys.put("layout/case_item_0", R.layout.case_item);
      sKeys.put("layout/case_tmgi_form_activity_0", R.layout.case_tmgi_form_activity);
      sKeys.put("layout/case_tmgi_form_fragment_0", R.layout.case_tmgi_form_fragment);
      sKeys.put("layout/cases_fragment_0", R.layout.cases_fragment);
      sKeys.put("layout/certification_details_activity_0", R.layout.certification_details_activity);
      sKeys.put("layout/certification_header_list_item_0", R.layout.certification_header_list_item);
      sKeys.put("layout/class_master_activity_0", R.layout.class_master_activity);
      sKeys.put("layout/class_master_list_item_0", R.layout.class_master_list_item);
      sKeys.put("layout/class_masters_fragment_0", R.layout.class_masters_fragment);
      sKeys.put("layout/classwork_attachment_tab_0", R.layout.classwork_attachment_tab);
      sKeys.put("layout/classwork_detail_activity_0", R.layout.classwork_detail_activity);
      sKeys.put("layout/classwork_info_tab_0", R.layout.classwork_info_tab);
      sKeys.put("layout/classwork_solution_tab_0", R.layout.classwork_solution_tab);
      sKeys.put("layout/classwork_task_tab_0", R.layout.classwork_task_tab);
      sKeys.put("layout/classwork_teaching_material_item_0", R.layout.classwork_teaching_material_item);
      sKeys.put("layout/consulting_hour_list_item_0", R.layout.consulting_hour_list_item);
      sKeys.put("layout/consulting_hours_fragment_0", R.layout.consulting_hours_fragment);
      sKeys.put("layout/covid_form_activity_0", R.layout.covid_form_activity);
      sKeys.put("layout/dashboard_banner_0", R.layout.dashboard_banner);
      sKeys.put("layout/dashboard_item_0", R.layout.dashboard_item);
      sKeys.put("layout/dashboard_section_header_0", R.layout.dashboard_section_header);
      sKeys.put("layout/dialog_psa_0", R.layout.dialog_psa);
      sKeys.put("layout/dkt_fragment_0", R.layout.dkt_fragment);
      sKeys.put("layout/end_of_year_fragment_0", R.layout.end_of_year_fragment);
      sKeys.put("layout/evaluation_details_activity_0", R.layout.evaluation_details_activity);
      sKeys.put("layout/evaluation_item_0", R.layout.evaluation_item);
      sKeys.put("layout/evaluation_list_item_0", R.layout.evaluation_list_item);
      sKeys.put("layout/evaluations_section_header_list_item_0", R.layout.evaluations_section_header_list_item);
      sKeys.put("layout/fragment_lessons_0", R.layout.fragment_lessons);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/half_year_fragment_0", R.layout.half_year_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/homework_attachments_list_item_0", R.layout.homework_attachments_list_item);
      sKeys.put("layout/homework_detail_activity_0", R.layout.homework_detail_activity);
      // Key with a doubled underscore, matching case 54 of getDataBinder. A tag written with a
      // single underscore would not be found, and getLayoutId would return 0.
      sKeys.put("layout/homework_info_list_item__0", R.layout.homework_info_list_item_);
      sKeys.put("layout/homework_solution_list_item_0", R.layout.homework_solution_list_item);
      sKeys.put("layout/homework_task_list_item_0", R.layout.homework_task_list_item);
      sKeys.put("layout/imaginary_evaluation_item_0", R.layout.imaginary_evaluation_item);
      sKeys.put("layout/include_banner_subject_name_0", R.layout.include_banner_subject_name);
      sKeys.put("layout/include_case_decision_add_attachment_0", R.layout.include_case_decision_add_attachment);
      sKeys.put("layout/include_case_decision_adjudication_0", R.layout.include_case_decision_adjudication);
      sKeys.put("layout/include_case_decision_date_0", R.layout.include_case_decision_date);
      sKeys.put("layout/include_case_decision_signer_0", R.layout.include_case_decision_signer);
      sKeys.put("layout/include_case_decision_type_0", R.layout.include_case_decision_type);
      sKeys.put("layout/include_case_details_administratorname_0", R.layout.include_case_details_administratorname);
      sKeys.put("layout/include_case_details_attachments_0", R.layout.include_case_details_attachments);
      sKeys.put("layout/include_case_details_mandatorydocuments_0", R.layout.include_case_details_mandatorydocuments);
      sKeys.put("layout/include_case_details_name_0", R.layout.include_case_details_name);
      sKeys.put("layout/include_case_details_printable_0", R.layout.include_case_details_printable);
      sKeys.put("layout/include_case_details_reason_0", R.layout.include_case_details_reason);
      sKeys.put("layout/include_case_details_rectificationbutton_0", R.layout.include_case_details_rectificationbutton);
      sKeys.put("layout/include_case_details_sentdate_0", R.layout.include_case_details_sentdate);
      sKeys.put("layout/include_case_details_state_0", R.layout.include_case_details_state);
      sKeys.put("layout/include_case_details_studenteducationid_0", R.layout.include_case_details_studenteducationid);
      sKeys.put("layout/include_case_details_studentname_0", R.layout.include_case_details_studentname);
      sKeys.put("layout/include_case_details_tmgi_justificationtype_0", R.layout.include_case_details_tmgi_justificationtype);
      sKeys.put("layout/include_case_details_tmgi_requestedabsenceinterval_0", R.layout.include_case_details_tmgi_requestedabsenceinterval);
      sKeys.put("layout/include_evaluation_banner_0", R.layout.include_evaluation_banner);
      sKeys.put("layout/include_full_screen_progress_0", R.layout.include_full_screen_progress);
      sKeys.put("layout/include_item_accessor_0", R.layout.include_item_accessor);
      sKeys.put("layout/include_item_divider_value_check_0", R.layout.include_item_divider_value_check);
      sKeys.put("layout/include_proven_absence_0", R.layout.include_proven_absence);
      sKeys.put("layout/insitute_picker_activity_0", R.layout.insitute_picker_activity);
      sKeys.put("layout/institute_item_0", R.layout.institute_item);
      sKeys.put("layout/item_guardian_details_0", R.layout.item_guardian_details);
      sKeys.put("layout/language_fragment_0", R.layout.language_fragment);
      sKeys.put("layout/language_task_detail_activity_0", R.layout.language_task_detail_activity);
      sKeys.put("layout/lep_event_list_item_0", R.layout.lep_event_list_item);
      sKeys.put("layout/lep_events_fragment_0", R.layout.lep_events_fragment);
      sKeys.put("layout/list_item_empty_view_0", R.layout.list_item_empty_view);
      sKeys.put("layout/list_item_time_slot_0", R.layout.list_item_time_slot);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/message_detail_activity_0", R.layout.message_detail_activity);
      sKeys.put("layout/message_item_0", R.layout.message_item);
      sKeys.put("layout/more_fragment_0", R.layout.more_fragment);
      sKeys.put("layout/more_item_0", R.layout.more_item);
      sKeys.put("layout/new_message_activity_0", R.layout.new_message_activity);
      sKeys.put("layout/new_message_addressee_item_0", R.layout.new_message_addressee_item);
      sKeys.put("layout/not_supported_app_activity_0", R.layout.not_supported_app_activity);
      sKeys.put("layout/note_details_activity_0", R.layout.note_details_activity);
      sKeys.put("layout/note_item_0", R.layout.note_item);
      sKeys.put("layout/notes_fragment_0", R.layout.notes_fragment);
      sKeys.put("layout/notice_board_item_0", R.layout.notice_board_item);
      sKeys.put("layout/noticeboard_fragment_0", R.layout.noticeboard_fragment);
      sKeys.put("layout/noticeboard_item_details_activity_0", R.layout.noticeboard_item_details_activity);
      sKeys.put("layout/omission_by_subject_activity_0", R.layout.omission_by_subject_activity);
      sKeys.put("layout/omission_daily_activity_0", R.layout.omission_daily_activity);
      sKeys.put("layout/omission_detail_activity_0", R.layout.omission_detail_activity);
      sKeys.put("layout/omission_fragment_0", R.layout.omission_fragment);
      sKeys.put("layout/omission_item_0", R.layout.omission_item);
      sKeys.put("layout/omission_list_item_0", R.layout.omission_list_item);
      sKeys.put("layout/omission_per_day_fragment_0", R.layout.omission_per_day_fragment);
      sKeys.put("layout/omission_per_subject_fragment_0", R.layout.omission_per_subject_fragment);
      sKeys.put("layout/personal_data_input_activity_0", R.layout.personal_data_input_activity);
      sKeys.put("layout/profile_bank_account_input_activity_0", R.layout.profile_bank_account_input_activity);
      sKeys.put("layout/profile_detail_activity_0", R.layout.profile_detail_activity);
      sKeys.put("layout/profile_item_0", R.layout.profile_item);
      sKeys.put("layout/profile_list_activity_0", R.layout.profile_list_activity);
      sKeys.put("layout/profile_notification_settings_activity_0", R.layout.profile_notification_settings_activity);
      sKeys.put("layout/quarterly_fragment_0", R.layout.quarterly_fragment);
      sKeys.put("layout/reminder_item_0", R.layout.reminder_item);
      sKeys.put("layout/reminders_fragment_0", R.layout.reminders_fragment);
      sKeys.put("layout/rooted_device_detected_activity_0", R.layout.rooted_device_detected_activity);
      sKeys.put("layout/section_header_0", R.layout.section_header);
      sKeys.put("layout/section_header_clear_list_item_0", R.layout.section_header_clear_list_item);
      sKeys.put("layout/settings_activity_0", R.layout.settings_activity);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/subject_banner_list_item_0", R.layout.subject_banner_list_item);
      sKeys.put("layout/subject_detail_activity_0", R.layout.subject_detail_activity);
      sKeys.put("layout/subject_header_list_item_0", R.layout.subject_header_list_item);
      sKeys.put("layout/subjects_fragment_0", R.layout.subjects_fragment);
      sKeys.put("layout/teszek_form_activity_0", R.layout.teszek_form_activity);
      sKeys.put("layout/teszek_fragment_0", R.layout.teszek_fragment);
      sKeys.put("layout/theme_fragment_0", R.layout.theme_fragment);
      sKeys.put("layout/timetable_day_fragment_0", R.layout.timetable_day_fragment);
      sKeys.put("layout/timetable_detail_activity_0", R.layout.timetable_detail_activity);
      sKeys.put("layout/timetable_detail_list_item_0", R.layout.timetable_detail_list_item);
      sKeys.put("layout/timetable_fragment_0", R.layout.timetable_fragment);
      sKeys.put("layout/timetable_lesson_list_item_0", R.layout.timetable_lesson_list_item);
      sKeys.put("layout/timetable_schoolyearevent_list_item_0", R.layout.timetable_schoolyearevent_list_item);
      // Last of the 141 keys. A new layout needs an entry here in the same form as its case
      // literal, alongside its entry in layoutIds.
      sKeys.put("layout/timetable_weekview_activity_0", R.layout.timetable_weekview_activity);
    }
  }
}

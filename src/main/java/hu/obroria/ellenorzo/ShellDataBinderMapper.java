package hu.obroria.ellenorzo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AboutBinding;
import app.binding.AccessorItemBinding;
import app.binding.ActivityDetailBinding;
import app.binding.AddresseeItemBinding;
import app.binding.AnnouncementDialogBindingImpl;
import app.binding.AppVersionBinding;
import app.binding.AnnouncementDetailBinding;
import app.binding.AttachmentBindingImpl;
import app.binding.HomeworkDetailActivityBinding;
import app.binding.WebViewBinding;
import app.binding.AttachmentItemBinding;
import app.binding.AttachmentListBindingImpl;
import app.binding.AttachmentsBinding;
import app.binding.AverageCalculatorBinding;
import app.binding.AverageChartBinding;
import app.binding.BadgeBinding;
import app.binding.BankAccountInputBinding;
import app.binding.BannerSubjectNameBinding;
import app.binding.CaseRequestBindingImpl;
import app.binding.ChartBinding;
import app.binding.ClassworkAttachmentsBinding;
import app.binding.ContactBinding;
import app.binding.ContactFormBinding;
import app.binding.DividedRefreshBinding;
import app.binding.DividerItemBinding;
import app.binding.DividerRefreshBinding;
import app.binding.EditFormBindingImpl;
import app.binding.EvaluationBinding;
import app.binding.EvaluationDetailBinding2;
import app.binding.EvaluationItemBinding2;
import app.binding.EvaluationItemBinding3;
import app.binding.EvaluationSummaryBinding;
import app.binding.GuardianEventItemBinding;
import app.binding.GuardianItemBinding;
import app.binding.GuidelineProgressBinding;
import app.binding.HomeworkDetailBinding;
import app.binding.ImageTextBindingImpl;
import app.binding.IncludeItemAccessorBinding;
import app.binding.InfoTextBinding;
import app.binding.InstituteItemBinding;
import app.binding.ItemRefreshListBindingImpl;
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
import app.binding.NewMessageBinding;
import app.binding.NewerVersionBinding;
import app.binding.NoteItemIncludeBinding;
import app.binding.NoticeBoardDetailBinding;
import app.binding.NotificationDetailBinding;
import app.binding.OmissionCardBinding;
import app.binding.OmissionItemBinding;
import app.binding.OmissionsBinding;
import app.binding.PageListBindingImpl;
import app.binding.ProfileItemBinding2;
import app.binding.ProfileListBinding;
import app.binding.ProfileListBinding2;
import app.binding.ProgressScreenBinding;
import app.binding.QuameVoItemBinding;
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
import app.binding.RensaToBinding;
import app.binding.RensaToItemBinding;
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
import app.binding.SummaryItemBinding;
import app.binding.SwipeEvaluationItemBinding;
import app.binding.SwipeItemBinding3;
import app.binding.SwipeRefreshBinding;
import app.binding.TabsBinding2;
import app.binding.TeszekBinding;
import app.binding.ThemeSettingsBinding;
import app.binding.TimetableBinding;
import app.binding.TimetableItemBinding;
import app.binding.TitleItemBinding;
import app.binding.TitleTextBinding;
import app.binding.ToolbarBinding3;
import app.binding.ToolbarListBinding;
import app.binding.VisibilityFrameBindingImpl;
import app.binding.WebContentBindingImpl;
import app.binding.WebViewContainerBinding;
import app.binding.WeekViewBinding2;

import hu.obroria.guardian.R;

/**
 * Maps the layouts whose binding classes are in the build to
 * their binding classes, as {@link DataBinderMapperImpl}
 * does for every layout. It stands in while
 * the app's own mapper is out of the build: that one names every binding class of the app, and
 * some of them do not compile yet.
 */
public class ShellDataBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (layoutId == R.layout.about_fragment && "layout/about_fragment_0".equals(tag)) {
      return new AboutBinding(component, view);
    }
    if (layoutId == R.layout.about_item && "layout/about_item_0".equals(tag)) {
      return new ImageTextBindingImpl(component, view);
    }
    if (layoutId == R.layout.access_control_system_fragment && "layout/access_control_system_fragment_0".equals(tag)) {
      return new DividerRefreshBinding(component, view);
    }
    if (layoutId == R.layout.addressee_selector_activity && "layout/addressee_selector_activity_0".equals(tag)) {
      return new RensaToBinding(component, view);
    }
    if (layoutId == R.layout.addressee_selector_item && "layout/addressee_selector_item_0".equals(tag)) {
      return new RensaToItemBinding(component, view);
    }
    if (layoutId == R.layout.announced_test_detail_activity && "layout/announced_test_detail_activity_0".equals(tag)) {
      return new SubjectBannerBindingImpl(component, view);
    }
    if (layoutId == R.layout.attachment_item && "layout/attachment_item_0".equals(tag)) {
      return new AttachmentItemBinding(component, view);
    }
    if (layoutId == R.layout.attachment_view && "layout/attachment_view_0".equals(tag)) {
      return new AttachmentsBinding(component, view);
    }
    if (layoutId == R.layout.average_calculation_header && "layout/average_calculation_header_0".equals(tag)) {
      return new AverageChartBinding(component, view);
    }
    if (layoutId == R.layout.average_calculator_activity && "layout/average_calculator_activity_0".equals(tag)) {
      return new AverageCalculatorBinding(component, view);
    }
    if (layoutId == R.layout.average_empty_view && "layout/average_empty_view_0".equals(tag)) {
      return new SingleTextViewBinding(component, view);
    }
    if (layoutId == R.layout.average_item && "layout/average_item_0".equals(tag)) {
      return new EvaluationSummaryBinding(component, view);
    }
    if (layoutId == R.layout.averages_chart_list_item && "layout/averages_chart_list_item_0".equals(tag)) {
      return new ChartBinding(component, view);
    }
    if (layoutId == R.layout.averages_fragment && "layout/averages_fragment_0".equals(tag)) {
      return new RefreshListBindingImpl(component, view);
    }
    if (layoutId == R.layout.badge_item && "layout/badge_item_0".equals(tag)) {
      return new BannerSubjectNameBinding(component, view);
    }
    if (layoutId == R.layout.case_item && "layout/case_item_0".equals(tag)) {
      return new EvaluationDetailBinding2(component, view);
    }
    if (layoutId == R.layout.case_tmgi_form_activity && "layout/case_tmgi_form_activity_0".equals(tag)) {
      return new ToolbarBinding3(component, view);
    }
    if (layoutId == R.layout.case_tmgi_form_fragment && "layout/case_tmgi_form_fragment_0".equals(tag)) {
      return new CaseRequestBindingImpl(component, view);
    }
    if (layoutId == R.layout.cases_fragment && "layout/cases_fragment_0".equals(tag)) {
      return new RefreshListBinding6(component, view);
    }
    if (layoutId == R.layout.certification_details_activity && "layout/certification_details_activity_0".equals(tag)) {
      return new EvaluationBinding(component, view);
    }
    if (layoutId == R.layout.class_master_activity && "layout/class_master_activity_0".equals(tag)) {
      return new NotificationDetailBinding(component, view);
    }
    if (layoutId == R.layout.class_master_list_item && "layout/class_master_list_item_0".equals(tag)) {
      return new QuameVoItemBinding(component, view);
    }
    if (layoutId == R.layout.class_masters_fragment && "layout/class_masters_fragment_0".equals(tag)) {
      return new ItemRefreshListBindingImpl(component, view);
    }
    if (layoutId == R.layout.classwork_attachment_tab && "layout/classwork_attachment_tab_0".equals(tag)) {
      return new ClassworkAttachmentsBinding(component, view);
    }
    if (layoutId == R.layout.classwork_teaching_material_item && "layout/classwork_teaching_material_item_0".equals(tag)) {
      return new MaterialItemBinding(component, view);
    }
    if (layoutId == R.layout.consulting_hours_fragment && "layout/consulting_hours_fragment_0".equals(tag)) {
      return new RefreshableListBinding3(component, view);
    }
    if (layoutId == R.layout.covid_form_activity && "layout/covid_form_activity_0".equals(tag)) {
      return new ContactBinding(component, view);
    }
    if (layoutId == R.layout.dashboard_banner && "layout/dashboard_banner_0".equals(tag)) {
      return new WebViewContainerBinding(component, view);
    }
    if (layoutId == R.layout.dashboard_item && "layout/dashboard_item_0".equals(tag)) {
      return new SwipeItemBinding3(component, view);
    }
    if (layoutId == R.layout.dashboard_section_header && "layout/dashboard_section_header_0".equals(tag)) {
      return new SectionHeaderBinding(component, view);
    }
    if (layoutId == R.layout.dialog_psa && "layout/dialog_psa_0".equals(tag)) {
      return new AnnouncementDialogBindingImpl(component, view);
    }
    if (layoutId == R.layout.dkt_fragment && "layout/dkt_fragment_0".equals(tag)) {
      return new ProgressScreenBinding(component, view);
    }
    if (layoutId == R.layout.end_of_year_fragment && "layout/end_of_year_fragment_0".equals(tag)) {
      return new RefreshableListBinding(component, view);
    }
    if (layoutId == R.layout.evaluation_details_activity && "layout/evaluation_details_activity_0".equals(tag)) {
      return new MainDetailBinding(component, view);
    }
    if (layoutId == R.layout.evaluation_item && "layout/evaluation_item_0".equals(tag)) {
      return new EvaluationItemBinding2(component, view);
    }
    if (layoutId == R.layout.evaluation_list_item && "layout/evaluation_list_item_0".equals(tag)) {
      return new EvaluationItemBinding3(component, view);
    }
    if (layoutId == R.layout.evaluations_section_header_list_item && "layout/evaluations_section_header_list_item_0".equals(tag)) {
      return new DividerItemBinding(component, view);
    }
    if (layoutId == R.layout.fragment_lessons && "layout/fragment_lessons_0".equals(tag)) {
      return new LessonsTabsBinding(component, view);
    }
    if (layoutId == R.layout.fragment_messages && "layout/fragment_messages_0".equals(tag)) {
      return new MessageTabsBinding(component, view);
    }
    if (layoutId == R.layout.half_year_fragment && "layout/half_year_fragment_0".equals(tag)) {
      return new SwipeRefreshBinding(component, view);
    }
    if (layoutId == R.layout.home_fragment && "layout/home_fragment_0".equals(tag)) {
      return new RefreshListBinding8(component, view);
    }
    if (layoutId == R.layout.homework_attachments_list_item && "layout/homework_attachments_list_item_0".equals(tag)) {
      return new AttachmentBindingImpl(component, view);
    }
    if (layoutId == R.layout.homework_detail_activity && "layout/homework_detail_activity_0".equals(tag)) {
      return new HomeworkDetailActivityBinding(component, view);
    }
    if (layoutId == R.layout.homework_info_list_item_ && "layout/homework_info_list_item__0".equals(tag)) {
      return new AnnouncementDetailBinding(component, view);
    }
    if (layoutId == R.layout.homework_solution_list_item && "layout/homework_solution_list_item_0".equals(tag)) {
      return new EditFormBindingImpl(component, view);
    }
    if (layoutId == R.layout.homework_task_list_item && "layout/homework_task_list_item_0".equals(tag)) {
      return new WebViewBinding(component, view);
    }
    if (layoutId == R.layout.imaginary_evaluation_item && "layout/imaginary_evaluation_item_0".equals(tag)) {
      return new SwipeEvaluationItemBinding(component, view);
    }
    if (layoutId == R.layout.include_banner_subject_name && "layout/include_banner_subject_name_0".equals(tag)) {
      return new SingleTextBinding(component, view);
    }
    if (layoutId == R.layout.include_case_details_attachments && "layout/include_case_details_attachments_0".equals(tag)) {
      return new AttachmentListBindingImpl(component, view);
    }
    if (layoutId == R.layout.include_full_screen_progress && "layout/include_full_screen_progress_0".equals(tag)) {
      return new VisibilityFrameBindingImpl(component, view);
    }
    if (layoutId == R.layout.include_item_accessor && "layout/include_item_accessor_0".equals(tag)) {
      return new IncludeItemAccessorBinding(component, view);
    }
    if (layoutId == R.layout.insitute_picker_activity && "layout/insitute_picker_activity_0".equals(tag)) {
      return new SearchListBinding(component, view);
    }
    if (layoutId == R.layout.institute_item && "layout/institute_item_0".equals(tag)) {
      return new InstituteItemBinding(component, view);
    }
    if (layoutId == R.layout.item_guardian_details && "layout/item_guardian_details_0".equals(tag)) {
      return new GuardianItemBinding(component, view);
    }
    if (layoutId == R.layout.language_fragment && "layout/language_fragment_0".equals(tag)) {
      return new LanguageSettingsBinding(component, view);
    }
    if (layoutId == R.layout.lep_event_list_item && "layout/lep_event_list_item_0".equals(tag)) {
      return new GuardianEventItemBinding(component, view);
    }
    if (layoutId == R.layout.lep_events_fragment && "layout/lep_events_fragment_0".equals(tag)) {
      return new PageListBindingImpl(component, view);
    }
    if (layoutId == R.layout.list_item_empty_view && "layout/list_item_empty_view_0".equals(tag)) {
      return new SingleTextBinding3(component, view);
    }
    if (layoutId == R.layout.list_item_time_slot && "layout/list_item_time_slot_0".equals(tag)) {
      return new SummaryItemBinding(component, view);
    }
    if (layoutId == R.layout.login_activity && "layout/login_activity_0".equals(tag)) {
      return new LoginFormBinding2(component, view);
    }
    if (layoutId == R.layout.main_activity && "layout/main_activity_0".equals(tag)) {
      return new MainNavigationBindingImpl(component, view);
    }
    if (layoutId == R.layout.message_detail_activity && "layout/message_detail_activity_0".equals(tag)) {
      return new MessageDetailActivityBinding(component, view);
    }
    if (layoutId == R.layout.message_item && "layout/message_item_0".equals(tag)) {
      return new MessageItemBinding(component, view);
    }
    if (layoutId == R.layout.more_fragment && "layout/more_fragment_0".equals(tag)) {
      return new RecyclerBinding2(component, view);
    }
    if (layoutId == R.layout.more_item && "layout/more_item_0".equals(tag)) {
      return new BadgeBinding(component, view);
    }
    if (layoutId == R.layout.new_message_activity && "layout/new_message_activity_0".equals(tag)) {
      return new NewMessageBinding(component, view);
    }
    if (layoutId == R.layout.new_message_addressee_item && "layout/new_message_addressee_item_0".equals(tag)) {
      return new AddresseeItemBinding(component, view);
    }
    if (layoutId == R.layout.not_supported_app_activity && "layout/not_supported_app_activity_0".equals(tag)) {
      return new NewerVersionBinding(component, view);
    }
    if (layoutId == R.layout.note_details_activity && "layout/note_details_activity_0".equals(tag)) {
      return new HomeworkDetailBinding(component, view);
    }
    if (layoutId == R.layout.note_item && "layout/note_item_0".equals(tag)) {
      return new NoteItemIncludeBinding(component, view);
    }
    if (layoutId == R.layout.notes_fragment && "layout/notes_fragment_0".equals(tag)) {
      return new DividedRefreshBinding(component, view);
    }
    if (layoutId == R.layout.notice_board_item && "layout/notice_board_item_0".equals(tag)) {
      return new NoticeBoardDetailBinding(component, view);
    }
    if (layoutId == R.layout.noticeboard_fragment && "layout/noticeboard_fragment_0".equals(tag)) {
      return new RefreshListBinding9(component, view);
    }
    if (layoutId == R.layout.noticeboard_item_details_activity && "layout/noticeboard_item_details_activity_0".equals(tag)) {
      return new WebContentBindingImpl(component, view);
    }
    if (layoutId == R.layout.omission_by_subject_activity && "layout/omission_by_subject_activity_0".equals(tag)) {
      return new ToolbarListBinding(component, view);
    }
    if (layoutId == R.layout.omission_daily_activity && "layout/omission_daily_activity_0".equals(tag)) {
      return new MainListBinding(component, view);
    }
    if (layoutId == R.layout.omission_detail_activity && "layout/omission_detail_activity_0".equals(tag)) {
      return new ActivityDetailBinding(component, view);
    }
    if (layoutId == R.layout.omission_fragment && "layout/omission_fragment_0".equals(tag)) {
      return new OmissionsBinding(component, view);
    }
    if (layoutId == R.layout.omission_item && "layout/omission_item_0".equals(tag)) {
      return new OmissionItemBinding(component, view);
    }
    if (layoutId == R.layout.omission_list_item && "layout/omission_list_item_0".equals(tag)) {
      return new OmissionCardBinding(component, view);
    }
    if (layoutId == R.layout.omission_per_day_fragment && "layout/omission_per_day_fragment_0".equals(tag)) {
      return new ProfileListBinding(component, view);
    }
    if (layoutId == R.layout.omission_per_subject_fragment && "layout/omission_per_subject_fragment_0".equals(tag)) {
      return new SectionListBinding(component, view);
    }
    if (layoutId == R.layout.personal_data_input_activity && "layout/personal_data_input_activity_0".equals(tag)) {
      return new ContactFormBinding(component, view);
    }
    if (layoutId == R.layout.profile_bank_account_input_activity && "layout/profile_bank_account_input_activity_0".equals(tag)) {
      return new BankAccountInputBinding(component, view);
    }
    if (layoutId == R.layout.profile_item && "layout/profile_item_0".equals(tag)) {
      return new ProfileItemBinding2(component, view);
    }
    if (layoutId == R.layout.profile_list_activity && "layout/profile_list_activity_0".equals(tag)) {
      return new ProfileListBinding2(component, view);
    }
    if (layoutId == R.layout.profile_notification_settings_activity && "layout/profile_notification_settings_activity_0".equals(tag)) {
      return new SettingsBinding2(component, view);
    }
    if (layoutId == R.layout.quarterly_fragment && "layout/quarterly_fragment_0".equals(tag)) {
      return new RefreshListBinding(component, view);
    }
    if (layoutId == R.layout.reminder_item && "layout/reminder_item_0".equals(tag)) {
      return new ReminderItemBinding2(component, view);
    }
    if (layoutId == R.layout.reminders_fragment && "layout/reminders_fragment_0".equals(tag)) {
      return new RefreshListBinding3(component, view);
    }
    if (layoutId == R.layout.rooted_device_detected_activity && "layout/rooted_device_detected_activity_0".equals(tag)) {
      return new RootedDeviceBinding(component, view);
    }
    if (layoutId == R.layout.section_header && "layout/section_header_0".equals(tag)) {
      return new TitleItemBinding(component, view);
    }
    if (layoutId == R.layout.section_header_clear_list_item && "layout/section_header_clear_list_item_0".equals(tag)) {
      return new SectionHeaderClearListItemBinding(component, view);
    }
    if (layoutId == R.layout.settings_activity && "layout/settings_activity_0".equals(tag)) {
      return new AppVersionBinding(component, view);
    }
    if (layoutId == R.layout.splash_activity && "layout/splash_activity_0".equals(tag)) {
      return new GuidelineProgressBinding(component, view);
    }
    if (layoutId == R.layout.subject_banner_list_item && "layout/subject_banner_list_item_0".equals(tag)) {
      return new SummaryItemBinding(component, view);
    }
    if (layoutId == R.layout.subject_detail_activity && "layout/subject_detail_activity_0".equals(tag)) {
      return new SubjectEvaluationBinding(component, view);
    }
    if (layoutId == R.layout.subject_header_list_item && "layout/subject_header_list_item_0".equals(tag)) {
      return new TitleTextBinding(component, view);
    }
    if (layoutId == R.layout.subjects_fragment && "layout/subjects_fragment_0".equals(tag)) {
      return new TabsBinding2(component, view);
    }
    if (layoutId == R.layout.teszek_fragment && "layout/teszek_fragment_0".equals(tag)) {
      return new TeszekBinding(component, view);
    }
    if (layoutId == R.layout.theme_fragment && "layout/theme_fragment_0".equals(tag)) {
      return new ThemeSettingsBinding(component, view);
    }
    if (layoutId == R.layout.timetable_day_fragment && "layout/timetable_day_fragment_0".equals(tag)) {
      return new RecyclerContentBinding(component, view);
    }
    if (layoutId == R.layout.timetable_detail_activity && "layout/timetable_detail_activity_0".equals(tag)) {
      return new LessonDetailBinding(component, view);
    }
    if (layoutId == R.layout.timetable_detail_list_item && "layout/timetable_detail_list_item_0".equals(tag)) {
      return new AccessorItemBinding(component, view);
    }
    if (layoutId == R.layout.timetable_fragment && "layout/timetable_fragment_0".equals(tag)) {
      return new TimetableBinding(component, view);
    }
    if (layoutId == R.layout.timetable_lesson_list_item && "layout/timetable_lesson_list_item_0".equals(tag)) {
      return new TimetableItemBinding(component, view);
    }
    if (layoutId == R.layout.timetable_schoolyearevent_list_item && "layout/timetable_schoolyearevent_list_item_0".equals(tag)) {
      return new InfoTextBinding(component, view);
    }
    if (layoutId == R.layout.timetable_weekview_activity && "layout/timetable_weekview_activity_0".equals(tag)) {
      return new WeekViewBinding2(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}

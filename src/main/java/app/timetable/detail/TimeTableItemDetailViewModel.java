/*
 * Contract for the timetable item detail screen's view model. It exposes display strings for the
 * lesson and homework, loading, editing and divider flags, selection callbacks for list items and
 * attachments, and a LiveData stream of commands the activity runs. It extends the authenticated
 * list view model for detail list items and the attachment action callbacks.
 */
package app.timetable.detail;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import hu.obroria.ellenorzo.data.model.TimeTableItemAttachment;
import ui.listeners.AttachmentActions;
import ui.listeners.AttachmentItem;
import app.ui.viewmodel.AuthenticatedListViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TimeTableItemDetailViewModel extends AuthenticatedListViewModel<TimeTableItemDetailListItem>,
    AttachmentActions {

  String getSubjectName();

  String getTheme();

  String getDateText();

  String getStartTime();

  String getEndTime();

  String getTeacherName();

  String getClassroom();

  /**
   * Returns CharSequence rather than String, so the description can carry styled text.
   */
  CharSequence getDescription();

  void setCallback(TimeTableItemDetailParameters subjectName);

  boolean isHomeworkDone();

  /**
   * Attachments are exposed as LiveData, so observers receive each new list.
   */
  LiveData<List<TimeTableItemAttachment>> getAttachments();

  String getHomework();

  boolean isCancelled();

  String getRoomName();

  String getNote();

  java.lang.String getGroupName();

  void setAttachmentListener(AttachmentItem child);

  boolean isEditable();

  boolean isLoading();

  boolean isDividerVisible();

  void onSelect(TimeTableItemDetailListItem item);

  void onSelectAttachment(TimeTableItemAttachment attachment);

  /**
   * Commands for the screen's activity (open another screen, close).
   */
  LiveData<Function1<FragmentActivity, Unit>> getMenuActions();
}

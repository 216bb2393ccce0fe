package app.timetable.detail;

import androidx.lifecycle.LiveData;
import hu.obroria.ellenorzo.data.model.TimeTableItemAttachment;
import ui.listeners.AttachmentActions;
import ui.listeners.AttachmentItem;
import app.ui.viewmodel.AuthenticatedListViewModel;

import java.util.List;

public interface TimeTableItemDetailViewModel extends AuthenticatedListViewModel<TimeTableItemDetailListItem>,
    AttachmentActions {

  String getSubjectName();

  String getTheme();

  String getDateText();

  String getStartTime();

  String getEndTime();

  String getTeacherName();

  String getClassroom();

  CharSequence getDescription();

  /**
   * Despite the parameter name, this takes the whole argument object.
   */
  void setCallback(TimetableDetailArgs subjectName);

  boolean isHomeworkDone();

  /**
   * Observed by the screen; updates arrive as the attachment list changes.
   */
  LiveData<List<TimeTableItemAttachment>> getAttachments();

  String getHomework();

  boolean isCancelled();

  String getRoomName();

  String getNote();

  java.lang.String getGroupName();

  void setAttachmentListener(AttachmentItem child);

  /**
   * Tells whether the user may change this item, such as marking homework done.
   */
  boolean isEditable();
}

/*
 * View model contract for the omission list. It exposes teacher, date, lesson time, subject and
 * status strings, an empty check, and list clearing.
 */
package ui.tabs;

import hu.obroria.ellenorzo.data.model.Omission;

import app.ui.viewmodel.AuthenticatedListViewModel;

public interface OmissionsView extends AuthenticatedListViewModel<Omission> {

    String getTeacherName();

    String getDate();

    String getLessonTime();

    String getSubjectName();

    String getStatus();

    boolean isEmpty3();

    void clearList();
}

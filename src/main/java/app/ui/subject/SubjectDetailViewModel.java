/*
 * View model contract for a subject's detail screen. It combines an authenticated list of
 * evaluation items with subject state, a tab binding from parameters and refresh triggers. A
 * BehaviorSubject holds the latest refreshing flag, and the averages arrive as LiveData.
 */
package app.ui.subject;

import androidx.lifecycle.LiveData;

import app.ui.viewmodel.AuthenticatedListViewModel;
import io.reactivex.subjects.BehaviorSubject;
import subject.SubjectDetailState;

import java.util.List;

public interface SubjectDetailViewModel extends AuthenticatedListViewModel<EvaluationListItem>, SubjectDetailState {
    void bindTab(SubjectDetailParameters parameters);

    BehaviorSubject<Boolean> getRefreshingState();

    String getRoomName();

    String getSubjectName();

    void onSwipeRefresh();

    void refreshEvaluations();

    LiveData<List<AveragesItem>> getEvaluations();

    void onSelect(EvaluationListItem item);
}

/*
 * View contract that takes one Evaluation through bindEvaluation and exposes display values
 * through String getters. Extending the data-binding Observable and DefaultLifecycleObserver lets
 * implementations report property changes and receive lifecycle callbacks.
 */
package evaluation;

import actions.BaseView;

import androidx.databinding.Observable;

import hu.obroria.ellenorzo.data.model.Evaluation;

import org.jetbrains.annotations.NotNull;

public interface EvaluationDetailsView extends BaseView, Observable, androidx.lifecycle.DefaultLifecycleObserver {
    
    void bindEvaluation(@NotNull Evaluation evaluation);
    
    String getTitle();
    
    String getTeacher();
    
    String getWeight();
    
    String getType();
    
    String getComment();
    
    String getDate();
    
    String getLessonDate();
    
    String getLessonPosition();
    
    String getLessonNumber();
    
    String getTopic();
    
    String getHomework();
    
    String getRoom();
    
    String getStudentNote();
    
    String getCaption();
    
    String getText();
    
    String getSecondText();
    
    String getSubject();
    
    String getPoint();
}

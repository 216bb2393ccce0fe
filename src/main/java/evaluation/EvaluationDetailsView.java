package evaluation;

import actions.BaseView;

import androidx.databinding.i_2;

import hu.obroria.ellenorzo.data.model.Evaluation;

import org.jetbrains.annotations.NotNull;

/**
 * Getters expose the bound evaluation's fields as display strings for data binding.
 */
public interface EvaluationDetailsView extends BaseView, i_2, androidx.lifecycle.c_2 {
    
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
}

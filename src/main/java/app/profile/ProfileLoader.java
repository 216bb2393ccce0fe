package app.profile;

import cf.v_2;

import hu.obroria.ellenorzo.data.model.Group;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.Student;

import java.util.List;

/**
 * Saves the student data for a profile and emits the resulting UpdateProfileResult.
 */
public interface ProfileLoader {
    v_2<UpdateProfileResult> loadStudentData(Profile profile, Student student, List<Group> groups);
}

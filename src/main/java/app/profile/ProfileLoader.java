/*
 * Contract for saving a profile's student and group data, emitting one UpdateProfileResult.
 */
package app.profile;

import io.reactivex.Single;

import hu.obroria.ellenorzo.data.model.Group;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.Student;

import java.util.List;

public interface ProfileLoader {
    Single<UpdateProfileResult> loadStudentData(Profile profile, Student student, List<Group> groups);
}

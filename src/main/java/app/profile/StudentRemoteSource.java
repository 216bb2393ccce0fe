/*
 * Remote source for a student's data, groups, contact details and bank account number. Its one
 * default method derives the bank account from the student data.
 */
package app.profile;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.remote.mobileapi.v3.BankAccountDto;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.GroupDto;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.StudentDto;

import java.util.List;

import okhttp3.ResponseBody;

public interface StudentRemoteSource {
    Observable<StudentDto> getStudent();
    Observable<List<GroupDto>> getGroups();
    Observable<Boolean> postContact(String email, String phoneNumber);
    Observable<ResponseBody> postBankAccountNumber(String accountNumber, int userId, String userName, String institution);
    Observable<ResponseBody> deleteBankAccountNumber();
    /**
     * The bank account that the student data holds; empty when none is stored.
     */
    default Maybe<BankAccountDto> getBankAccount() {
        // Only the first emitted student is used; if getStudent emits nothing or the student has
        // no bank account, the Maybe completes empty.
        return getStudent().firstElement().flatMap(student -> student.getBankAccount() == null ? Maybe.empty() : Maybe.just(student.getBankAccount()));
    }
}

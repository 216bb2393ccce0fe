package app.profile;

import cf.p_2;

import hu.obroria.ellenorzo.data.remote.mobileapi.v3.GroupDto;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.StudentDto;

import java.util.List;

import sg.c0_2;

/**
 * Remote calls for student data, groups, contact details and the bank account number.
 */
public interface StudentRemoteSource {
    p_2<StudentDto> getStudent();
    p_2<List<GroupDto>> getGroups();
    /**
     * Emits a Boolean result for the contact post.
     */
    p_2<Boolean> postContact(String email, String phoneNumber);
    p_2<c0_2> postBankAccountNumber(String accountNumber, int userId, String userName, String institution);
    p_2<c0_2> deleteBankAccountNumber();
}

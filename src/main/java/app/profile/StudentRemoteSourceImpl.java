/*
 * Implements the remote student source on the mobile API. The reads pass its observables straight
 * through. postContact, postBankAccountNumber and deleteBankAccountNumber replace an ApiException
 * with an empty response body through ResultMapper.toErrorSink, and any other error still reaches
 * the subscriber.
 */
package app.profile;

import app.guardian.ResultMapper;

import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1;
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.BankAccountNumberPostDto;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.GroupDto;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.StudentDto;

import java.util.List;



import okhttp3.ResponseBody;

public final class StudentRemoteSourceImpl implements StudentRemoteSource {
    public final MobileApiV3 mobileApi;
    public final EAdminApiV1 eAdminApi;

    public StudentRemoteSourceImpl(MobileApiV3 mobileApi, EAdminApiV1 eAdminApi) {
        this.mobileApi = mobileApi;
        this.eAdminApi = eAdminApi;
    }
    /**
     * An ApiException becomes an empty body, so the result maps to true.
     */
    @Override
    public Observable<Boolean> postContact(String email, String phoneNumber) {
        return mobileApi.postContact(email, phoneNumber)
            .onErrorReturn(ResultMapper.toErrorSink)
            .map(ResultMapper.emitTrue);
    }

    @Override
    public Observable<List<GroupDto>> getGroups() {
        return mobileApi.getGroups();
    }

    @Override
    public Observable<StudentDto> getStudent() {
        return mobileApi.getStudent();
    }

    @Override
    public Observable<ResponseBody> postBankAccountNumber(
        String bankAccountNumber,
        int currencyType,
        String bankAccountName,
        String bankIdentifierCode) {
        // The four arguments go into BankAccountNumberPostDto by position, in the order received.
        Observable response = mobileApi.postBankAccountNumber(
            new BankAccountNumberPostDto(bankAccountNumber, currencyType, bankAccountName, bankIdentifierCode)
        );
        // A successful response body is returned as is; only an ApiException is swapped for an
        // empty body.
        return response.onErrorReturn(ResultMapper.toErrorSink);
    }

    @Override
    public Observable<ResponseBody> deleteBankAccountNumber() {
        // Only the error path is mapped: an ApiException becomes an empty body.
        return mobileApi.deleteBankAccountNumber().onErrorReturn(ResultMapper.toErrorSink);
    }
}

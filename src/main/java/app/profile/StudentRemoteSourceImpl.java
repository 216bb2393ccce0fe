package app.profile;

import app.guardian.ResultMapper;
import app.notification.DtoMapper;

import cf.p_2;

import hu.obroria.ellenorzo.data.local.timetable.ListTransformer;
import hu.obroria.ellenorzo.data.local.timetable.MultiFunction;
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1;
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.BankAccountNumberPostDto;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.GroupDto;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.StudentDto;

import java.util.List;

import of.k0_2;

import sg.c0_2;

public final class StudentRemoteSourceImpl implements StudentRemoteSource {
    public final MobileApiV3 mobileApi;
    public final EAdminApiV1 eAdminApi;

    public StudentRemoteSourceImpl(MobileApiV3 mobileApi, EAdminApiV1 eAdminApi) {
        this.mobileApi = mobileApi;
        this.eAdminApi = eAdminApi;
    }
    /**
     * Errors pass through DtoMapper.ERROR_TO_RESPONSE before ListTransformer.toSuccess maps the
     * result.
     */
    @Override
    public p_2<Boolean> postContact(String email, String phoneNumber) {
        return mobileApi.postContact(email, phoneNumber)
            .C(DtoMapper.ERROR_TO_RESPONSE)
            .y(ListTransformer.toSuccess);
    }

    @Override
    public p_2<List<GroupDto>> getGroups() {
        return mobileApi.getGroups();
    }

    @Override
    public p_2<StudentDto> getStudent() {
        return mobileApi.getStudent();
    }

    /**
     * The implementation's parameter names differ from the interface; values are passed in order
     * into BankAccountNumberPostDto.
     */
    @Override
    public p_2<c0_2> postBankAccountNumber(
        String bankAccountNumber,
        int currencyType,
        String bankAccountName,
        String bankIdentifierCode) {
        p_2 response = mobileApi.postBankAccountNumber(
            new BankAccountNumberPostDto(bankAccountNumber, currencyType, bankAccountName, bankIdentifierCode)
        );
        // ApiException errors become an empty response body through ResultMapper.toErrorSink;
        // other errors are passed on.
        return new k0_2<>(response, ResultMapper.toErrorSink);
    }

    @Override
    public p_2<c0_2> deleteBankAccountNumber() {
        // Only the error path is mapped, through MultiFunction.caseEleven.
        return mobileApi.deleteBankAccountNumber().C(MultiFunction.caseEleven);
    }
}

/*
 * Serves as one RxJava Function class for several response mappings, chosen by the index each
 * shared constant is built with; apply switches on that index. Index 1 turns a list of TypeDto
 * into TMGI case types. Index 2 builds a Child from a ChildDto, and any other index ignores its
 * input.
 */
package app.cases2;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.model.cases.Child;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.ChildDto;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.TypeDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Mappings of the case repositories' responses; each constant selects one by its index.
 */
public final class CaseFunctions implements Function {
    public static final CaseFunctions TO_TMGI_CASE_TYPES = new CaseFunctions(1);
    public static final CaseFunctions TO_CHILD = new CaseFunctions(2);
    public static final CaseFunctions COMPLETE = new CaseFunctions(3);

    public final int index;

    public CaseFunctions(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        // Any index other than 1 and 2, including 3, falls to the default branch.
        switch (index) {
            case 1: {
                List<Object> tmgiCaseTypes = new ArrayList<>();
                // The cast is unchecked, so a value that is not a list of TypeDto fails here with
                // a ClassCastException.
                for (TypeDto dto : (List<TypeDto>) value) {
                    tmgiCaseTypes.add(dto.toTmgiCaseType());
                }
                return tmgiCaseTypes;
            }
            case 2: {
                // The forms need every field, so missing ones are sent as empty strings.
                ChildDto dto = (ChildDto) value;
                return new Child(orEmpty(dto.getFirstName()), orEmpty(dto.getFamilyName()),
                        orEmpty(dto.getEducationId()), orEmpty(dto.getClassName()), dto.getId(), dto.getInstituteId());
            }
            default:
                // The response body carries nothing the caller needs.
                return Completable.complete();
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}

/*
 * Combines two list results into one Kotlin Pair, with the first list as first and the second as
 * second, through the shared INSTANCE because it holds no state.
 */
package rensato.callbacks;

import io.reactivex.functions.BiFunction;

import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.reflect.KProperty;

/**
 * Pairs the two loaded lists.
 */
public final class AddresseeListCombiner implements BiFunction {

    public static final AddresseeListCombiner INSTANCE = new AddresseeListCombiner();

    @Override
    public final Object apply(Object t1, Object t2) {
        List list = (List) t1;
        List list2 = (List) t2;
        KProperty<Object>[] properties = RensaToViewModelImpl.delegatedProperties;

        // Both inputs must be Lists, or the casts throw ClassCastException.
        return TuplesKt.to(list, list2);
    }
}

package app.message;

import io.reactivex.functions.Predicate;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.SupportedRole;
import hu.obroria.ellenorzo.ui.message.list.MessagesViewModelImpl;

import kotlin.reflect.KProperty;

import profile.ProfileViewModelImpl;

/**
 * Predicate picked by kind: 0 tests an Integer index, any other kind tests a Profile.
 */
@SuppressWarnings("rawtypes")
public final class MessageFilter implements Predicate {
    public static final MessageFilter NO_SELECTION_FILTER = new MessageFilter(0);
    public static final MessageFilter GUARDIAN_FILTER = new MessageFilter(1);
    public final int kind;

    public MessageFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        switch (this.kind) {
            case 0:
                Integer index = (Integer) o;
                KProperty<Object>[] properties = MessagesViewModelImpl.delegatedProperties;
                // -1 marks no selection.
                return index == -1;
            default:
                Profile profile = (Profile) o;
                KProperty<Object>[] properties2 = ProfileViewModelImpl.delegatedProperties;
                // True only for the guardian role.
                return profile.getRole() == SupportedRole.Guardian;
        }
    }
}

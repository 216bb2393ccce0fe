/*
 * Binding factory contract with static default-argument helpers. Each helper reads a bit mask: bit
 * 2 replaces the initial value with a default, and bit 4 sets the change callback to null. Each
 * then forwards to the matching binding on BaseFragmentDelegate. For example, bindInt$default with
 * mask 6 binds with value 0 and no callback, whatever value and onChange were passed. Bit 1 is not
 * consulted.
 */
package app.ui.actions;

import androidx.databinding.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;

public interface BindingProvider {
    ReadWriteProperty<Object, CharSequence> bindCharSequence(Observable view, int brId, CharSequence value, Function1<? super CharSequence, Unit> onChange);

    public final class BindingProviderDefaults {

        /**
         * With bit 2 set, the initial boolean becomes false.
         */
        public static ReadWriteProperty bindBoolean$default(BindingProvider bindingProvider, Observable view, int brId, boolean value, Function1 onChange, int mask, Object handler) {
            if ((mask & 2) != 0) {
                value = false;
            }
            if ((mask & 4) != 0) {
                onChange = null;
            }
            // The provider is cast to BaseFragmentDelegate, so any other BindingProvider
            // implementation throws ClassCastException in every helper.
            return ((BaseFragmentDelegate) bindingProvider).booleanBinding(view, brId, value, onChange);
        }

        public static ReadWriteProperty bindCharSequence$default(BindingProvider bindingProvider, Observable view, int brId, CharSequence value, Function1 onChange, int mask, Object handler) {
            if ((mask & 2) != 0) {
                // With bit 2 set, the initial text becomes the empty string.
                value = "";
            }
            if ((mask & 4) != 0) {
                onChange = null;
            }
            return ((BaseFragmentDelegate) bindingProvider).charSequenceBinding(view, brId, value, onChange);
        }

        public static ReadWriteProperty bindInt$default(BindingProvider bindingProvider, Observable view, int brId, int value, Function1 onChange, int mask, Object handler) {
            if ((mask & 2) != 0) {
                // With bit 2 set, the initial integer becomes 0.
                value = 0;
            }
            // Bit 4 drops the callback.
            if ((mask & 4) != 0) {
                onChange = null;
            }
            return ((BaseFragmentDelegate) bindingProvider).integerBinding(view, brId, value, onChange);
        }

        public static ReadWriteProperty bindString$default(BindingProvider bindingProvider, Observable view, int brId, String value, Function1 onChange, int mask, Object handler) {
            if ((mask & 2) != 0) {
                // With bit 2 set, the initial string becomes empty, as for CharSequence.
                value = "";
            }
            if ((mask & 4) != 0) {
                onChange = null;
            }
            return ((BaseFragmentDelegate) bindingProvider).stringBinding(view, brId, value, onChange);
        }
    }
}

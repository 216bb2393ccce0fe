/*
 * Declares what a data binding can read and call: filter and search text, observable lists of
 * classes and addressee types, the addressee rows as live data, and selection callbacks. Extending
 * Observable lets bindings register for property changes.
 */
package rensato.callbacks;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import hu.obroria.ellenorzo.data.model.Addressee;
import hu.obroria.ellenorzo.data.model.AddresseeType;
import hu.obroria.ellenorzo.data.model.KretaClass;

import java.util.List;

import app.ui.actions.FragmentTransactionHost;

public interface RensaToBindings extends FragmentTransactionHost, Observable {
    void setFilterText(String value);

    ObservableField<List<KretaClass>> getKretaClasses();

    void onItemSelected(final Object item);

    boolean isMultiSelect();

    boolean isReady();

    ObservableField<List<AddresseeType>> getAddresseeTypes();

    /**
     * Parameters follow TextWatcher.onTextChanged: count characters starting at start have
     * replaced before old ones in s.
     */
    void onTextChanged(final CharSequence s, final int start, final int before, final int count);

    String getSearchText();

    /**
     * Each element is a RensaToListItem built for one addressee row.
     */
    androidx.lifecycle.MutableLiveData<List<RensaToListItem>> getAddressees();

    void onSelectionChanged(final Object value);

    void onAddresseeSelected(final Addressee addresseeItem);
}

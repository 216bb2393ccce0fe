/*
 * Binds a RensaToBindings view model to a search screen with two spinners, a search field and a
 * list container. setViewModel registers the model in observable slot 1, and onFieldChange turns
 * each reported change into one bit of bitField0. executeBindings then reads those bits and
 * refreshes only the views whose masks match. Data also flows back to the model: typed text goes
 * through AddresseeTextWatcher to onTextChanged and through searchTextListener to setFilterText,
 * and spinner choices return through two SpinnerTarget callbacks into
 * _internalCallbackOnItemSelected. Slot 0 watches the addressee types field and slot 2 the class
 * list field, and both are re-registered during each matching rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import rensato.callbacks.RensaToBindings;
import bindingutil.ItemSelectedCallback;
import app.ui.binding.SpinnerItemSelectedListener;
import app.ui.binding.VisibilityUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RensaToBinding extends SpinnerHostImpl implements callback.SpinnerTarget.SpinnerOwner {

    /**
     * Maps the ids of views without binding tags to slots 6 to 10 of the bindings array; tagged
     * views fill slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(hu.obroria.guardian.R.id.app_bar_layout, 6);
        sViewsWithIds.put(hu.obroria.guardian.R.id.rensaTo_toolbar, 7);
        sViewsWithIds.put(hu.obroria.guardian.R.id.rensaTo_barrier, 8);
        sViewsWithIds.put(hu.obroria.guardian.R.id.rensaTo_searchTextInputLayout, 9);
        sViewsWithIds.put(hu.obroria.guardian.R.id.rensaTo_divider, 10);
    }
    /**
     * Kept across rebinds so the same watcher object is reused. Only its viewModel field is
     * updated when the model changes.
     */
    public AddresseeTextWatcher textWatcher;
    // writes the edited search text back to the view model
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the field's current text and passes it to setFilterText only when a view
                // model is bound. Without a model the edit is not stored anywhere.
                String viewModelSearchText = TextViewBindingAdapter.getTextString(searchEditText);
                RensaToBindings viewModel = mViewModel;
                if (viewModel != null) {

                    viewModel.setFilterText(viewModelSearchText);
                }
            }
        };
    // dirty flags of the pending bindings
    public long bitField0 = -1L;
    // listeners
    public final ItemSelectedCallback spinnerItemSelectedListener;
    /**
     * Built in the constructor with source id 2 and attached to the class spinner. The field above
     * uses source id 1 and goes to the addressee type spinner.
     */
    public final ItemSelectedCallback spinnerItemSelectedListener1;

    public RensaToBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the tagged views, including the root coordinator layout at 0, take 0 to 5,
        // and sViewsWithIds supplies 6 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private RensaToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are reserved, matching slots 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (Barrier) bindings[8]
            , (Spinner) bindings[2]
            , (View) bindings[10]
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[9]
            , (Toolbar) bindings[7]
            , (Spinner) bindings[1]
            , (AppBarLayout) bindings[6]
            );
        this.kretaClassSpinner.setTag(null);
        this.listContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.searchEditText.setTag(null);
        this.addresseeTypeSpinner.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        // The source ids 1 and 2 are the only way _internalCallbackOnItemSelected can tell the two
        // spinners apart.
        spinnerItemSelectedListener = new callback.SpinnerTarget(this, 1);
        spinnerItemSelectedListener1 = new callback.SpinnerTarget(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x40. Every mask tested in executeBindings includes 0x40, so a full
            // refresh touches every view, including the listener setup that no other bit reaches.
            bitField0 = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (bitField0 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the current model in place.
        if (231 == variableId) {
            setViewModel((RensaToBindings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(RensaToBindings ViewModel) {
        // Registering the model in slot 1 makes its later property changes arrive in onFieldChange
        // with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every data mask except the listener-setup one, so swapping the
            // model refreshes all data-driven views.
            bitField0 |= 0x2L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the addressee types field registered in executeBindings. Its change
                // sets bit 0x1, which only the addressee type mask 0x43 tests.
                if (fieldId == 0) {
                    synchronized(this) {
                            bitField0 |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // Slot 1 is the view model itself. Each property id maps to the one bit whose mask
                // refreshes the matching view: for example 42 sets 0x8, which only the
                // multi-select mask 0x4a reads, and 151 sets 0x20 for the ready mask 0x62.
                if (fieldId == 0) {
                    synchronized(this) {
                            bitField0 |= 0x2L;
                    }
                    return true;
                }
                else if (fieldId == 17) {
                    synchronized(this) {
                            bitField0 |= 0x1L;
                    }
                    return true;
                }
                else if (fieldId == 42) {
                    synchronized(this) {
                            bitField0 |= 0x8L;
                    }
                    return true;
                }
                else if (fieldId == 43) {
                    synchronized(this) {
                            bitField0 |= 0x4L;
                    }
                    return true;
                }
                else if (fieldId == 167) {
                    synchronized(this) {
                            bitField0 |= 0x10L;
                    }
                    return true;
                }
                else if (fieldId == 151) {
                    synchronized(this) {
                            bitField0 |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // Slot 2 is the class list field. It shares bit 0x4 with model property 43, so
                // both changes refresh the class spinner adapter.
                if (fieldId == 0) {
                    synchronized(this) {
                            bitField0 |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = bitField0;
            bitField0 = 0;
        }
        // field declarations
        List viewModelAddresseeTypes = null;
        boolean viewModelMultiSelect = false;
        List viewModelKretaClasses = null;
        boolean viewModelReady = false;
        String viewModelSearchText = null;
        AddresseeTextWatcher viewModelTextWatcher = null;
        RensaToBindings viewModel = mViewModel;

        // 0x7f covers all seven bits, so whenever any bit is set the needed values are read from
        // the model before any view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x43 combines the addressee type bit 0x1, the model bit 0x2 and the full-refresh bit
            // 0x40. Re-registering slot 0 here keeps it watching the field of whichever model is
            // now bound.
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableField viewModelAddresseeTypes1 = null;
                if (viewModel != null) {
                    viewModelAddresseeTypes1 = viewModel.getAddresseeTypes();
                }
                updateRegistration(0, viewModelAddresseeTypes1);
                if (viewModelAddresseeTypes1 != null) {
                    viewModelAddresseeTypes = (List) viewModelAddresseeTypes1.get();
                }
            }

            // Each of these checks pairs one property bit with 0x2 and 0x40: 0x4a reads
            // multi-select (0x8), 0x62 reads ready (0x20), and 0x52 reads the search text (0x10).
            // With no model each value keeps its default of false or null.
            if ((dirtyFlags & 0x4aL) != 0 && viewModel != null) {
                viewModelMultiSelect = viewModel.isMultiSelect();
            }

            if ((dirtyFlags & 0x62L) != 0 && viewModel != null) {
                viewModelReady = viewModel.isReady();
            }

            if ((dirtyFlags & 0x52L) != 0 && viewModel != null) {
                viewModelSearchText = viewModel.getSearchText();
            }

            // Only a new model or a full refresh rebinds the watcher; property changes on the
            // model leave it alone. It is created lazily on first use and reused after that.
            if ((dirtyFlags & 0x42L) != 0 && viewModel != null) {
                viewModelTextWatcher = textWatcher;
                if (viewModelTextWatcher == null) {
                    viewModelTextWatcher = new AddresseeTextWatcher();
                    textWatcher = viewModelTextWatcher;
                }
                viewModelTextWatcher.viewModel = viewModel;
            }

            // 0x46 pairs the class list bit 0x4 with the model and full-refresh bits. Slot 2 is
            // re-registered just as slot 0 is above.
            if ((dirtyFlags & 0x46L) != 0) {
                ObservableField viewModelKretaClasses1 = null;
                if (viewModel != null) {
                    viewModelKretaClasses1 = viewModel.getKretaClasses();
                }
                updateRegistration(2, viewModelKretaClasses1);
                if (viewModelKretaClasses1 != null) {
                    viewModelKretaClasses = (List) viewModelKretaClasses1.get();
                }
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The class spinner's visibility follows the multi-select flag through
            // VisibilityUtils.
            kretaClassSpinner.setVisibility(VisibilityUtils.toVisibility(viewModelMultiSelect));
        }
        if ((dirtyFlags & 0x46L) != 0) {
            Spinner spinner = kretaClassSpinner;
            // When the list is null no new adapter is set, so the spinner keeps the one it had.
            if (viewModelKretaClasses != null) {
                ArrayAdapter adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, viewModelKretaClasses);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
            }
        }
        // Only bit 0x40 reaches this block. The spinner listeners and the fixed-size flag are
        // therefore set on the first refresh and on later invalidateAll calls, not when the model
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {
            Spinner spinner = kretaClassSpinner;
            ItemSelectedCallback kretaClassCallback = spinnerItemSelectedListener1;
            spinner.setOnItemSelectedListener(kretaClassCallback == null ? null : new SpinnerItemSelectedListener(spinner, kretaClassCallback));
            recyclerView.setHasFixedSize(true);
            Spinner spinner1 = addresseeTypeSpinner;
            ItemSelectedCallback addresseeTypeCallback = spinnerItemSelectedListener;
            spinner1.setOnItemSelectedListener(addresseeTypeCallback == null ? null : new SpinnerItemSelectedListener(spinner1, addresseeTypeCallback));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            listContainer.setVisibility(VisibilityUtils.toVisibility(viewModelReady));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Installs the watcher for on-text-changed events and searchTextListener for reporting
            // the new text, so each edit is forwarded to the model by both paths.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, viewModelTextWatcher, null, searchTextListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            Spinner spinner = addresseeTypeSpinner;
            // As with the class spinner, a null list leaves the previous adapter in place.
            if (viewModelAddresseeTypes != null) {
                ArrayAdapter adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, viewModelAddresseeTypes);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
            }
        }
    }
    /**
     * Source 1 is the addressee type spinner, source 2 the class spinner. With no view model the
     * choice is dropped.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId, Object item) {
        RensaToBindings viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Any source id other than 1 is treated as the class spinner and goes to
        // onSelectionChanged.
        if (sourceId == 1) {
            viewModel.onItemSelected(item);
        } else {
            viewModel.onSelectionChanged(item);
        }
    }
    /**
     * Forwards on-text-changed events to whatever model executeBindings last stored in viewModel.
     * The same instance is reused across model swaps.
     */
    public static class AddresseeTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        public RensaToBindings viewModel;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            viewModel.onTextChanged(s, start, before, count);
        }
    }
}

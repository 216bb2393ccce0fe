/*
 * Abstract data-binding base for a guardian layout that keeps TextViews for first and last name,
 * phone, email and address, plus public slots for a Guardian and a GuardianPresenter. Subclasses
 * pass the inflated views in and implement setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.detail.GuardianPresenter;
import hu.obroria.ellenorzo.data.model.Guardian;

public abstract class GuardianBinding extends ViewDataBinding {
    public final TextView firstNameView;
    public final TextView lastNameView;
    public final TextView phoneView;
    public final TextView emailView;
    public final TextView addressView;
    public Guardian guardian;
    public GuardianPresenter viewModel;
    public GuardianBinding(Object bindingComponent, View root, int localFieldCount, TextView firstNameView, TextView lastNameView,
                           TextView phoneView, TextView emailView, TextView addressView, TextView titleView,
                           View dividerView, TextView noteView, View separatorView, TextView footerView,
                           View spacerView) {
        super(bindingComponent, root, localFieldCount);
        this.firstNameView = firstNameView;
        this.lastNameView = lastNameView;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.addressView = addressView;
    }
    /**
     * Implementations bind the presenter; the guardian field has no setter declared here and is
     * written directly.
     */
    public abstract void setViewModel(GuardianPresenter viewModel);
}

/*
 * On each click, asks the fragment's view model to call the item's first phone number. The
 * fragment and item are fixed at construction and read on every click.
 */
package pelvarix;

import android.view.View;

import hu.obroria.ellenorzo.data.model.QuameVoListItemModel;

public final class PhoneCallClickListener implements View.OnClickListener
{
    public final PelvaRixFragment presenter;

    public final QuameVoListItemModel phoneItem;

    @Override
    public final void onClick(View view) {
        PelvaRixFragment pre = presenter;
        QuameVoListItemModel item = phoneItem;

        pre.getViewModel().callPhone(item.getFirstPhoneNumber());
    }

    public PhoneCallClickListener(PelvaRixFragment presenter, QuameVoListItemModel phoneItem) {
        this.presenter = presenter;
        this.phoneItem = phoneItem;
    }
}

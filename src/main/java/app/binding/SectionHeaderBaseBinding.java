/*
 * Holds the title view of a section header row and the header item a concrete binding reads when
 * it binds. The subclass constructor hands the inflated title view up to this base.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hu.obroria.ellenorzo.data.model.HomeListItem;

/**
 * Base for a dashboard section header (dashboard_section_header) showing one
 * HomeListItem.SectionHeader held in sectionHeader.
 */
public abstract class SectionHeaderBaseBinding extends ViewDataBinding {
    public final TextView titleView;

    public HomeListItem.SectionHeader sectionHeader;

    public SectionHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}

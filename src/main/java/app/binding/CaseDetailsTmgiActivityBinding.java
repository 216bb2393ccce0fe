/*
 * Adds no views or logic of its own; the constructor hands the component and root to the case
 * details binding, which does all of the view mapping and binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of case_details_tmgi_activity: the case details layout with the absence-justification
 * sections of a TMGI case below the shared ones, bound as the case details are.
 */
public class CaseDetailsTmgiActivityBinding extends CaseDetailsActivityBinding {

    public CaseDetailsTmgiActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

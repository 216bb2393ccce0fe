/*
 * Passes the banner's single text view unchanged to IncludedBannerBinding, adding no views,
 * variables or behaviour of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * The included subject-name banner as SingleTextBinding extends it; see
 * {@link IncludeBannerSubjectNameBinding}.
 */
public abstract class SingleTextBaseBinding extends IncludedBannerBinding {
    protected SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount, textView);
    }
}

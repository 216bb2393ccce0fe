/*
 * Adds nothing to IncludeBannerSubjectNameBinding. The constructor passes its arguments straight
 * through, so text handling is exactly that of the parent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * The included subject-name banner under the name the including bindings use; see
 * {@link IncludeBannerSubjectNameBinding}.
 */
public abstract class IncludedBannerBinding extends IncludeBannerSubjectNameBinding {
    protected IncludedBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount, textView);
    }
}

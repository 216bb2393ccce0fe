/*
 * Exposes one FrameLayout and a visible flag; the concrete binding turns setVisible into the
 * frame's visibility.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class VisibilityFrameBinding extends ViewDataBinding {

    /**
     * FrameLayout
     */
    public final FrameLayout frame;
    /**
     * False until setVisible is called.
     */
    public boolean mVisible;

    public VisibilityFrameBinding(Object component, View root, int localFieldCount,
        FrameLayout frame) {
        super(component, root, localFieldCount);
        this.frame = frame;
    }

    public abstract void setVisible(boolean visible);
}

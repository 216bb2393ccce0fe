/*
 * Binds three String variables of a card layout to its image and two text views, with no observed
 * objects. Each setter stores a string, sets one dirty bit and requests a rebind; executeBindings
 * takes and clears the bits and updates only the matching view. invalidateAll sets bit 16, which
 * every mask includes, so all three views are refreshed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageBinder;
import app.ui.binding.VisibilityUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GuidelineCardBinding2 extends CardBaseBinding {

    /**
     * Gives the untagged guideline view slot 4 of the five-slot array mapBindings fills; tagged
     * views take slots 0 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(hu.obroria.guardian.R.id.guideline, 4);
    }

    public GuidelineCardBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private GuidelineCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 here is the count of observed fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[4], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        this.dirtyFlags = -1;

        this.rootLayout.setTag((Object) null);

        this.imageView.setTag((Object) null);

        this.thirdTextView.setTag((Object) null);

        this.secondTextView.setTag((Object) null);

        view.setTag(hu.obroria.guardian.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;

        synchronized (this) {
            j = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        String str = this.secondText;

        String str2 = this.firstText;

        String str4 = this.thirdText;

        // Each mask includes bit 16. Mask 17 refreshes secondTextView from bit 1 (setSecondText),
        // 20 refreshes the image from bit 4 (setThirdText, stored in firstText), and 24 refreshes
        // thirdTextView from bit 8 (setFirstText, stored in thirdText).
        long j3 = j & 17;

        long j2 = j & 24;

        if ((j & 20) != 0) {
            ImageBinder.bindImage(this.imageView, str2);
        }

        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, str4);

            // Visibility follows the same string that sets the text.
            this.thirdTextView.setVisibility(VisibilityUtils.fromText(str4));
        }

        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, str);

            this.secondTextView.setVisibility(VisibilityUtils.fromText(str));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only bit 16; since 16 & 17, 16 & 20 and 16 & 24 are all nonzero, one pass
            // redraws all three views.
            this.dirtyFlags = 16;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Each accepted variable id returns true; any other id returns false, so the caller knows
        // it was not applied.
        if (173 == i) {
            setSecondText((String) obj);
        } else if (189 == i) {
            String secondText = (String) obj;
        } else if (190 == i) {
            setThirdText((String) obj);
        } else if (103 == i) {
            setFirstText((String) obj);
        } else {
            return false;
        }

        return true;
    }

    @Override
    public void setFirstText(String str) {
        // Stores into thirdText and marks bit 8, so executeBindings shows this value in
        // thirdTextView.
        this.thirdText = str;

        synchronized (this) {
            this.dirtyFlags |= 8;
        }

        notifyPropertyChanged(103);

        super.requestRebind();
    }

    @Override
    public void setSecondText(String str) {
        this.secondText = str;

        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        notifyPropertyChanged(173);

        super.requestRebind();
    }

    @Override
    public void setThirdText(String str) {
        // Stores into firstText and marks bit 4, so this value is the one passed to
        // ImageBinder.bindImage.
        this.firstText = str;

        synchronized (this) {
            this.dirtyFlags |= 4;
        }

        notifyPropertyChanged(190);

        super.requestRebind();
    }
}

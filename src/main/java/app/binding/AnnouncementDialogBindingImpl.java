/*
 * Binds a PublicServiceAnnouncement to a dialog layout: the body text goes into bodyView, which
 * also gets LinkMovementMethod so links in the text respond to taps. setAnnouncement, also reached
 * through setVariable with id 119, stores the item and sets dirty bit 1, and invalidateAll sets
 * bit 2. executeBindings reads and clears the bits under the object lock and updates only what
 * they cover.
 */
package app.binding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import hu.obroria.ellenorzo.data.model.remoteConfig.PublicServiceAnnouncement;
import hu.obroria.guardian.R;
import util.Preconditions;

public class AnnouncementDialogBindingImpl extends AnnouncementBinding {

    /**
     * Lists the views that mapBindings finds by id rather than by binding tag, keyed to their
     * slots in the bindings array. Slots 0 and 1, the root and the body text, come from tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.bodyContainer, 2);
        VIEWS_WITH_IDS.put(R.id.barrier, 3);
        VIEWS_WITH_IDS.put(R.id.cbDoNotShowAgain, 4);
        VIEWS_WITH_IDS.put(R.id.btnOk, 5);
    }

    public AnnouncementDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private AnnouncementDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[3], (ScrollView) bindings[2], (MaterialButton) bindings[5], (CheckBox) bindings[4], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.bodyView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 2 alone still passes the mask-3 test, so a full
            // pass rebinds the body and sets the movement method.
            this.dirtyFlags = 2;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String body;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs mid-pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PublicServiceAnnouncement publicServiceAnnouncement = this.announcement;
        String str = null;
        if ((dirtyFlags2 & 3) != 0) {
            // A null announcement and a null body both leave str null.
            if (!(publicServiceAnnouncement == null || (body = publicServiceAnnouncement.getBody()) == null)) {
                str = body;
            }
            Preconditions.bindText(this.bodyView, str);
        }
        // Only a full invalidation sets LinkMovementMethod; a new announcement keeps the one set
        // earlier.
        if ((dirtyFlags2 & 2) != 0) {
            this.bodyView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (119 != variableId) {
            return false;
        }
        setAnnouncement((PublicServiceAnnouncement) variable);
        return true;
    }

    @Override
    public void setAnnouncement(PublicServiceAnnouncement Announcement) {
        this.announcement = Announcement;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }
}

/*
 * Binds a LepEventListItem from mModel onto an event card: a date block, title, address,
 * organization, a permission icon, and an appearance marker. Dirty-flag handling matches the other
 * bindings. setVariable or invalidateAll set bits and request a rebind, and executeBindings clears
 * them under the lock and writes all views in one pass.
 */
package app.binding

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.binding.ImageBinder
import app.ui.binding.VisibilityUtils
import com.google.android.material.card.MaterialCardView
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.guardian.R
import ui.lep.events.LepEventListItem

class GuardianEventItemBinding private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View, bindings: Array<Any?>) : CardItemBinding(bindingComponent, root, 0, bindings[7] as ImageButton, bindings[0] as MaterialCardView, bindings[2] as TextView, bindings[3] as TextView, bindings[5] as TextView, bindings[4] as TextView, bindings[6] as TextView) {
    /**
     * Same bits as elsewhere: 1 for a new model, 2 for a full invalidation, mask 3 checked when
     * binding.
     */
    var mDirtyFlags: Long = -1

    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null))

    protected override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val eventItem: LepEventListItem? = mModel
        var eventDate: String? = null
        var statusIcon = 0
        val changed = dirtyFlags and 3L
        val organization: String?
        val address: String?
        val isGuardian: Boolean
        val studentAppeared: Boolean
        val eventTitle: String?
        val colorValue: Int
        // With no item or no flag bit, texts are null, colour and flags are false or 0, and
        // eventDate stays null and statusIcon 0.
        if (changed != 0L && eventItem != null) {
            // Four lines: start date, weekday, then "start - end" times, all preformatted by the
            // item.
            eventDate =
                eventItem.startDate + "\n" + eventItem.startWeekday + "\n" + eventItem.startTime + " - " + eventItem.endTime
            organization = eventItem.event.organization
            address = eventItem.event.address
            isGuardian = eventItem.role == SupportedRole.Guardian
            // permittedByGuardian is tri-state: null gives the pending icon, true permitted, false
            // denied.
            val permissionIcon =
                if (eventItem.event.permittedByGuardian == null) R.drawable.lep_event_pending else if (eventItem.event.permittedByGuardian == true) R.drawable.lep_event_permitted else R.drawable.lep_event_denied
            // A null value counts as not appeared.
            studentAppeared = eventItem.event.studentAppeared == true
            eventTitle = eventItem.event.eventTitle
            // Students, and events the guardian has already answered, get the hint colour; only
            // events still awaiting a guardian's decision get omissionBeJustifiedColor.
            val decided = eventItem.role == SupportedRole.Student || eventItem.event.permittedByGuardian != null
            colorValue = ContextCompat.getColor(
                eventItem.context,
                if (decided) R.color.hintFontColor else R.color.omissionBeJustifiedColor
            )
            statusIcon = permissionIcon
        } else {
            organization = null
            address = null
            eventTitle = null
            isGuardian = false
            colorValue = 0
            studentAppeared = false
        }
        // One colour drives both the card stroke and the title background, and the action button's
        // visibility follows the guardian role.
        if (changed != 0L) {
            ImageBinder.setImageResource(actionButton, statusIcon)
            actionButton.setVisibility(VisibilityUtils.toVisibility(isGuardian))
            card.setStrokeColor(colorValue)
            titleView.setBackground(ColorDrawable(colorValue))
            TextViewBindingAdapter.setText(titleView, eventDate)
            TextViewBindingAdapter.setText(subtitleView, eventTitle)
            TextViewBindingAdapter.setText(dateView, address)
            TextViewBindingAdapter.setText(countView, organization)
            statusView.setVisibility(VisibilityUtils.toVisibility(studentAppeared))
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 119 is accepted; it stores the model, sets bit 1 and schedules a rebind,
        // otherwise false is returned.
        if (119 == variableId) {
            mModel = variable as LepEventListItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            notifyPropertyChanged(119)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    protected override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Clears layout tags, registers this binding on the root, and schedules the first binding
     * pass.
     */
    init {
        actionButton.setTag(null)
        card.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        dateView.setTag(null)
        countView.setTag(null)
        statusView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}

/*
 * Binds one consulting-hour entry, an EllaVanItem held in the inherited reminder field, onto a
 * card whose views come from ReminderItemBinding3 plus the card itself. setVariable and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, derives every shown value from the item's EllaVan model
 * and the current clock, and writes them to the views in one pass. init ends with invalidateAll,
 * so a first pass runs even before an item is set.
 */
package app.binding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.binding.VisibilityUtils
import com.google.android.material.card.MaterialCardView
import dates.DateFormatter
import hu.obroria.guardian.R
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import ui.ellavan.EllaVanItem
import ui.ellavan.ReservationTimeLabelMapper

class EllaVanItemBinding private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View, bindings: Array<Any?>) : ReminderItemBinding3(bindingComponent, root, 0, bindings[6] as ImageButton, bindings[4] as TextView, bindings[2] as TextView, bindings[5] as TextView, bindings[3] as TextView) {
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; binding checks only mask 3. It starts
     * at -1 (all bits), but init overwrites it with 2.
     */
    var mDirtyFlags: Long = -1
    /**
     * Not passed to the superclass, so init assigns it from bindings[0].
     */
    val reservationCard: MaterialCardView

    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null))

    protected override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copy and clear the flags under the lock, so a setVariable that lands during this pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val ellaVanItem: EllaVanItem? = reminder
        var reservationStatus: String? = null
        val changed = dirtyFlags and 3L
        val teacherName: String?
        val buttonVisible: Boolean
        val classroom: String?
        val dateText: String?
        val drawable: Drawable?
        val dateColor: Int
        val cardColor: Int
        val statusText: String?
        if (changed != 0L) {
            val hasReservedTimeSlot: Boolean
            if (ellaVanItem != null) {
                val model = ellaVanItem.model
                val startTime = ZonedDateTime.ofInstant(model.startTime, ZoneId.systemDefault())
                val endTime = ZonedDateTime.ofInstant(model.endTime, ZoneId.systemDefault())
                // Three lines: the formatted start date, the full weekday name (pattern eeee),
                // then "start - end" from DateFormatter.formatTime.
                dateText = DateFormatter.formatDate(startTime) + "\n" + startTime.format(DateTimeFormatter.ofPattern("eeee")) + "\n" + String.format(
                    "%s - %s",
                    DateFormatter.formatTime(startTime),
                    DateFormatter.formatTime(endTime)
                )
                classroom = model.classroom
                teacherName = ellaVanItem.getTeacherName()
                hasReservedTimeSlot = ellaVanItem.hasReservedTimeSlot()
                val context = root.context
                // The first matching case wins: reservation not enabled; some slot reserved (the
                // labels of all reserved slots, comma-joined by joinToString's default, unless
                // hasSingleTimeSlot gives the plain Reserved text); deadline passed; slots still
                // open (a single space); otherwise no slots. Example: enabled, not single-slot,
                // two slots reserved gives "label1, label2".
                reservationStatus = if (!model.isReservationEnabled) {
                    context.getString(R.string.ConsultingHours_NoReservationRequired)
                } else if (ellaVanItem.hasReservedTimeSlot()) {
                    if (!model.hasSingleTimeSlot()) {
                        model.ellaVanTimeSlots.filter { it.isReserved }
                            .joinToString(transform = ReservationTimeLabelMapper(context))
                    } else {
                        context.getString(R.string.ConsultingHours_Reserved)
                    }
                } else if (model.deadLine.isBefore(Instant.now())) {
                    context.getString(R.string.ConsultingHours_reservationIsOver)
                } else if (!model.ellaVanTimeSlots.isEmpty()) {
                    " "
                } else {
                    context.getString(R.string.ConsultingHours_NoAvailableTimeSlots)
                }
                // Needs reservation enabled and at least one slot; a holder may cancel until the
                // start time, others may book until the deadline. Example: reserved, deadline
                // yesterday, start tomorrow gives true; unreserved with the same times gives
                // false.
                buttonVisible = if (ellaVanItem.hasReservedTimeSlot()) {
                    model.isReservationEnabled && !model.ellaVanTimeSlots.isEmpty() && model.startTime.isAfter(Instant.now())
                } else {
                    model.isReservationEnabled && !model.ellaVanTimeSlots.isEmpty() && model.deadLine.isAfter(Instant.now())
                }
            } else {
                hasReservedTimeSlot = false
                buttonVisible = false
                dateText = null
                classroom = null
                teacherName = null
            }
            if (changed != 0L) {
                dirtyFlags = if (hasReservedTimeSlot) {
                    dirtyFlags or 8L or 0x20L or 0x80L or 512L
                } else {
                    dirtyFlags or 4L or 0x10L or 0x40L or 256L
                }
            }
            // Reserved items get the cancel icon, primary colour and cancel description; the
            // others get the place icon, hint colour and place description.
            drawable = AppCompatResources.getDrawable(
                closeButton.getContext(),
                if (hasReservedTimeSlot) R.drawable.ic_cancel_reservation else R.drawable.ic_place_reservation
            )
            dateColor =
                if (hasReservedTimeSlot) getColorFromResource(dateView, R.color.colorPrimary) else getColorFromResource(dateView, R.color.hintFontColor)
            val buttonDescription =
                closeButton.getResources().getString(if (hasReservedTimeSlot) R.string.ConsultingHours_CancelReservation else R.string.ConsultingHours_PlaceReservation)
            cardColor =
                if (hasReservedTimeSlot) getColorFromResource(reservationCard, R.color.colorPrimary) else getColorFromResource(
                    reservationCard,
                    R.color.hintFontColor
                )
            // Keep the status text before the variable is reused to carry the button's content
            // description below.
            statusText = reservationStatus
            reservationStatus = buttonDescription
        } else {
            // These defaults only satisfy definite assignment; with neither flag bit set, nothing
            // below is written to the views.
            cardColor = 0
            dateColor = 0
            buttonVisible = false
            dateText = null
            classroom = null
            statusText = null
            teacherName = null
            drawable = null
        }
        if ((dirtyFlags and 3L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                closeButton.setContentDescription(reservationStatus)
            }
            closeButton.setImageDrawable(drawable)
            closeButton.setVisibility(VisibilityUtils.toVisibility(buttonVisible))
            TextViewBindingAdapter.setText(titleView, classroom)
            dateView.setBackground(ColorDrawable(dateColor))
            TextViewBindingAdapter.setText(dateView, dateText)
            reservationCard.setStrokeColor(cardColor)
            TextViewBindingAdapter.setText(timeView, statusText)
            timeView.setVisibility(VisibilityUtils.visibilityOfText(statusText))
            TextViewBindingAdapter.setText(detailView, teacherName)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Only variable id 119 is accepted: it stores the item, sets bit 1, notifies observers and
     * schedules a rebind. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (119 == variableId) {
            reminder = variable as EllaVanItem?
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

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    protected override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Runs after the superclass constructor, so the inherited views already exist. It clears
     * layout tags, tags the root with this binding under R.id.dataBinding, and schedules the first
     * pass.
     */
    init {
        closeButton.setTag(null)
        titleView.setTag(null)
        dateView.setTag(null)
        reservationCard = bindings[0] as MaterialCardView
        reservationCard.setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        timeView.setTag(null)
        detailView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}

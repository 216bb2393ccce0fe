/*
 * A compound view that shows text cut to maxLines with a "more" view, and a tap switches between
 * collapsed and expanded. A tap works only after the posted ellipsis check has marked the text
 * expandable and when the text isn't empty. Setting text reapplies the current state, so the line
 * limit and "more" visibility match it before the new text is shown.
 */
package hu.obroria.ellenorzo.ui.utils

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import hu.obroria.guardian.R
import app.common.helpers.ProviderFactory

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs, 0) {

    var expandable = false
    var state = State2.COLLAPSED
    var maxLines = 2
    var text: String = ""
        set(value) {
            field = value
            // Assigning the property to itself runs the private setter again, which reapplies
            // maxLines and the "more" visibility.
            currentState = currentState
            originText.text = value
            // Posted so the ellipsis check runs on the new text's layout; if the text view has no
            // layout yet, expandable stays false.
            post {
                expandable =
                    originText.layout?.let {
                        // Checks the last allowed line: any ellipsized characters there mean the
                        // text was cut.
                        it.getEllipsisCount(originText.maxLines - 1) > 0
                    } ?: false
            }
        }
    /**
     * Assigning state directly changes only the field, and only this setter updates the views.
     */
    var currentState: State2
        get() = state
        private set(value) {
            state = value
            when (state) {
                State2.EXPANDED -> {
                    // Expanded state lifts the line limit entirely.
                    originText.maxLines = Integer.MAX_VALUE
                    moreView.visibility = View.GONE
                }
                State2.COLLAPSED -> {
                    originText.maxLines = maxLines
                    moreView.visibility = View.VISIBLE
                }
            }
        }

    private lateinit var originText: TextView
    private lateinit var moreView: TextView

    init {
        inflate(context, R.layout.expandable_textview_layout, this)
        originText = findViewById(R.id.tv_origin_text)
        moreView = findViewById(R.id.more)

        attrs.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, ProviderFactory.ExpandableAttrs, 0, 0)
            originText.ellipsize = TextUtils.TruncateAt.END
            // Reads the first attribute of ProviderFactory.ExpandableAttrs, defaulting to 2, and
            // the text view gets this value only when the collapsed state is next applied.
            maxLines = typedArray.getInteger(0, 2)
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each tap flips the state, but only when the text is expandable and not empty.
        setOnClickListener {
            when (currentState) {
                State2.EXPANDED -> {
                    if (expandable && currentState != State2.COLLAPSED && text.isNotEmpty()) currentState = State2.COLLAPSED
                }
                State2.COLLAPSED -> {
                    if (expandable && currentState != State2.EXPANDED && text.isNotEmpty()) currentState = State2.EXPANDED
                }
            }
        }
    }

    enum class State2 {
        EXPANDED,
        COLLAPSED
    }
}

/*
 * Checks under Robolectric that every layout id the mapper lists inflates through DataBindingUtil
 * into a non-null binding. The test walks the keys of DataBinderMapperImpl.layoutIds and asks
 * isMerge for each layout's root tag to choose how it attaches. Each failure is collected under
 * the layout's entry name, so one run reports every broken layout instead of stopping at the
 * first.
 */
package hu.obroria.ellenorzo

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hu.obroria.guardian.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/**
 * Every layout that the project's mapper knows inflates through DataBindingUtil into its binding
 * class; merge layouts go into a parent they attach to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // Inflation resolves theme attributes through this wrapper's AppTheme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val layouts = DataBinderMapperImpl.layoutIds
        // With no keys the loop would check nothing and pass, so that case fails here.
        assertTrue(layouts.size() > 0)
        val failures = mutableListOf<String>()
        for (i in 0 until layouts.size()) {
            val layoutId = layouts.keyAt(i)
            val name = context.resources.getResourceEntryName(layoutId)
            try {
                val parent = FrameLayout(context)
                // A merge root has no view of its own and must attach to the parent. Other roots
                // are inflated unattached, and the parent only supplies their layout params.
                val binding: ViewDataBinding? = if (isMerge(context, layoutId)) {
                    DataBindingUtil.inflate(inflater, layoutId, parent, true)
                } else {
                    DataBindingUtil.inflate(inflater, layoutId, parent as ViewGroup, false)
                }
                assertNotNull("no binding for $name", binding)
            } catch (e: Throwable) {
                failures += "$name: $e"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun isMerge(context: android.content.Context, layoutId: Int): Boolean {
        val parser = context.resources.getLayout(layoutId)
        parser.use {
            // Skips the document start and any other events up to the first element, which is the
            // layout's root tag.
            while (it.next() != XmlPullParser.START_TAG) {
            }
            return it.name == "merge"
        }
    }
}

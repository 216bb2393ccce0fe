/*
 * Subscribes each activity to its command stream in onCreate; subclasses only say where the
 * commands come from.
 */
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

/**
 * Base of the app's activities. The screen's view model queues commands for the activity (start
 * another screen, show a dialog, finish, ...); the activity runs each of them once, while it is
 * started.
 */
abstract class AppActivity : AppCompatActivity() {

    abstract fun getFragmentActions(): LiveData<(FragmentActivity) -> Unit>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the activity as lifecycle owner: LiveData delivers only while the activity
        // is started and drops the observer on destroy.
        getFragmentActions().observe(this) { command -> command(this) }
    }
}

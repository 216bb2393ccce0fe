/*
 * Hosts the main screen. The bottom navigation is built from the CountType values that have a menu
 * item, and each selection goes to the view model. The activity observes the view model's
 * selectedScreen and swaps the fragment in the container. A startup command from the intent, at
 * creation or in onNewIntent, is parked in pendingStartupCommand, and showScreen hands it to the
 * first fragment it creates whose descriptor matches the command's category.
 */
package hu.obroria.ellenorzo.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.MainNavigationBinding
import app.extras.fragmentStartupCommand
import app.extras.startupCommand
import app.main.callbacks.BottomNavBadgeUpdater
import app.main.callbacks.CountType
import app.main.callbacks.FragmentDescriptor
import app.main.callbacks.MainNavigationEvent
import app.main.callbacks.NavigationSelector
import binder.ViewModelBinder
import hu.obroria.ellenorzo.ui.profile.ProfileListActivity
import hu.obroria.ellenorzo.ui.settings.SettingsActivity
import hu.obroria.guardian.R
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Locale

/**
 * The main screen: the bottom navigation and, in the fragment container, the screen of the
 * selected item. A startup command in the intent (from a notification) selects its item and is
 * handed to the screen it is meant for.
 */
class MainActivity : MainBaseActivity() {
    /**
     * The view model's queued commands, each of which takes this activity to act on.
     */
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction

    /**
     * Must be assigned before onCreate, which binds it to the layout.
     */
    lateinit var viewModel: MainViewModelImpl
    lateinit var binding: MainNavigationBinding
    private val viewModelBinder = ViewModelBinder()

    /**
     * Back on a screen that a menu opened (a more menu row) returns to the marked item's screen.
     */
    private val backToMenu = object : OnBackPressedCallback(false) {
        // selectedMenuItem starts with DASHBOARD, so its value is never null here. When the item
        // has a descriptor, selecting its category makes the observer in onCreate turn this
        // callback off again.
        override fun handleOnBackPressed() = viewModel.selectCategory(viewModel.selectedMenuItem.value!!)
    }

    val logger: Logger by lazy { LoggerFactory.getLogger(MainActivity::class.simpleName) }

    /**
     * The bottom navigation's items, in order.
     */
    val countTypes = CountType.values().filter { it.menuItemId != null }

    /**
     * Waits for the screen it is meant for; cleared once handed over.
     */
    var pendingStartupCommand: MainNavigationEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        binding.setItem(viewModel)
        viewModelBinder.bind(lifecycle, viewModel)
        // The toolbar's icon opens the signed-in profiles, to switch between them or add one.
        binding.navigationIcon.setOnClickListener { startActivity(Intent(this, ProfileListActivity::class.java)) }
        // The toolbar is the action bar, so the shown screen's menu items stand in it; the
        // profile's name and role are its title.
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar has just run, so the action bar is non-null; only its own title is
        // hidden.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // Registered with this activity as owner, so the callback is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backToMenu)

        val menu = binding.navigation.menu
        // The list index is the item's order, so the bar follows the enum's declaration order;
        // menuTitle turns, for example, MESSAGES into Messages.
        countTypes.forEachIndexed { index, type ->
            menu.add(Menu.NONE, type.menuItemId!!, index, menuTitle(type)).setIcon(R.drawable.placeholder_button)
        }
        // The view model returns false for an id that has no CountType, and the bar then leaves
        // that item unmarked.
        binding.navigation.setOnItemSelectedListener { viewModel.onMenuItemSelected(it.itemId) }

        viewModel.selectedScreen.observe(this) {
            showScreen(it)
            // For example, with MORE marked and a more-menu entry shown, the two descriptors
            // differ and back is caught here. Once the MORE screen is shown again, they match and
            // back is no longer caught.
            backToMenu.isEnabled = it != FragmentDescriptor.of(viewModel.selectedMenuItem.value!!)
        }
        viewModel.menuItemCounts.observe(this) { BottomNavBadgeUpdater(this).invoke(it) }

        // Only a MainNavigationEvent counts; any other command, or none, falls through to the
        // normal selection.
        val command = intent.startupCommand as? MainNavigationEvent
        if (command != null) {
            handleStartupCommand(command)
        } else {
            // The selected item's screen is shown again after a restart; the first start opens the
            // dashboard.
            val item = viewModel.selectedMenuItem.value ?: CountType.DASHBOARD
            binding.navigation.selectedItemId = item.menuItemId ?: CountType.DASHBOARD.menuItemId!!
            // Shows the item's screen. If the bar's own listener already handled this selection,
            // the view model's check makes this repeat a no-op.
            viewModel.onMenuItemSelected(binding.navigation.selectedItemId)
        }
    }

    /**
     * The toolbar's menu opens the settings, beside the shown screen's items (which clear the menu
     * when they are created).
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // onPrepareOptionsMenu runs before each showing, so this check keeps the settings entry
        // from being added twice.
        if (menu.findItem(R.id.main_settings) == null) {
            menu.add(Menu.NONE, R.id.main_settings, Menu.NONE, R.string.settings_title).setOnMenuItemClickListener {
                startActivity(Intent(this, SettingsActivity::class.java))
                true
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        (intent.startupCommand as? MainNavigationEvent)?.let { handleStartupCommand(it) }
    }

    private fun handleStartupCommand(command: MainNavigationEvent) {
        // The command is stored before the selection, so showScreen finds it when it creates the
        // matching screen. A newer command replaces one that has not been handed over yet.
        pendingStartupCommand = command
        NavigationSelector(this, command).invoke()
    }

    /**
     * Shows the screen in the fragment container, created by the fragment factory by class name;
     * a screen whose fragment is not in the build is skipped.
     */
    private fun showScreen(descriptor: FragmentDescriptor) {
        if (!descriptor.isInBuild) {
            logger.warn("${descriptor.fragmentClassName} is not in the build")
            return
        }
        val fragment = supportFragmentManager.fragmentFactory
            .instantiate(classLoader, descriptor.fragmentClass.java.name)
        val command = pendingStartupCommand
        // The pending command goes only to the screen it was meant for, and only once.
        if (command != null && command.category == descriptor) {
            fragment.fragmentStartupCommand = command
            pendingStartupCommand = null
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }

    /**
     * Locale.ROOT keeps the titles the same on every device locale, so DASHBOARD always becomes
     * Dashboard.
     */
    private fun menuTitle(type: CountType) =
        type.name.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
}

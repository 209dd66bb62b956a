/*
 * Hosts every screen under one NavHostFragment and keeps the drawer in step with navigation.
 * onCreate binds activity_main, builds the shared MainViewModel and marks the drawer entry of each
 * new destination. Drawer clicks go to onDrawerClick. Screens call back into the activity to show
 * or hide the drawer, to start main-page work and to store a bookmark. Permission results are
 * routed to the screen that is shown, and a storage grant also resumes the update dialog's
 * download.
 */
package com.elmero.sony_land.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.main.viewmodel.MainViewModel
import app.ui.databinding.AccountBinding
import com.elmero.sony_land.data.database.entity.News
import com.elmero.sony_land.ui.dialog.update.UpdateDialog
import com.sonyland.R
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import util.ClickHandler

/**
 * The app's one activity: the drawer of activity_main and the navigation host of the screens.
 */
class MainActivity : AppCompatActivity(), KodeinAware {

    /**
     * Kodein is found from the nearest enclosing container, the application's, so instance() below
     * resolves there.
     */
    override val kodein by closestKodein()
    /**
     * Resolved lazily, on its first read in onCreate, not at construction.
     */
    private val viewModelFactory: MainActivityViewModelFactory by instance()

    /**
     * Both lateinit fields are set in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AccountBinding
    private lateinit var viewModel: MainViewModel

    /**
     * The news last bookmarked with a long click, with the two positions given for it.
     */
    var bookmark: Triple<News, Int, Int>? = null

    /**
     * The screens of the drawer entries home, applications, tutorials, news and products, account;
     * an entry's index is the drawer state that marks it.
     */
    private val drawerDestinations = intArrayOf(
        R.id.mainPageFragment,
        R.id.applicationsFragment,
        R.id.guideFragment,
        R.id.newsProductFragment,
        R.id.accountFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before any setter below, since they write into this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Scoped to the activity, so the model survives rotation and its repository state is the
        // same one the screens reach through viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
        // Read once here; showDrawer reads it again, because the user may log in or out after
        // creation.
        binding.setLoggedIn(viewModel.isLoggedIn())
        binding.setHandler(ClickHandler { view -> onDrawerClick(view) })
        // The entry of the screen shown is marked; other screens mark none (-1).
        getNavHost().addOnDestinationChangedListener { _, destination, _ ->
            binding.setState(drawerDestinations.indexOf(destination.id))
        }
    }

    /**
     * The entries list must keep the order of drawerDestinations: the tutorials button is index 2
     * and so opens guideFragment. A view in neither list, such as the exit button, gets index -1.
     */
    private fun onDrawerClick(view: View) {
        val entries = listOf(
            binding.homeButton,
            binding.applicationsButton,
            binding.tutorialsButton,
            binding.newsButton,
            binding.accountButton
        )
        val index = entries.indexOf(view)
        when {
            view == binding.exitButton -> finish()
            // When the screen is already shown, nothing happens, so a repeated click does not
            // stack a copy. popUpTo with inclusive false clears everything above the main page but
            // keeps it, so Back from any entry returns there.
            index >= 0 && getNavHost().currentDestination?.id != drawerDestinations[index] -> {
                // Entries replace each other above the main page instead of piling up.
                getNavHost().navigate(
                    drawerDestinations[index], null,
                    NavOptions.Builder().setPopUpTo(R.id.mainPageFragment, false).build()
                )
            }
        }
    }

    /**
     * The host fragment is looked up again on every call; the cast fails if ac_main_fragment is
     * not a NavHostFragment.
     */
    fun getNavHost(): NavController =
        (supportFragmentManager.findFragmentById(R.id.ac_main_fragment) as NavHostFragment).navController

    fun hideDrawer() {
        // GONE also frees the drawer's layout space, so the screen gets the whole window.
        binding.acMainDrawer.visibility = View.GONE
    }

    fun showDrawer() {
        binding.setLoggedIn(viewModel.isLoggedIn())
        binding.acMainDrawer.visibility = View.VISIBLE
    }

    /**
     * The main page shows the drawer and starts the server clock and the account refresh.
     */
    fun setupForMainPage() {
        showDrawer()
        // The refresh runs in lifecycleScope and is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            viewModel.updateAccount()
        }
        // The splash data carried a version above the app's: the (forced) update dialog, once.
        if (viewModel.mainDataRepository.splashStatus.first && supportFragmentManager.findFragmentByTag("update") == null) {
            // The tag check keeps repeated calls, such as returning to the main page, from
            // stacking a second dialog.
            UpdateDialog().show(supportFragmentManager, "update")
        }
    }

    /**
     * Guide details take the whole window.
     */
    fun setupForGuideDetails() {
        hideDrawer()
    }

    /**
     * Overwrites any earlier bookmark; only the latest one is kept.
     */
    fun setBookmark(news: News, first: Int, second: Int) {
        bookmark = Triple(news, first, second)
    }

    /**
     * Results of the requests the screens make through this activity (101 phone state, 10004
     * storage) go to the screen shown, which asked.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101 || requestCode == 10004) {
            // The nav host's primaryNavigationFragment is the screen currently shown. The
            // null-safe chain drops the result when there is no host or no such screen.
            supportFragmentManager.findFragmentById(R.id.ac_main_fragment)
                ?.childFragmentManager?.primaryNavigationFragment
                ?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        // The update dialog's download waits for the storage permission too.
        if (requestCode == 10004 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            (supportFragmentManager.findFragmentByTag("update") as? UpdateDialog)?.applicationsViewModel?.enqueueDownload(this)
        }
    }
}

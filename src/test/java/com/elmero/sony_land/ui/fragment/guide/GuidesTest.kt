/*
 * Opens the guide screens of MainActivity under Robolectric against a class-wide StandInServer,
 * and checks their lists, clicks, details binding and video player. start signs in and builds the
 * activity, and the tests then navigate directly. pump moves the main looper only 5 ms a round, so
 * the splash's 2 s never pass and it never routes away. The screens share one GuideViewModel
 * scoped to the activity, which viewModel reads to check the loaded guides and the selected guide.
 * open waits until a new primary fragment with a view replaces the one there before navigating.
 */
package com.elmero.sony_land.ui.fragment.guide

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.guide.GuideItemClickListener
import app.guide.GuideViewModel
import app.guide.RalviDorClickListener
import app.model.ImageModel
import app.profile.GetAndSaveGuidesTask
import app.profile.MainDataRepository
import app.ui.databinding.*
import com.elmero.sony_land.StandInServer
import com.elmero.sony_land.data.database.entity.RalviDor
import com.elmero.sony_land.ui.activity.MainActivity
import com.elmero.sony_land.ui.util.LoadState
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.sonyland.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The guides, a category's guides, the guide details and the video player in MainActivity's
 * navigation host, against the stand-in server (stubs/server).
 */
@RunWith(RobolectricTestRunner::class)
class GuidesTest {
    companion object {
        private lateinit var server: StandInServer
        private val log get() = server.log

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer()
            System.setProperty("sonyland.base_url", server.url)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()

        private fun awaitLine(from: Int, prefix: String) = server.awaitLine(from, prefix)
    }

    /**
     * A single RalviDor serves both as the category argument and as the clicked category.
     */
    private val category = RalviDor("TV", "", "", 1, 1)

    /** Signs in on the stand-in server (the guide calls need a token), then starts the app. */
    private fun start(): MainActivity = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "guides-test")
        server.signIn(app, "09125550008")
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Runs the main looper (under the splash's 2 s, so it never routes) until [done]. */
    private fun pump(done: () -> Boolean) {
        // At most 150 rounds of 5 ms move looper time 750 ms on, under the splash's 2 s, while
        // about 3 s of wall-clock sleeps leave time for server answers.
        repeat(150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun MainActivity.open(destination: Int, args: android.os.Bundle? = null): Fragment {
        // The navigation host is the activity's primary navigation fragment, and the shown screen
        // is the primary fragment of its child manager.
        val host = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        val before = host.primaryNavigationFragment
        getNavHost().navigate(destination, args)
        // Compares by identity with before, so reopening the same destination still waits for the
        // new instance and its view.
        pump { host.primaryNavigationFragment.let { it != null && it !== before && it.view != null } }
        return host.primaryNavigationFragment!!
    }

    private fun MainActivity.viewModel() = ViewModelProvider(this).get(GuideViewModel::class.java)

    @Test
    fun guidesScreenListsCategoriesAndGuidesAndOpensThem() {
        val activity = start()
        // Stores the guides before the screen opens, as the splash sync does.
        runBlocking { GetAndSaveGuidesTask((activity.application as KodeinAware).kodein.direct.instance<MainDataRepository>())() }
        val fragment = activity.open(R.id.guideFragment) as GuideFragment
        pump { fragment.parentAdapter.itemCount == 2 }
        assertEquals(2, fragment.categoryAdapter.itemCount)
        // Takes the first guide of the first group the view model returns.
        val guide = runBlocking { activity.viewModel().getGuides() }[0].guides[0]
        GuideItemClickListener(fragment).onItemClick(View(activity), guide)
        assertEquals(R.id.guideDetailsFragment, activity.getNavHost().currentDestination?.id)
        assertEquals(guide, activity.viewModel().selectedGuide)
        activity.getNavHost().popBackStack()
        // After popping back to the guides, a category click must navigate with that category as
        // the category argument.
        RalviDorClickListener(fragment).onItemClick(View(activity), category)
        assertEquals(category, activity.getNavHost().currentBackStackEntry!!.arguments!!.getParcelable<RalviDor>("category"))
    }

    @Test
    fun categoryShowsItsGuidesFromTheServerAndOpensOne() {
        val activity = start()
        val fragment = activity.open(R.id.ralviDorFragment, bundleOf("category" to category))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.fra_ralvi_dor_recycler)!!
        pump { list.adapter!!.itemCount == 2 }
        assertEquals(LoadState.SUCCESS, activity.viewModel().uiStateFlow.value)
        val guide = activity.viewModel().guidesFlow.value[1]
        GuideItemClickListener(fragment).onItemClick(View(activity), guide)
        assertEquals(R.id.guideDetailsFragment, activity.getNavHost().currentDestination?.id)
    }

    @Test
    fun detailsShowTheGuideAndZoomATappedImage() {
        val activity = start()
        activity.open(R.id.ralviDorFragment, bundleOf("category" to category))
        pump { activity.viewModel().guidesFlow.value.isNotEmpty() }
        val guide = activity.viewModel().guidesFlow.value[0]
        activity.viewModel().selectedGuide = guide
        activity.getNavHost().navigate(R.id.guideDetailsFragment)
        // executePendingTransactions makes the navigation take effect now, so the details fragment
        // and its view exist right away.
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .apply { executePendingTransactions() }.primaryNavigationFragment!!
        // Play tapped before the guide is bound stays on the details.
        fragment.requireView().findViewById<View>(R.id.fra_guide_details_playVideo)!!.performClick()
        assertEquals(R.id.guideDetailsFragment, activity.getNavHost().currentDestination?.id)
        // The details screen uses data binding, so the binding is fetched from its root view.
        val binding = DataBindingUtil.getBinding<GuideDetailBinding>(fragment.requireView())!!
        val images = binding.fraGuideDetailsImageRecycler
        pump { images.adapter!!.itemCount == 2 }
        // Runs the pending bindings now, so the title and card are set before they are read.
        binding.executePendingBindings()
        assertEquals(guide.title, binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.card.visibility)
        @Suppress("UNCHECKED_CAST")
        val adapter = images.adapter as adapters.CategoryAdapter<ImageModel>
        // Creates and binds a row for position 1 by hand instead of waiting for the list to lay it
        // out, then clicks it.
        val row = adapter.onCreateViewHolder(images, 0).also { adapter.onBindViewHolder(it, 1) }
        row.binding.executePendingBindings()
        row.binding.root.performClick()
        // The click sets the binding's title variable to the tapped image, the second of the
        // guide's images.
        pump { binding.title == guide.images[1] }
    }

    @Test
    fun playerPreparesTheGuideVideo() {
        val activity = start()
        // Derives the file url from the api base, so a base ending in /api/ becomes one ending in
        // /files/guide.mp4.
        val url = System.getProperty("sonyland.base_url")!!.replace("/api/", "/files/guide.mp4")
        val fragment = activity.open(R.id.videoPlayerFragment, bundleOf("video_url" to url))
        val player = fragment.requireView().findViewById<PlayerView>(R.id.fragment_video_player_video)!!.player!!
        assertEquals(url, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        // Any state other than idle shows the player was prepared with the item.
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
        assertEquals(true, player.playWhenReady)
        // Leaving the player frees it with its view.
        activity.open(R.id.guideFragment)
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }
}

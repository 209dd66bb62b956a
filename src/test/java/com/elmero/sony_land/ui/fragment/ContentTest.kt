/*
 * Drives MainActivity under Robolectric against a class-wide StandInServer, whose data the
 * assertions count on: two news and two product banners on the main page, the news and product
 * lists, and product categories with and without sub-categories. Every test starts with
 * openMainPage, which signs a new user in and sets the activity field that the other helpers read.
 * The tests wait through until, which pumps the main looper until a condition holds, so answers
 * arriving on other threads get handled. texts walks the view tree to find the strings on screen.
 */
package com.elmero.sony_land.ui.fragment

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.main.viewmodel.MainViewModel
import androidx.viewpager.widget.ViewPager
import com.elmero.sony_land.StandInServer
import com.elmero.sony_land.data.database.entity.ProductCategory
import com.elmero.sony_land.idleMainLooperUntil
import com.elmero.sony_land.ui.activity.MainActivity
import com.elmero.sony_land.ui.fragment.newsDetails.NewsDetailsFragment
import com.smarteist.autoimageslider.SliderView
import com.sonyland.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Main page, news and products, with the splash data of the stand-in server (stubs/server/data/splash.json):
 * a user with a complete profile starts the app and lands on the main page.
 */
@RunWith(RobolectricTestRunner::class)
class ContentTest {
    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer()
            System.setProperty("sonyland.base_url", server.url)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Set only by openMainPage, and every helper below reads it, so using a helper before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /** Runs the main looper until [done] holds, or fails after 20 s. */
    private fun until(done: () -> Boolean) = assertTrue("timed out", idleMainLooperUntil(done))

    /**
     * Collects text depth first: a ViewGroup gives its children's texts in child order, a TextView
     * gives its own, and any other view gives nothing. Buttons and EditTexts extend TextView, so
     * their text is included too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Signs a new user in with name and family, starts the app and waits for the main page. */
    private fun openMainPage() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "content-test")
        // The random seven-digit tail gives each call a fresh number between 09121000000 and
        // 09129999999, so the tests in this class don't share an account on the class-wide server.
        server.signIn(app, "0912" + (1000000..9999999).random(), "Ali", "Rezaei")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { activity.getNavHost().currentDestination?.id == R.id.mainPageFragment }
    }

    /**
     * Reads the page count from the adapter of the ViewPager that is the slider's first child. A
     * missing adapter counts as 0, but a missing slider throws.
     */
    private fun pages(sliderId: Int) =
        ((activity.findViewById<SliderView>(sliderId)!!.getChildAt(0) as ViewPager).adapter?.count ?: 0)

    @Test
    fun mainPageShowsSyncedNewsBannersAndContact() {
        openMainPage()
        until { pages(R.id.fra_main_news_slider) == 2 && pages(R.id.fra_main_product_slider) == 2 }
        until { "تهران، خیابان نمونه، پلاک ۱" in texts(activity.window.decorView) }
        assertTrue("به‌روزرسانی فروشگاه" in texts(activity.window.decorView))
        // The server clock ticks until the activity's view models are cleared.
        val viewModel = ViewModelProvider(activity).get(MainViewModel::class.java)
        until { viewModel.timeText.value != "" }
        // Clearing the store clears MainViewModel. The 100 ms sleep lets a tick that is already
        // under way land before the value is sampled, and the 1.5 s that follows shows the value
        // no longer changes.
        activity.viewModelStore.clear()
        Thread.sleep(100)
        val stopped = viewModel.timeText.value
        Thread.sleep(1500)
        assertEquals(stopped, viewModel.timeText.value)
    }

    @Test
    fun newsLongClickBookmarksAndClickOpensDetailsWithItsLink() {
        openMainPage()
        activity.getNavHost().navigate(R.id.newsProductFragment)
        until { activity.findViewById<View>(R.id.fra_newsPro_news) != null }
        activity.findViewById<View>(R.id.fra_newsPro_news)!!.performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.fra_news_recycler) }
        // Position 1 is the second news row. The long click makes it the activity's bookmark,
        // which the test checks through its id 2.
        until { list()?.findViewHolderForAdapterPosition(1) != null }
        list()!!.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        assertEquals(2, activity.bookmark!!.first.id)
        list()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The shown screen is the primary navigation fragment of the navigation host fragment in
        // ac_main_fragment.
        val details = { activity.supportFragmentManager.findFragmentById(R.id.ac_main_fragment)!!.childFragmentManager.primaryNavigationFragment }
        until { (details() as? NewsDetailsFragment)?.view?.isShown == true }
        assertEquals("راهنماهای تازه", (details() as NewsDetailsFragment).binding.title.text.toString())
        (details() as NewsDetailsFragment).binding.moreButton.performClick()
        // The more button starts an activity whose data is the news item's link. Robolectric
        // records that activity instead of launching it.
        assertEquals("https://example.com/news/2", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun productsListCategoriesAndRows() {
        openMainPage()
        activity.getNavHost().navigate(R.id.newsProductFragment)
        until { activity.findViewById<View>(R.id.fra_newsPro_products) != null }
        activity.findViewById<View>(R.id.fra_newsPro_products)!!.performClick()
        // Waits for two parent rows and two categories before checking that both product titles
        // are shown.
        until { activity.findViewById<RecyclerView>(R.id.fra_product_parent_recycler)?.adapter?.itemCount == 2 }
        until { activity.findViewById<RecyclerView>(R.id.fra_product_category_recycler)!!.adapter!!.itemCount == 2 }
        until { "تلویزیون LED" in texts(activity.window.decorView) && "هدفون بی‌سیم" in texts(activity.window.decorView) }
    }

    @Test
    fun categoryOpensItsSubCategoryTabWithProductsFromTheServer() {
        // Reuses the product test as setup, which leaves the activity on the product list with its
        // categories loaded.
        productsListCategoriesAndRows()
        val categories = activity.findViewById<RecyclerView>(R.id.fra_product_category_recycler)!!
        // The second category, so that the clicked row is the one opened.
        until { categories.findViewHolderForAdapterPosition(1) != null }
        categories.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.row_product_category_title)!!.performClick()
        // Opening a category swaps the recycler's adapter for a HomeItemAdapter. Waiting for that
        // swap keeps the item count below from being read off the old list.
        until { activity.findViewById<RecyclerView>(R.id.fra_product_category_recycler)?.adapter is app.home.adapter.HomeItemAdapter<*> }
        until { activity.findViewById<RecyclerView>(R.id.fra_product_category_recycler)!!.adapter!!.itemCount == 1 }
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.fra_product_category_subCategoryRecycler)!!.adapter!!.itemCount)
        // The server log shows the request for category id 5 went out and was answered 200.
        assertTrue(server.log.any { it.contains("products/category?id=5 -> 200") })
        // A category without sub-categories lists its own products.
        val from = server.log.size
        // Opens ProductCategory(2, …, 4) directly. The wait that follows shows its request uses 4,
        // the third constructor value, as the id.
        activity.getNavHost().navigate(R.id.productCategoryFragment, bundleOf("category" to ProductCategory(2, "تلویزیون LED", 4)))
        until { server.log.drop(from).any { it.contains("products/category?id=4 -> 200") } }
        until { activity.findViewById<RecyclerView>(R.id.fra_product_category_recycler)!!.adapter!!.itemCount == 2 }
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.fra_product_category_subCategoryRecycler)!!.adapter!!.itemCount)
    }
}

/*
 * Robolectric tests that inflate three layouts and wrap each root view in its generated binding
 * class by hand. They set the binding variables and flush them before reading the views. Each test
 * covers one kind of binding: text, state-driven visibility, and a row click forwarded with its
 * item.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.ui.databinding.ApplicationCategoryItemBinding
import app.ui.databinding.LayoutStatesBinding
import app.ui.databinding.NewsItemBinding
import com.elmero.sony_land.data.database.entity.ApplicationCategory
import com.elmero.sony_land.data.database.entity.News
import com.elmero.sony_land.ui.util.LoadState
import com.sonyland.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The data bindings bind their layouts' views (built directly: the app's mapper is not in the build yet). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {
    /**
     * Themed with AppTheme so that layouts which use theme attributes can inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    /**
     * With a null parent and attachToRoot false, this returns the layout's root view attached
     * nowhere.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, null, false)

    @Test
    fun newsSlideShowsTitleAndDescription() {
        val binding = NewsItemBinding(null, inflate(R.layout.row_main_news))
        binding.news = News("title", "description", "", null, 1)
        // Bindings apply variable changes later, and this call runs them now so the views can be
        // read.
        binding.executePendingBindings()
        assertEquals("title", binding.primaryText.text.toString())
        assertEquals("description", binding.secondaryText.text.toString())
    }

    @Test
    fun statesShowProgressOrMessage() {
        val binding = LayoutStatesBinding(null, inflate(R.layout.layout_states))
        // The root is placed in a set-up activity's window before the state is bound.
        Robolectric.setupActivity(Activity::class.java).setContentView(binding.root)
        binding.state = LoadState.INTERNET
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.message.visibility)
        assertEquals(context.getString(R.string.state_internet), binding.message.text.toString())
        // Switching the same binding to LOADING must show the progress and hide the message, so
        // one change updates both views.
        binding.state = LoadState.LOADING
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.progress.visibility)
        assertEquals(View.GONE, binding.message.visibility)
    }

    @Test
    fun categoryClickReachesListenerWithItsCategory() {
        val binding = ApplicationCategoryItemBinding(null, inflate(R.layout.row_app_category))
        val category = ApplicationCategory("games", "", "", 1, 7)
        var clicked: Any? = null
        binding.setCategory(category)
        // Only onItemClick records the element. ClickHandler's two-argument onClick default also
        // forwards to it, so either path the binding uses reaches this.
        binding.setListener(object : util.ClickHandler {
            override fun onClick(view: View) {}
            override fun onItemClick(view: View, element: Any?) { clicked = element }
        })
        binding.executePendingBindings()
        assertEquals("games", binding.title.text.toString())
        // performClick runs the title's click listener synchronously, so clicked is set when it
        // returns.
        binding.title.performClick()
        assertSame(category, clicked)
    }
}

/*
 * Shows the stored news twice, as an image slider and as a list. onCreateView inflates and binds
 * the layout and hides the activity's drawer. onActivityCreated then builds the view model from
 * the injected factory, attaches both adapters and their click handlers, and starts collecting
 * news. Each list the view model emits goes to both adapters, so the slider and the list always
 * show the same items. The binding must be set in onCreateView before onActivityCreated reads it.
 */
package com.elmero.sony_land.ui.fragment.news

import adapter.CategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.elmero.sony_land.data.database.entity.News
import com.elmero.sony_land.ui.activity.MainActivity
import com.smarteist.autoimageslider.IndicatorView.draw.data.RtlMode
import com.sonyland.R
import com.sonyland.databinding.FragmentNewsBinding
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import app.ui.slider.MainSliderAdapter

/**
 * A simple [Fragment] subclass.
 */
class NewsFragment : BaseFragment(), KodeinAware {

    override val kodein by kodein()
    /**
     * Resolved from the Kodein container on first read, which happens in onActivityCreated.
     */
    private val viewModelFactory: NewsViewModelFactory by instance()
    private lateinit var viewModel: NewsViewModel
    private lateinit var binding: FragmentNewsBinding

    private val sliderAdapter: MainSliderAdapter<Any> by lazy { MainSliderAdapter<Any>() }
    /**
     * Both adapters are built on first use and kept for the fragment's lifetime.
     */
    private val newsAdapter: CategoryAdapter<News> by lazy { CategoryAdapter<News>() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[NewsViewModel::class.java]
        /*---------------------------------> Recycler config */
        binding.fraNewsRecycler.adapter = newsAdapter

        // A long press hands the item to MainActivity.setBookmark with the two -1 arguments as
        // given.
        newsAdapter.onLongClick = {
            (requireActivity() as MainActivity).setBookmark(it, -1, -1)
            true
        }
        /*---------------------------------> image slider */
        binding.fraNewsSlider.setIndicatorRtlMode(RtlMode.On)
        binding.fraNewsSlider.setSliderAdapter(sliderAdapter, false)

        // Runs in BaseFragment's coroutine scope and does not block, so the click handler below is
        // still set right away.
        launch {
            loadNews()
        }
        // A tap passes the item and the activity's nav host to the view model, which handles
        // navigation.
        newsAdapter.onItemClick = {
            viewModel.onNewsClick(it, (requireActivity() as MainActivity).getNavHost())
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_news, container, false)
        // Binds the already inflated root, so binding.root is the same view returned below.
        binding = FragmentNewsBinding.bind(root)
        (activity as MainActivity).hideDrawer()
        return binding.root
    }

    /** Fills the slider and the list with the stored news, and again whenever they change. */
    private suspend fun loadNews() {
        // collect keeps suspending while the stream is active, so updates keep reaching both
        // adapters until the coroutine is cancelled.
        viewModel.news.collect {
            sliderAdapter.updateItems(it)
            newsAdapter.setItems(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}

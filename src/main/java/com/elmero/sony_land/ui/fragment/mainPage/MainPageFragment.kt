/*
 * Builds the main page, hosted only by MainActivity, which it asks to set up its screen for this
 * page. After inflation, onActivityCreated gets the activity's MainViewModel and starts three
 * independent coroutines. One fills the news slider and one the product slider, each from a
 * deferred list. The third binds contact and header data and then follows the view model's clock
 * for the footer. The product slider waits until the fragment is started.
 */
package com.elmero.sony_land.ui.fragment.mainPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.ScopedFragment
import com.elmero.sony_land.ui.activity.MainActivity
import com.sonyland.R
import databinding.FragmentMainPageBinding
import kotlinx.coroutines.launch
import app.model.ImageModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import app.ui.slider.MainSliderAdapter
import com.elmero.sony_land.ui.activity.MainActivityViewModelFactory
import app.main.viewmodel.MainViewModel

class MainPageFragment : ScopedFragment(), KodeinAware {

    override val kodein by closestKodein()



    private lateinit var viewModel: MainViewModel


    private val viewModelFactory: MainActivityViewModelFactory by instance()

    /**
     * Each slider has its own adapter, so the two lists never mix.
     */
    private val newsSliderAdapter by lazy {
        MainSliderAdapter<ImageModel>()
    }

    private val productSliderAdapter by lazy {
        MainSliderAdapter<ImageModel>()
    }


    private lateinit var binding: FragmentMainPageBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainPageBinding.inflate(inflater, container, false)
        binding.apply {
            (this@MainPageFragment.activity as MainActivity).setupForMainPage()
        }
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is shared with the hosting activity
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
        launch {
            // The adapter is set before the await, so the slider has one even while the images
            // load.
            binding.newsSlider.setSliderAdapter(newsSliderAdapter)
            newsSliderAdapter.submitList(viewModel.sliderImages.await())
        }
        // Uses the fragment's lifecycleScope, which pauses the block while the fragment is below
        // STARTED.
        lifecycleScope.launchWhenStarted {
            binding.productSlider.setSliderAdapter(productSliderAdapter)
            productSliderAdapter.submitList(viewModel.categoryImages.await())
        }
        // The contact row and the server's date, then the clock that MainViewModel keeps.
        launch {
            binding.setContact(viewModel.contactInformation.await())
            // Runs only after the contact await returns; the header gets the data field of the
            // result.
            binding.setHeader(viewModel.mainDataRepository.getDateTime().data)
            // This collect does not return while the flow stays active, so it must stay the last
            // step of the block.
            viewModel.timeText.collect { binding.setFooter(it) }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}

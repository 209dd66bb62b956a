/*
 * Shows one guide in detail, hosted only by MainActivity, which it asks to set up its screen for
 * this page. onCreateView inflates the binding, and onActivityCreated then gets the activity's
 * GuideViewModel, awaits the guide and binds it, fills the image list and keeps the title in step
 * with the selected image. The binding's guide field is shared state: a coroutine writes it and
 * the play-video listener reads it. Back presses pop the navigation back stack.
 */
package com.elmero.sony_land.ui.fragment.guideDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import adapters.CategoryAdapter
import base.ScopedFragment
import com.elmero.sony_land.ui.activity.MainActivity
import com.sonyland.R
import app.ui.databinding.GuideDetailBinding as FragmentGuideDetailsBinding
import app.guide.GuideViewModel
import app.guide.GuideViewModelFactory
import kotlinx.coroutines.launch
import app.model.ImageModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class GuideDetailsFragment : ScopedFragment(), KodeinAware {

    override val kodein by closestKodein()


    private lateinit var viewModel: GuideViewModel


    /**
     * Resolved from the Kodein container on first access, which happens in onActivityCreated.
     */
    private val viewModelFactory: GuideViewModelFactory by instance()

    private lateinit var binding: FragmentGuideDetailsBinding

    /**
     * Kept on the fragment rather than the view, so a recreated view reuses the same adapter.
     */
    private val adapter by lazy {
        CategoryAdapter<ImageModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuideDetailsBinding.inflate(inflater, container, false)
        binding.apply {
            (this@GuideDetailsFragment.activity as MainActivity).setupForGuideDetails()
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is shared with the hosting activity
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(GuideViewModel::class.java)
        launch {
            // The guide stays null in the binding until this deferred completes.
            binding.guide = viewModel.guide.await()
            // A null guide or null image list gives an empty list; otherwise each image becomes
            // one ImageModel, so three images give three rows.
            adapter.submitList(binding.guide?.images.orEmpty().map { ImageModel(it) })
        }
        // Attached right away, while the list is filled later by the coroutine above.
        binding.fraGuideDetailsImageRecycler.adapter = adapter
        // A null selection clears the title; this collect keeps running for as long as its
        // coroutine scope lives.
        launch { viewModel.selectedImage.collect { binding.title = it?.image } }

        binding.fraGuideDetailsPlayVideo.setOnClickListener {
            // A tap before the await above has bound the guide does nothing.
            if (binding.guide != null) findNavController().navigate(
                R.id.action_guideDetailsFragment_to_videoPlayerFragment, bundleOf(
                    "video_url" to binding.guide!!.video
                ), null
            )
        }

        adapter.apply {

            // A click goes to selectImage, which feeds selectedImage and so updates the title
            // through the collector above.
            onItemClickListener = { image -> viewModel.selectImage(image) }

        }


        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }


        val dispatcher = requireActivity().onBackPressedDispatcher
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and a
        // new view adds just one.
        dispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}

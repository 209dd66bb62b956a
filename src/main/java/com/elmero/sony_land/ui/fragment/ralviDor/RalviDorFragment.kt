/*
 * Shows the guides of one category passed in through navigation arguments, using the same
 * activity-scoped GuideViewModel as GuideFragment. onActivityCreated gets the view model, hides
 * the drawer, reads the category and sets the title. It then starts two coroutines: one mirrors
 * uiStateFlow into the states view, and the other loads the category's guides into the adapter.
 */
package com.elmero.sony_land.ui.fragment.ralviDor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.elmero.sony_land.data.database.entity.Guide
import com.elmero.sony_land.data.database.entity.RalviDor
import com.elmero.sony_land.ui.activity.MainActivity
import app.guide.GuideItemClickListener
import app.guide.GuideViewModel
import app.guide.GuideViewModelFactory
import com.sonyland.databinding.FragmentRalviDorBinding
import app.home.adapter.HomeItemAdapter
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class RalviDorFragment : BaseFragment(), KodeinAware {

    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: GuideViewModelFactory by instance()
    lateinit var viewModel: GuideViewModel

    lateinit var binding: FragmentRalviDorBinding

    val guideAdapter: HomeItemAdapter<Guide> by lazy { HomeItemAdapter() }
    private lateinit var category: RalviDor

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(GuideViewModel::class.java)

        (activity as MainActivity).hideDrawer()

        // A missing arguments bundle throws NullPointerException here, so this fragment must be
        // opened with RalviDorFragmentArgs carrying a category.
        category = arguments?.let {
            RalviDorFragmentArgs.fromBundle(it).category
        }!!


        binding.fraRalviDorRecycler.adapter = guideAdapter
        binding.fraRalviDorTitle.text = category.title
        // collect suspends for as long as the flow keeps emitting, so the guide load is started in
        // a separate coroutine rather than after this one.
        launch { viewModel.uiStateFlow.collect { binding.states.setState(it) } }



        launch {
            guideAdapter.submitList(viewModel.getCategoryGuides(category))
        }

        guideAdapter.onItemClick = GuideItemClickListener(this)
    }

    /**
     * onCreateView runs before onActivityCreated, so binding can be used there without a check.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRalviDorBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reading this before onActivityCreated throws UninitializedPropertyAccessException because
     * category is lateinit.
     */
    val selectedCategory: RalviDor get() = category
}

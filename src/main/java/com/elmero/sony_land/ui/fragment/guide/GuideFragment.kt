/*
 * Shows category and guide lists: it loads both from a GuideViewModel and fills two RecyclerView
 * adapters. onCreateView inflates the binding and shows the activity's drawer. onActivityCreated
 * then gets the view model, attaches the adapters and click listeners, and loads the data in a
 * coroutine. Because the view model is scoped to the activity, other fragments that ask the
 * activity's store for GuideViewModel get this same instance. The click listeners receive the
 * fragment itself and can reach its state through requireViewModel and requireBinding.
 */
package com.elmero.sony_land.ui.fragment.guide

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.guide.GuideItemClickListener
import app.guide.GuideViewModel
import app.guide.GuideViewModelFactory
import app.guide.RalviDorClickListener
import base.BaseFragment
import category.CategoryAdapter
import com.elmero.sony_land.data.database.entity.Guide
import com.elmero.sony_land.data.database.entity.RalviDor
import com.elmero.sony_land.data.remote.model.Guides
import com.elmero.sony_land.ui.activity.MainActivity
import app.ui.databinding.FragmentGuideBinding
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import product.ProductListAdapter

class GuideFragment : BaseFragment(), KodeinAware{

    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: GuideViewModelFactory by instance()
    private lateinit var viewModel: GuideViewModel

    private lateinit var binding: FragmentGuideBinding

    val categoryAdapter: CategoryAdapter<RalviDor> by lazy { CategoryAdapter() }
    val parentAdapter: ProductListAdapter<Guides, Guide> by lazy { ProductListAdapter() }
    var scrollPosition = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to requireActivity() makes the instance outlive this fragment and shares it with
        // RalviDorFragment, which asks the same store for GuideViewModel.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(GuideViewModel::class.java)

        // binding is already set here because onCreateView runs before onActivityCreated.
        binding.fraRalviDor.adapter = categoryAdapter
        binding.fraGuideParentRecycler.adapter = parentAdapter



        parentAdapter.onItemClick = GuideItemClickListener(this)

        categoryAdapter.onItemClick = RalviDorClickListener(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.fraGuideParentRecycler.setOnScrollChangeListener { _, _, _, _, _ -> }
        }


        // Both loads run one after the other in a single coroutine, so the guide list is requested
        // only after the category list has been fetched and submitted.
        launch {
            categoryAdapter.submitList(viewModel.getCategories())
            parentAdapter.submitList(viewModel.getGuides())
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentGuideBinding.inflate(inflater, container, false)
        (activity as MainActivity).showDrawer()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onActivityCreated has assigned
     * viewModel.
     */
    fun requireViewModel(): GuideViewModel = viewModel

    fun requireBinding(): FragmentGuideBinding = binding

    companion object {
        /** The guide screens' view model, kept by the activity. */
        @JvmStatic
        fun requireViewModel(fragment: Fragment): GuideViewModel =
            ViewModelProvider(fragment.requireActivity()).get(GuideViewModel::class.java)
    }
}

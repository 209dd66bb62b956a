/*
 * Shows an application search screen. onCreateView inflates the layout into the binding.
 * onActivityCreated then gets the activity-scoped ApplicationsViewModel, hides the drawer, starts
 * the view model's search in a coroutine and sends list item taps back to the view model.
 */
package com.elmero.sony_land.ui.fragment.applicationSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.applications.ApplicationsViewModel
import applications.ApplicationsViewModelFactory
import base.BaseFragment
import com.elmero.sony_land.data.database.entity.Application
import com.elmero.sony_land.ui.activity.MainActivity
import app.ui.databinding.SearchBinding as FragmentApplicationSearchBinding
import app.home.adapter.HomeItemAdapter
import com.elmero.sony_land.ui.fragment.applicationCategory.onItem
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class ApplicationSearch : BaseFragment(), KodeinAware {
    override val kodein by closestKodein()

    lateinit var binding: FragmentApplicationSearchBinding

    private val viewModelFactory: ApplicationsViewModelFactory by instance()
    private lateinit var viewModel: ApplicationsViewModel

    val adapter by lazy { HomeItemAdapter<Application>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The provider is keyed to the activity, so every fragment of that activity that asks with
        // this factory gets the same ApplicationsViewModel instance and shares its state.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ApplicationsViewModel::class.java)

        (activity as MainActivity).hideDrawer()

        launch {
            viewModel.launchSearch(this@ApplicationSearch)
        }
        adapter.listener = onItem { application -> viewModel.searchItemClicked(application) }
        // binding is already set here because onCreateView runs before onActivityCreated; touching
        // this lateinit any earlier would throw.
        binding.fraAppSearchRecycler.adapter = adapter

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentApplicationSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows application categories and the applications of the chosen category in two lists, while all
 * data and actions stay in the activity-scoped ApplicationsViewModel. onCreateView inflates the
 * layout and shows the drawer. onActivityCreated attaches the adapters, sends category taps to
 * selectCategory and application taps to startDownload, and loads categories in a coroutine. When
 * a permission request with code 10004 is granted, the view model's enqueueDownload runs with the
 * host activity.
 */
package com.elmero.sony_land.ui.fragment.applications

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import applications.ApplicationsListener
import app.applications.ApplicationsViewModel
import applications.ApplicationsViewModelFactory
import base.BaseFragment
import categoryadapter.CategoryAdapter
import com.elmero.sony_land.data.database.entity.Application
import com.elmero.sony_land.data.database.entity.ApplicationCategory
import com.elmero.sony_land.data.remote.model.Applications
import com.elmero.sony_land.ui.activity.MainActivity
import app.ui.databinding.AppCategoryBinding as FragmentApplicationsBinding
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import productadapter.ProductListAdapter

class ApplicationsFragment : BaseFragment(), KodeinAware {
    override val kodein by closestKodein()
    private val viewModelFactory by instance<ApplicationsViewModelFactory>()

    private lateinit var binding: FragmentApplicationsBinding

    private lateinit var viewModel: ApplicationsViewModel

    val categoryAdapter by lazy { CategoryAdapter<ApplicationCategory>() }
    val appsAdapter by lazy { ProductListAdapter<Applications, Application>() }
    private var categoryIndex = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This uses the same activity-keyed provider as the search screen, so both fragments of
        // one activity work on one view model instance.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ApplicationsViewModel::class.java)

        binding.fraAppCategoryRecycler.adapter = categoryAdapter
        binding.fraAppAppsRecycler.adapter = appsAdapter
        binding.listener =
            ApplicationsListener(this)

        appsAdapter.listener = { application -> viewModel.startDownload(application) }
        // The tapped position is stored in categoryIndex before the view model switches to that
        // category.
        categoryAdapter.listener = { position ->
            categoryIndex = position
            viewModel.selectCategory(position)
        }

        launch {
            viewModel.launchCategories(this@ApplicationsFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplicationsBinding.inflate(inflater, container, false)
        (activity as MainActivity).showDrawer()
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // The result array is empty when the request is interrupted, and returning here keeps
        // grantResults[0] from throwing.
        if (grantResults.isEmpty()) return
        when (requestCode) {
            10004 -> {
                // Only the first result is checked, so the download is queued if that one
                // permission is granted. Other request codes fall through the when and are
                // ignored.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.enqueueDownload(requireActivity() as MainActivity)
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

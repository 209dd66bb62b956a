/*
 * Lists the applications of one category and opens the details screen for a tapped item. The
 * category comes from the required "category" navigation argument, and its title fills the header.
 * The activity-scoped ApplicationsViewModel loads the category's applications into a
 * HomeItemAdapter inside a coroutine. A tap stores the item as the view model's
 * currentApplication, then navigates with the item's category, album and application ids.
 * onCreateView must run first, because it builds the lateinit binding and throws when a required
 * child view is absent.
 */
package com.elmero.sony_land.ui.fragment.applicationCategory

import app.home.adapter.HomeItemAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.applications.ApplicationsViewModel
import applications.ApplicationsViewModelFactory
import base.BaseFragment
import com.elmero.sony_land.data.database.entity.Application
import com.elmero.sony_land.data.database.entity.ApplicationCategory
import com.elmero.sony_land.ui.activity.MainActivity
import com.sonyland.R
import app.ui.databinding.LoadStateBinding
import app.ui.databinding.IncludedLayouts as ResultListBinding
import java.io.Serializable
import kotlinx.coroutines.launch
import navigation.ApplicationCategoryFragmentArgs
import navigation.ApplicationDetailsFragmentArgs
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class ApplicationCategoryFragment : BaseFragment(), KodeinAware {
    override val kodein by closestKodein()

    private val viewModelFactory: ApplicationsViewModelFactory by instance()
    private lateinit var viewModel: ApplicationsViewModel
    lateinit var binding: ResultListBinding
    val adapter: HomeItemAdapter<Application> by lazy { HomeItemAdapter<Application>() }
    private lateinit var category: ApplicationCategory
    val selectedCategory get() = category

    fun getViewModel() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Using requireActivity() as the owner means the instance and its currentApplication
        // outlive this fragment. Any fragment that asks the same activity for this view model gets
        // the same instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ApplicationsViewModel::class.java)
        (activity as MainActivity).hideDrawer()
        // Reads the required "category" navigation argument
        val args = arguments
        // When arguments is null, the expression yields null and the trailing !! throws
        // NullPointerException. A missing bundle and a missing key both end in an exception.
        category = (if (args != null) {
            // The bundle needs a class loader that can unmarshal the ApplicationCategory value.
            args.classLoader = ApplicationCategoryFragmentArgs::class.java.classLoader
            if (!args.containsKey("category")) {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ApplicationCategory::class.java)
                && !Serializable::class.java.isAssignableFrom(ApplicationCategory::class.java)
            ) {
                throw UnsupportedOperationException(
                    ApplicationCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null is rejected here. The value is then wrapped in
            // ApplicationCategoryFragmentArgs and read back out.
            val argument = args.get("category") as ApplicationCategory?
                ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
            ApplicationCategoryFragmentArgs(argument).category
        } else {
            null
        })!!
        binding.fraAppCategoryRecycler.adapter = adapter
        (binding.fraAppCategoryTitle as TextView).text = category.title
        // The list reaches the adapter only after getApplications returns inside the coroutine.
        launch {
            val applications = viewModel.getApplications(category.id)
            adapter.submitList(applications)
        }
        adapter.listener = onItem { item: Application ->
            viewModel.currentApplication = item
            // The ids are sent as strings, so an applicationId of 42 arrives in the bundle as
            // "42".
            findNavController().navigate(
                R.id.action_applicationCategoryFragment_to_applicationDetailsFragment,
                ApplicationDetailsFragmentArgs(
                    applicationCategoriesId = item.applicationCategoriesId.toString(),
                    applicationAlbumId = item.applicationAlbumId.toString(),
                    applicationId = item.applicationId.toString()
                )
                    .toBundle()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_application_category, container, false)
        // missingId always names the view being looked up at that moment. Each nested check
        // advances it before the next findViewById, so a failed lookup leaves the right ID for the
        // error message.
        var missingId = R.id.fra_app_category_recycler
        val recyclerView: RecyclerView? = view.findViewById(R.id.fra_app_category_recycler)
        if (recyclerView != null) {
            missingId = R.id.fra_app_category_title
            val title: TextView? = view.findViewById(R.id.fra_app_category_title)
            if (title != null) {
                missingId = R.id.fra_search_app_darkBackground
                val darkBackground: android.view.View? = view.findViewById(R.id.fra_search_app_darkBackground)
                if (darkBackground != null) {
                    missingId = R.id.states
                    val states: android.view.View? = view.findViewById(R.id.states)
                    if (states != null) {
                        val layoutStates = LoadStateBinding.bind(states)

                        // The binding is built only when all four views exist. The root is cast to
                        // ConstraintLayout, so a layout with a different root type fails with
                        // ClassCastException.
                        binding = ResultListBinding(
                            view as ConstraintLayout,
                            recyclerView,
                            title,
                            darkBackground,
                            layoutStates
                        )
                        return binding.root
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. For example, a missing title
        // leaves missingId at fra_app_category_title, and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}

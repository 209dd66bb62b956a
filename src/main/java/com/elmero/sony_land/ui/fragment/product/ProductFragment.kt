/*
 * Product screen with a category list and a list of product rows. The view model comes from the
 * Kodein-injected factory. Taps in either adapter go to the view model together with the
 * activity's nav host, which handles navigation. bindUi then runs in BaseFragment's coroutine
 * scope to fill and manage the lists, using selectedPosition to track the focused row.
 * onCreateView hides the drawer and must set the binding before onActivityCreated uses it.
 */
package com.elmero.sony_land.ui.fragment.product

import adapter.CategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.elmero.sony_land.data.database.entity.Product
import com.elmero.sony_land.data.database.entity.ProductCategory
import com.elmero.sony_land.ui.activity.MainActivity
import com.sonyland.R
import com.sonyland.databinding.FragmentProductBinding
import kotlinx.coroutines.launch
import app.model.Products
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import productlist.ProductListAdapter
import app.product.ui.ProductViewModel
import app.product.ui.ProductViewModelFactory
import app.product.ui.bindUi

/**
 * A simple [Fragment] subclass.
 */
class ProductFragment : BaseFragment(), KodeinAware {
    override val kodein by kodein()
    private val viewModelFactory: ProductViewModelFactory by instance()
    lateinit var viewModel: ProductViewModel
    lateinit var binding: FragmentProductBinding


    /**
     * The adapters, view model and binding are not private, so code outside the class can reach
     * them.
     */
    val categoryAdapter by lazy { CategoryAdapter<ProductCategory>() }
    val productAdapter by lazy { ProductListAdapter<Products, Product>() }

    /**
     * The product row that last had focus; bindUi scrolls the rows up when focus moves back a
     * row.
     */
    var selectedPosition = 0


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment through the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProductViewModel::class.java]
        /*---------------> Setup Adapter */

        binding.fraProductCategoryRecycler.adapter = categoryAdapter
        // Categories and product rows live in two separate recyclers.
        binding.fraProductParentRecycler.adapter = productAdapter

        /*---------------------------------> Recycler config */
        categoryAdapter.onItemClick = {
            viewModel.onCategoryItemClicked(it, (requireActivity() as MainActivity).getNavHost())
        }


        productAdapter.onItemClick = {
            viewModel.onProductItemClicked(it, (requireActivity() as MainActivity).getNavHost())
        }

        // Launched after both adapters and their click handlers are set, so bindUi finds them
        // ready.
        launch {
            bindUi()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_product, container, false)
        // Binds the inflated root, so binding.root is that same view.
        binding = FragmentProductBinding.bind(root)
        (activity as MainActivity).hideDrawer()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows the account screen by binding an AccountViewModel to an inflated layout. onCreateView
 * inflates the binding and hides the activity's drawer. onActivityCreated then gets the view model
 * from the Kodein-injected factory and assigns it to the binding. The lateinit binding must
 * already be set when onActivityCreated reads it.
 */
package com.elmero.sony_land.ui.fragment.account

import account.AccountViewModel
import account.AccountViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.elmero.sony_land.ui.activity.MainActivity
import app.ui.databinding.AbstractInputBinding as FragmentAccountBinding
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class AccountFragment : BaseFragment(), KodeinAware {
    override val kodein by closestKodein()
    private lateinit var binding: FragmentAccountBinding
    private val viewModelFactory: AccountViewModelFactory by instance()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment's ViewModelStore, so its lifetime follows this
        // fragment rather than the activity.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(AccountViewModel::class.java)
        binding.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        (activity as MainActivity).hideDrawer()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

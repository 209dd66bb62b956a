package com.elmero.sony_land

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import app.ui.databinding.AccountBinding
import app.ui.databinding.AccountFormBinding
import app.ui.databinding.AccountInformationBinding
import app.ui.databinding.SplashScreenBinding
import app.ui.databinding.VerificationBinding
import app.ui.databinding.VerificationCodeBinding
import com.sonyland.R

/**
 * The bindings of the activity, the splash and the sign-in screens, added to DataBindingUtil's mapper
 * while the app's DataBinderMapperImpl is out of the build (it joins with the main page's bindings).
 */
object TestBindings : DataBinderMapper() {
    private val component = object : DataBindingComponent {}
    private var installed = false

    fun install() {
        if (installed) return
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null)
        (mapper as MergedDataBinderMapper).addMapper(this)
        installed = true
    }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int) = when (layoutId) {
        R.layout.activity_main -> AccountBinding(component, view)
        R.layout.fragment_splash_screen -> SplashScreenBinding(component, view)
        R.layout.fragment_register -> VerificationCodeBinding(component, view)
        R.layout.fragment_verification_code -> VerificationBinding(component, view)
        R.layout.fragment_register_account_information -> AccountInformationBinding(component, view)
        R.layout.fragment_account -> AccountFormBinding(component, view)
        else -> null
    }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int) = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(id: Int): String? = null
}

/*
 * Shows the splash: onCreateView builds two endlessly repeating 700 ms animations on the front
 * circle, sliding it across the logo and fading it in and out, and cancels them when the view is
 * destroyed. onActivityCreated then gets the activity-scoped MainViewModel through the
 * Kodein-injected factory and launches NavigationCoroutine on the main-dispatcher scope.
 * isInitialized makes that launch happen at most once per fragment instance. isAnimating becomes
 * true when the slide starts, and the binding's click listener sets it back to false.
 */
package com.elmero.sony_land.ui.fragment.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import app.splash.NavigationCoroutine
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.elmero.sony_land.ui.activity.MainActivity
import app.main.viewmodel.MainViewModel as MainActivityViewModel
import com.elmero.sony_land.ui.activity.MainActivityViewModelFactory
import com.sonyland.databinding.FragmentSplashScreenBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

@Suppress("DEPRECATION")
class SplashScreenFragment : BaseFragment(), KodeinAware {

    /**
     * Set before navigate() is called, so a later onActivityCreated on the same instance skips
     * starting navigation again.
     */
    var isInitialized = false
    var isAnimating = false
    lateinit var binding: FragmentSplashScreenBinding
    lateinit var viewModel: MainActivityViewModel

    //kodein
    override val kodein by kodein()
    private val viewModelFactory: MainActivityViewModelFactory by instance()

    private val scope = CoroutineScope(Dispatchers.Main)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to requireActivity() returns the same MainViewModel instance the activity and
        // other fragments get from that owner.
        this.viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MainActivityViewModel::class.java)

        scope.launch {
            if (!this@SplashScreenFragment.isInitialized) {
                this@SplashScreenFragment.isInitialized = true
                NavigationCoroutine(this@SplashScreenFragment).run { navigate() }
            }
        }
        // binding is already set here because onCreateView runs before onActivityCreated.
        binding.clickListener = View.OnClickListener {
            isAnimating = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSplashScreenBinding.inflate(inflater, container, false)
        (activity as MainActivity).hideDrawer()
        // Measuring with UNSPECIFIED gives the logo's natural size before any layout pass, when
        // measuredWidth would still be 0.
        binding.fraSplashLogo.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // A hardware layer lets the translation and alpha changes reuse the cached rendering on
        // every frame.
        binding.imageCircleFront.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // One target value animates from the current translationX. For a logo measured 400 px
        // wide, the circle slides from 0 to 260 px.
        val positiveTranslation: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.imageCircleFront, View.TRANSLATION_X, (binding.fraSplashLogo.measuredWidth - 140).toFloat()
        )

        // Alpha runs 0 to 1 to 0 in each cycle, so the circle is invisible at both ends of the
        // slide and RESTART's jump back to the start is not seen.
        val alphaRotation: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.imageCircleFront, View.ALPHA, 0f, 1f, 0f)
        positiveTranslation.duration = 700
        positiveTranslation.interpolator = AccelerateDecelerateInterpolator()
        positiveTranslation.repeatMode = ValueAnimator.RESTART
        positiveTranslation.repeatCount = ValueAnimator.INFINITE
        positiveTranslation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }
        })

        alphaRotation.duration = 700
        alphaRotation.interpolator = AccelerateDecelerateInterpolator()
        alphaRotation.repeatMode = ValueAnimator.RESTART
        alphaRotation.repeatCount = ValueAnimator.INFINITE
        // Both animators start in the same posted task on the main thread, so with equal durations
        // they stay in step.
        scope.launch {
            positiveTranslation.start()
            alphaRotation.start()
        }
        // The endless loops end with the view, so they hold it no longer once the splash is left.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) { positiveTranslation.cancel(); alphaRotation.cancel() }
        })
        return binding.root
    }

}

/*
 * Binds the guide screen's lists to data in three sibling coroutines that start once the
 * fragment's lifecycle reaches started: categories stream from local storage into the category
 * adapter, guides load once into the parent adapter, and the parent adapter's visible position
 * drives a small scroll of the parent list.
 */
package app.guide

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import com.elmero.sony_land.ui.fragment.guide.GuideFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BindUiCoroutine(private val fragment: GuideFragment) {

    operator fun invoke() {
        fragment.lifecycleScope.launchWhenStarted {

            // category adapter
            launch {
                fragment.requireViewModel().guideRepository.localDataSource.getRalviDor()
                    .collect {
                        fragment.categoryAdapter.submitList(it)
                    }
            }


            // parent adapter
            launch {
                // set data for adapter

                fragment.parentAdapter.submitList(
                    fragment.requireViewModel().guide()
                )

            }

            // collect the adapter position and scroll when it goes back
            launch {
                fragment.parentAdapter.visiblePositionFlow
                    .collect{
                        // Reacts only when the new position is lower than the stored one. For
                        // example, a stored 5 and an emitted 3 trigger the scroll, while an
                        // emitted 6 just updates the store. The scroll runs in its own child
                        // coroutine after 200 ms, so collection carries on meanwhile.
                        if (fragment.scrollPosition > it)
                            launch {
                                delay(200)
                                fragment.requireBinding().fraGuideParentRecycler.smoothScrollBy(
                                    fragment.requireBinding().fraGuideParentRecycler.scrollX,
                                    fragment.requireBinding().fraGuideParentRecycler.scrollY - 80,
                                    FastOutSlowInInterpolator(),
                                    200
                                )
                            }
                        fragment.scrollPosition = it
                    }
            }
        }
    }
}

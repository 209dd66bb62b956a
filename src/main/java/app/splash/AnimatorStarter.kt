/*
 * Suspends for 500 ms, then starts both animators in turn, so that they play together.
 */
package app.splash

import android.animation.ObjectAnimator
import kotlinx.coroutines.delay

internal class AnimatorStarter(private val firstAnimator:ObjectAnimator,private val secondAnimator:ObjectAnimator) {
    suspend fun start(){
        delay(500L)
        firstAnimator.start()
        secondAnimator.start()
    }
}

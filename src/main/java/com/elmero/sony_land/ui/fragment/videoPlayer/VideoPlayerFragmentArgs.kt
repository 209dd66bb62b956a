/*
 * Reads the player screen's required video address out of a navigation Bundle.
 */
package com.elmero.sony_land.ui.fragment.videoPlayer

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of videoPlayerFragment in the navigation graph: the video's address ("video_url"). */
data class VideoPlayerFragmentArgs(val videoUrl: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoPlayerFragmentArgs {
            // Set for parity with parcelable args; a String needs no custom loader.
            bundle.classLoader = VideoPlayerFragmentArgs::class.java.classLoader
            // An absent or null "video_url" throws IllegalArgumentException; an empty string
            // passes.
            val videoUrl = bundle.getString("video_url")
                ?: throw IllegalArgumentException("Required argument \"video_url\" is missing or null.")
            return VideoPlayerFragmentArgs(videoUrl)
        }
    }
}

/*
 * Plays one remote video whose URL comes from the navigation arguments. onActivityCreated builds a
 * SimpleExoPlayer with a large forward buffer and a 10-minute back buffer. It feeds the player a
 * progressive media source read over HTTP with long timeouts, then attaches the player to the view
 * inflated in onCreateView. onPause stops playback and drops any pending resume, and onResume
 * restarts playback 100 ms later through the main-looper handler. The player is released in
 * onDestroyView and again in onDestroy.
 */
package com.elmero.sony_land.ui.fragment.videoPlayer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.elmero.sony_land.ui.activity.MainActivity
import com.sonyland.databinding.FragmentVideoPlayerBinding
import java.util.concurrent.TimeUnit

class VideoPlayerFragment : Fragment() {

    private lateinit var videoPreview: MediaItem
    private lateinit var binding: FragmentVideoPlayerBinding
    /**
     * Nullable so onDestroyView can clear it; after that, onDestroy and any delayed resume act on
     * null.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Used only for the delayed resume; onPause removes all of its callbacks so a queued resume
     * cannot fire while paused.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args: VideoPlayerFragmentArgs? = arguments?.let { VideoPlayerFragmentArgs.fromBundle(it) }
        val mVideoUrl: String? = args?.videoUrl

        // The !! throws NullPointerException when there are no arguments or videoUrl is null, and
        // it sits outside the try block below.
        videoPreview = MediaItem.fromUri(mVideoUrl!!)
        // 90 s and 100 s become 90000 and 100000 ms, the minimum and maximum forward buffer.
        val minBufferMs = TimeUnit.SECONDS.toMillis(90).toInt()
        val maxBufferMs = TimeUnit.SECONDS.toMillis(100).toInt()

        // Playback may begin once 10 ms are buffered; after a rebuffer the library default
        // applies. The back buffer keeps 600000 ms behind the position, retained from a keyframe.
        val builderJoin = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                minBufferMs,
                maxBufferMs,
                10,
                DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS,
            )
            .setBackBuffer(
                TimeUnit.MINUTES.toMillis(10).toInt(),
                true
            )
            .build()

        // Build the player.
        player = SimpleExoPlayer.Builder(requireContext()).setLoadControl(builderJoin).build()


        Log.d("PLAYER_", "START PLAY VIDEO")


        try {
            val name = Util.getUserAgent(requireContext(), requireActivity().applicationInfo.name)
            // Connect and read timeouts are 450000 ms (7.5 minutes) each, and the final true
            // allows redirects between http and https.
            val httpDataSourceFactory = DefaultHttpDataSourceFactory(name, null, 450000, 450000, true)

            // Wraps the HTTP factory so network URIs go through it while other URI schemes are
            // handled by the default sources.
            val dataSourceFactory = DefaultDataSourceFactory(requireContext(), null, httpDataSourceFactory)

            // Index seeking and constant-bitrate seeking let the player seek in streams that carry
            // no seek table.
            val extractorsFactory = DefaultExtractorsFactory()
                .setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING)
                .setConstantBitrateSeekingEnabled(true)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(videoPreview)


            // The source is set before prepare(), and playback starts once enough is buffered.
            player?.setMediaSource(mediaSource)
            player?.prepare()
            player?.playWhenReady = true
            player?.play()
            // Attaching the player to the view makes it render the video and show the controls.
            binding.fragmentVideoPlayerVideo.player = player

        } catch (e: Exception) {
            Log.e("Log__", e.toString())
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
        (activity as MainActivity).hideDrawer()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
        // Stops playback while keeping the player and its buffer.
        player?.setPlayWhenReady(/* playWhenReady= */false)
        player?.playWhenReady
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes 100 ms after onResume.
        handler.postDelayed({
            player?.setPlayWhenReady(/* playWhenReady= */true)
        }, 100)
        player?.playWhenReady
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A view made again builds a new player, so this view's player is freed with it.
        player?.release()
        // Clearing the field keeps onDestroy from releasing the same player twice.
        player = null
    }

}

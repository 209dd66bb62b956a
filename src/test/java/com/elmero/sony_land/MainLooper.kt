/*
 * Polling helper for Robolectric tests whose work finishes on other threads and is posted to the
 * paused main looper.
 */
package com.elmero.sony_land

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper 200 ms of its time at a time, letting the IO threads answer in between, until
 * [done] holds or 20 s have passed; returns whether [done] came.
 */
fun idleMainLooperUntil(done: () -> Boolean): Boolean {
    // The deadline uses the real clock, so looper time advanced by idleFor does not count toward
    // it.
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        if (System.currentTimeMillis() >= end) return false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }
    return true
}

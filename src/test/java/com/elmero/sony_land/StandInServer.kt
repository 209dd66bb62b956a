/*
 * Runs the server as a child JVM that executes one Java source file, and copies its merged output
 * line by line into log. The constructor blocks until the server reports its URL. awaitLine waits
 * for later log lines, signIn uses it to read the SMS code, and stop kills the process.
 */
package com.elmero.sony_land

import android.app.Application
import app.profile.RegisterSmsCoroutine
import app.profile.UpdateAccountAction
import app.profile.VerifySmsCoroutine
import java.io.File
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * The stand-in API server (stubs/server/ApiServer.java), started as a process on a free port for the
 * tests and the start command. The app reaches it through the sonyland.base_url setting, [url].
 */
class StandInServer(vararg settings: String) {
    /**
     * The reader thread appends to this list while test threads read it, so it must be a
     * concurrent list.
     */
    val log = CopyOnWriteArrayList<String>()
    private val process: Process
    val url: String

    init {
        // The location of Gson's class names its jar. For
        // file:/r/gson.jar!/com/google/gson/Gson.class, the part before the ! is file:/r/gson.jar,
        // which goes on the child's classpath.
        val gson = ClassLoader.getSystemClassLoader().getResource("com/google/gson/Gson.class")!!.path
        // With --port=0 the server takes a free port. The java launcher runs the .java file
        // directly as a source program.
        process = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/java").path, "-cp", File(URI(gson.substringBefore("!"))).path,
            "stubs/server/ApiServer.java", "--port=0", *settings
        ).redirectErrorStream(true).start()
        // A daemon thread, so a process still writing output does not keep the test JVM alive.
        Thread { process.inputStream.bufferedReader().forEachLine { log.add(it) } }.apply { isDaemon = true }.start()
        // From "Listening on U ..." this takes U, the text up to the next space.
        url = awaitLine(0, "Listening on ").substringAfter("Listening on ").substringBefore(" ")
    }

    /** The first log line from index [from] on that starts with [prefix]; waits up to 30 s for it. */
    fun awaitLine(from: Int, prefix: String): String {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Each poll rescans a fresh copy from index from onward, so lines added between polls
            // are not missed.
            log.drop(from).firstOrNull { it.startsWith(prefix) }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no \"$prefix\" in the server log: $log")
    }

    /**
     * Signs [phone] in on this server through the app's own container, as the sign-in screens do
     * (the code comes from the server's log); with [name] and [family] the profile is completed too.
     */
    fun signIn(app: Application, phone: String, name: String? = null, family: String? = null) = runBlocking {
        val kodein = (app as KodeinAware).kodein.direct
        // The log size is read before registering, so only a code logged for this request is
        // taken.
        val from = log.size
        RegisterSmsCoroutine(kodein.instance(), phone)()
        VerifySmsCoroutine(kodein.instance(), awaitLine(from, "SMS code for $phone: ").substringAfterLast(" "))()
        if (name != null && family != null) UpdateAccountAction(kodein.instance(), name, family).run()
    }

    fun stop() = process.destroy()
}

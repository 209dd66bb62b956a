package db.flow

import db.flow.q_2
import db.flow.u_2
import db.flow.z_2
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import lb.b0_2
import lb.d0_2
import lb.s0_2
import w0.a0_2

/**
 * Emits supplier's result once at start and again after each change to tableNames, until the
 * collector stops or the scope is cancelled.
 */
internal suspend fun <R> createFlowCoroutine(
    collector: ob.c_2<R?>,
    tableNames: Array<out String?>?,
    inTransaction: Boolean,
    database: u_2,
    supplier: Callable<R?>,
) {
    coroutineScope {
        // Channel for merging table changes and initial trigger into a single readable queue
        val invalidationChannel =
            s0_2.a<Unit?>(Channel.CONFLATED, null, null, 6)

        // Observer that forwards table invalidation signals into the channel
        val observer: q_2.c_2 = object : q_2.c_2(tableNames) {
            override fun a(set: Set<String?>?) {
                // The channel is conflated, so changes that arrive while a query runs are merged
                // into one extra run, not queued one by one.
                invalidationChannel.d(Unit)
            }
        }

        // Manually trigger the first emission so the flow starts without db changes
        invalidationChannel.d(Unit)

        val scope: d0_2 = this

        scope.w().get(z_2.a)

        // Transaction dispatcher inside a transaction, query dispatcher otherwise
        val transactionDispatcher: b0_2 = if (inTransaction) {
            a0_2.k(database)
        } else {
            a0_2.i(database)
        }

        // Rendezvous channel carrying query results to the collector
        val channel = s0_2.a<R?>(0, null, null, 7)

        scope.launch(transactionDispatcher) {
            // The observer is added inside the coroutine so that the finally block removes it when
            // the coroutine ends.
            database.e.a(observer) // Start tracking table changes
            try {
                // Evaluate query repeatedly whenever invalidation signals arrive
                val iterator = invalidationChannel.iterator()
                while (iterator.a()) {
                    iterator.next()
                    // This runs on the dispatcher chosen above, not on the collector's context.
                    val result: R? = supplier.call()
                    channel.l(result) // Forward the emitted value
                }
            } finally {
                // This runs even when the supplier throws or the collector cancels, so the
                // observer never stays registered.
                database.e.c(observer) // Stop tracking table changes
            }
        }

        // Consume the channel and forward items to the collector
        ob.d_2.a(collector, channel, true)
    }
}

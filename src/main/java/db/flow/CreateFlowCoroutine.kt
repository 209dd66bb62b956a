package db.flow

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits supplier's result once at start and again after each change to tableNames, until the
 * collector stops or the scope is cancelled.
 */
internal suspend fun <R> createFlowCoroutine(
    collector: FlowCollector<R?>,
    tableNames: Array<String>,
    inTransaction: Boolean,
    database: RoomDatabase,
    supplier: Callable<R?>,
) {
    coroutineScope {
        // Channel for merging table changes and initial trigger into a single readable queue
        val invalidationChannel =
            Channel<Unit?>(Channel.CONFLATED)

        // Observer that forwards table invalidation signals into the channel
        val observer: InvalidationTracker.Observer = object : InvalidationTracker.Observer(tableNames) {
            override fun onInvalidated(set: Set<String>) {
                // The channel is conflated, so changes that arrive while a query runs are merged
                // into one extra run, not queued one by one.
                invalidationChannel.trySend(Unit)
            }
        }

        // Manually trigger the first emission so the flow starts without db changes
        invalidationChannel.trySend(Unit)

        val scope: CoroutineScope = this

        // Transaction dispatcher inside a transaction, query dispatcher otherwise
        val transactionDispatcher: CoroutineDispatcher = if (inTransaction) {
            database.transactionExecutor.asCoroutineDispatcher()
        } else {
            database.queryExecutor.asCoroutineDispatcher()
        }

        // Rendezvous channel carrying query results to the collector
        val channel = Channel<R?>(0)

        scope.launch(transactionDispatcher) {
            // The observer is added inside the coroutine so that the finally block removes it when
            // the coroutine ends.
            database.invalidationTracker.addObserver(observer) // Start tracking table changes
            try {
                // Evaluate query repeatedly whenever invalidation signals arrive
                val iterator = invalidationChannel.iterator()
                while (iterator.hasNext()) {
                    iterator.next()
                    // This runs on the dispatcher chosen above, not on the collector's context.
                    val result: R? = supplier.call()
                    channel.send(result) // Forward the emitted value
                }
            } finally {
                // This runs even when the supplier throws or the collector cancels, so the
                // observer never stays registered.
                database.invalidationTracker.removeObserver(observer) // Stop tracking table changes
            }
        }

        // Consume the channel and forward items to the collector
        collector.emitAll(channel)
    }
}

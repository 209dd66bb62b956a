/*
 * The out variance lets Failure, a Resource<Nothing>, stand wherever any Resource<T> is expected.
 */
package app.util

/**
 * Outcome of a check done for the UI: Success with its value (compared by equality), or Failure
 * with a message to show.
 */
sealed class Resource<out T> {
    data class Success<T>(val value: T) : Resource<T>()

    data class Failure(val message: String) : Resource<Nothing>()
}

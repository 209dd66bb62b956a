package handlers

/**
 * The click handler of the item rows, typed by the row's item; a handler of any supertype of the
 * item serves. It is the bindings' ClickHandler, so it is set on the rows as it is.
 */
interface ClickHandler<in T> : app.binding.adapters.ClickHandler

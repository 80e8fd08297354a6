package handler

/** A screen that takes the back press itself first (the popular list; written from it): true once handled. */
interface BackPressedHandler {
    fun handleBackPressed(): Boolean
}

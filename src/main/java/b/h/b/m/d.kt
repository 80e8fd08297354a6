package b.h.b.m

/**
 * The app's event bus under its scrambled name (SimpleWebActivity posts a tracked link's trace:
 * `d.a().b(event)`): each event goes to the subscribers registered then.
 */
class d private constructor() {
    private val subscribers = java.util.concurrent.CopyOnWriteArrayList<(Any) -> Unit>()

    /** Registers a subscriber for the events posted from now on. */
    fun subscribe(subscriber: (Any) -> Unit) {
        subscribers += subscriber
    }

    /** Posts an event to the subscribers. */
    fun b(event: Any) = subscribers.forEach { it(event) }

    companion object {
        private val bus = d()

        /** The bus. */
        @JvmStatic
        fun a(): d = bus
    }
}

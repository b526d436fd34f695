package ch.callador.core.generic.event

/**
 * Wraps a value posted through LiveData so that it is consumed once: the first read returns the
 * content, every later read returns null.
 */
class Event<out T>(private val content: T) {

    /**
     * Set on the first read; nothing resets it, so the content is returned only once.
     */
    private var handled = false

    val ifNotHandled: T?
        get() {
            if (handled) return null
            handled = true
            return content
        }
}

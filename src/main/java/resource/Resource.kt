package resource

/**
 * Written from its users (the older data sources in data/userhave and data/userwish, the
 * separate use-case pieces and the ui collectors and view models): the result of a call as
 * Success with its data, Error with the exception that ended it, or Loading.
 */
sealed class Resource<out T> {

    class Success<out T>(val data: T) : Resource<T>()

    /**
     * The users wrap the caught exception; the onError/onFailure handlers hand it on, and message
     * is the text an error side effect shows.
     */
    class Error(val exception: Exception) : Resource<Nothing>() {
        val message: String?
            get() = exception.message
    }

    data object Loading : Resource<Nothing>()
}

package com.dorrivan.kream.util

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.retrofit.AlertType
import com.dorrivan.kream.retrofit.ErrorBody
import androidx.annotation.StringRes
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Only an HttpException carries a response to read; any other exception gives null, which
 * handleError treats as having no server details.
 */
/** fromThrowable in the call form its collectors use (`fromThrowable(e)`). */
@JvmName("fromThrowableOf")
fun fromThrowable(throwable: Throwable): ErrorBody? = throwable.fromThrowable()

/** fromException in the call form its paging sources use (`fromException(e)`). */
@JvmName("fromExceptionOf")
fun fromException(exception: Exception): ErrorBody? = exception.fromException()

fun Exception.fromException(): ErrorBody? {
    return when (this) {
        is HttpException -> response()?.computeResponse()
        else -> null
    }
}

/** The message to show for a failed call (the card registration's view model): the server's, else the app's retry text. */
fun Throwable.toErrorMessage(): String = fromThrowable()?.message ?: KreamApp.app.getString(R.string.msg_retry_server_connect)

fun Throwable.fromThrowable(): ErrorBody? {
    return when (this) {
        is HttpException -> response()?.computeResponse()
        else -> null
    }
}

/**
 * The call form of [handleError] that most result collectors use (`handleError(it.fromThrowable())`).
 */
fun handleError(errorBody: ErrorBody?, predicate: ((ErrorBody?) -> Boolean)? = null) =
    errorBody.handleError(errorHandler = predicate)

/** The form the cash receipt page's view model calls (`handleErrorCompat(fromThrowable(it))`): the app's own handling. */
fun handleErrorCompat(errorBody: ErrorBody?) = errorBody.handleError()

/** The same under the argument name the buy button's collector gives it (`handler = { ... }`). */
@JvmName("handleErrorWithHandler")
fun handleError(errorBody: ErrorBody?, handler: (ErrorBody?) -> Boolean) = errorBody.handleError(errorHandler = handler)

fun ErrorBody?.handleError(

    @StringRes errorMsgResource: Int = R.string.msg_retry_server_connect,
    shouldShowErrorMessage: Boolean = true,
    errorHandler: ((ErrorBody?) -> Boolean)? = null
) {
    if (this != null) {
        // Handle Error if a custom error handler defined
        errorHandler?.invoke(this).takeIf {
            true == it
        } ?: run {
            // The server code is checked before rawCode, so a 401 carrying one of these codes
            // still gets its specific handling.
            when {
                this.code == 9999 -> {
                    showToastMessage(this.message)
                }
                this.code == 9990 -> {
                    when (this.alertType) {
                        AlertType.Toast -> {
                            showToastMessage(this.message)
                        }
                        AlertType.Alert -> {
                            KreamApp.app.showGeneralErrorAlert(this.title, this.message)
                        }
                        else -> Unit
                    }
                }
                this.code == 8888 -> {
                    KreamApp.app.startAppUpdate()
                }
                this.code == 9998 -> {
                    // The logout runs first, and the toast shows the caller's errorMsgResource,
                    // not the server message.
                    KreamApp.app.logout()
                    showToastResource(errorMsgResource)
                }
                this.code == 2206 -> {
                    showToastResource(R.string.error_invalid_email)
                }
                else -> {
                    when (this.rawCode) {
                        401 -> Unit
                        else -> {
                            if (shouldShowErrorMessage) {
                                showToastResource(errorMsgResource)
                            }
                        }
                    }
                }
            }
        }
    } else {
        // With no body and shouldShowErrorMessage false, the errorHandler is not called either.
        if (shouldShowErrorMessage) {
            errorHandler?.invoke(null).takeIf {
                true == it
            } ?: showToastResource(errorMsgResource)
        }
    }
}

fun <T> Response<T>?.computeResponse(): ErrorBody? {
    // Reading the error body consumes it, so a Response yields its body text only once.
    return this?.errorBody()?.string()?.let { jsonString ->
        try {
            // rawCode always holds the HTTP status. A body that fails to parse or parses to null
            // falls back to the status code and message.
            KreamApp.app.moshi.adapter(ErrorBody::class.java).fromJson(jsonString)!!.also {
                it.rawCode = this.code()
            }
        } catch (exp: Exception) {
            Timber.e(exp)
            ErrorBody(code = this.code(), message = this.message(), rawCode = this.code())
        }
    } ?: run {
        // A Response with no error body still gives an ErrorBody; only a null Response gives null.
        this?.run {
            ErrorBody(code = this.code(), message = this.message(), rawCode = this.code())
        }
    }
}

/**
 * Written from its callers (view models and collectors that reach this file's helpers through the
 * name ErrorMessageHelper, as Java reaches a file facade): each member hands on to the helper
 * above of that name.
 */
object ErrorMessageHelper {
    fun fromThrowable(throwable: Throwable): ErrorBody? = throwable.fromThrowable()

    fun fromException(exception: Exception): ErrorBody? = exception.fromException()

    fun handleError(errorBody: ErrorBody?, errorHandler: ((ErrorBody?) -> Boolean)? = null) =
        errorBody.handleError(errorHandler = errorHandler)

    /** The Saved wish deletion's failure step's name: the body's message as the general handler shows it. */
    fun showMessage(errorBody: ErrorBody?) = errorBody.handleError()
}

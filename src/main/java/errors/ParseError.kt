package errors

import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.fromThrowable

/** The server's error body of a failed call, if it sent one (the social notification page's follow). */
fun parseError(throwable: Throwable): ErrorBody? = throwable.fromThrowable()

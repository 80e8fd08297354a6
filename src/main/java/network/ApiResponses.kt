package network

import retrofit2.HttpException
import retrofit2.Response

/**
 * Written from its callers (use cases and data sources of calls that return Response<Unit>):
 * a 2xx response is a success holding the response, any other status a failure with
 * HttpException, the error the calls that return a body throw.
 */
object ApiResponses {
    fun <T> toResult(response: Response<T>): Result<Response<T>> =
        if (response.isSuccessful) Result.success(response) else Result.failure(HttpException(response))
}

fun <T> Response<T>.toResult(): Result<Response<T>> = ApiResponses.toResult(this)

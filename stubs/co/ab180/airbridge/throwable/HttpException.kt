// Stand-in for the Airbridge SDK's public HttpException (not served): a failed request and its HTTP
// status.
package co.ab180.airbridge.throwable

class HttpException(val statusCode: Int, message: String?, cause: Throwable?) : Exception(message, cause)

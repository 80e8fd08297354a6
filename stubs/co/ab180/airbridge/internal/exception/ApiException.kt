// Stand-in for the Airbridge SDK's ApiException (not served): a failed request and its HTTP status.
package co.ab180.airbridge.internal.exception

class ApiException(val statusCode: Int, message: String?) : Exception(message)

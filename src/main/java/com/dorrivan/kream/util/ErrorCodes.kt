/*
 * Holds integer error codes as compile-time constants in a companion object, so callers read them
 * as ErrorCodes.NAME. The numbers fall into HTTP-style statuses, four-digit groups in the 2100,
 * 2200 and 2300 ranges, and a catch-all 9990.
 */
package com.dorrivan.kream.util

class ErrorCodes {
    companion object {
        const val BAD_REQUEST = 400
        const val UNAUTHORIZED = 401
        const val NOT_FOUND = 404
        const val CONFLICT = 409

        /**
         * Each ERROR_ constant's name repeats its own value, so code compares against these
         * numbers directly rather than against a separate mapping.
         */
        const val ERROR_2101 = 2101
        const val ERROR_2102 = 2102
        const val ERROR_2106 = 2106
        const val ERROR_2109 = 2109
        const val ERROR_2110 = 2110
        const val ERROR_2111 = 2111
        const val ERROR_2112 = 2112
        const val ERROR_2113 = 2113
        const val ERROR_2114 = 2114

        const val ERROR_2201 = 2201
        const val ERROR_2202 = 2202
        const val ERROR_2206 = 2206
        const val ERROR_2207 = 2207

        const val ERROR_2301 = 2301
        const val ERROR_2302 = 2302
        const val ERROR_2303 = 2303
        const val ERROR_2304 = 2304
        const val ERROR_2305 = 2305
        const val ERROR_2306 = 2306


        const val UNKNOWN_ERROR = 9990
    }
}

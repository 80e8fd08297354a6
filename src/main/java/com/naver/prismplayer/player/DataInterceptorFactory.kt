/*
 * Wraps a plain function as a DataInterceptor, so callers can supply interception logic as a
 * lambda.
 */
package com.naver.prismplayer.player

object DataInterceptorFactory {
    @JvmStatic
    fun ofInterceptor(
        interceptor: (DataInterceptor.Request, (DataInterceptor.Request) -> DataInterceptor.Response) -> DataInterceptor.Response
    ): DataInterceptor {
        return object : DataInterceptor {
            /**
             * Passes the request and executor straight through, so this result is never null.
             */
            override fun intercept(
                request: DataInterceptor.Request,
                executeRequest: (DataInterceptor.Request) -> DataInterceptor.Response
            ): DataInterceptor.Response? =
                interceptor(request, executeRequest)
        }
    }
}

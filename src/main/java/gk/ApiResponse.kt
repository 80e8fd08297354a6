package gk

/** A call's response (Retrofit's), under the name the shopping notification edit sheet imports it by. */
typealias ApiResponse<T> = retrofit2.Response<T>

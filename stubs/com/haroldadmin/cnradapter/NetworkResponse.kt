/*
 * Stand-in for NetworkResponseAdapter (com.haroldadmin:NetworkResponseAdapter), which the package
 * registry does not serve. Written from the app's callers only: the outcome of a Retrofit call as a
 * value, a Success with the converted body, or one of three errors. NetworkResponseAdapterFactory
 * makes these from real calls.
 */
package com.haroldadmin.cnradapter

import java.io.IOException
import okhttp3.Headers

/** S is the type of a successful body, E the type that an error body is converted to. */
sealed interface NetworkResponse<out S, out E> {

    /** A 2xx response with its converted body. */
    data class Success<S>(
        val body: S,
        val code: Int,
        val headers: Headers? = null,
    ) : NetworkResponse<S, Nothing>

    /** Every outcome other than a Success. */
    sealed interface Error<out E> : NetworkResponse<Nothing, E>

    /**
     * A response that is not a success: a non-2xx status whose error body converted (null when it
     * had none), or a 2xx without a body where one was expected.
     */
    data class ServerError<E>(
        val body: E?,
        val code: Int,
        val headers: Headers? = null,
    ) : Error<E>

    /** No response arrived: the connection, the read or the write failed. */
    data class NetworkError(
        val error: IOException,
    ) : Error<Nothing>

    /** Anything else, such as a body that could not be converted; code is set when a response arrived. */
    data class UnknownError(
        val error: Throwable,
        val code: Int?,
        val headers: Headers? = null,
    ) : Error<Nothing>
}

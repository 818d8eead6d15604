/*
 * Stand-in for NetworkResponseAdapter (com.haroldadmin:NetworkResponseAdapter), which the package
 * registry does not serve. Written from the app's callers only: the Retrofit call adapter factory
 * that the API builders install, so that suspend service methods declared to return
 * NetworkResponse<S, E> get the outcome of their call as a value instead of a thrown exception.
 */
package com.haroldadmin.cnradapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    /**
     * Retrofit asks for an adapter of Call<NetworkResponse<S, E>> for a suspend method returning
     * NetworkResponse<S, E>. Retrofit hands over the raw body; it is converted here, as S on a
     * success and as E on an error, so that a body that fails to convert is told from a failed
     * connection.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        check(responseType is ParameterizedType) { "NetworkResponse must be declared as NetworkResponse<Success, Error>" }
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        val successConverter = retrofit.responseBodyConverter<Any>(successType, annotations)
        val errorConverter = retrofit.responseBodyConverter<Any?>(errorType, annotations)
        return NetworkResponseCallAdapter(successType, successConverter, errorConverter)
    }
}

private class NetworkResponseCallAdapter(
    private val successType: Type,
    private val successConverter: Converter<ResponseBody, Any>,
    private val errorConverter: Converter<ResponseBody, Any?>,
) : CallAdapter<ResponseBody, Call<NetworkResponse<Any, Any?>>> {

    override fun responseType(): Type = ResponseBody::class.java

    override fun adapt(call: Call<ResponseBody>): Call<NetworkResponse<Any, Any?>> =
        NetworkResponseCall(call, successType, successConverter, errorConverter)
}

/** Runs the Retrofit call and always answers with a NetworkResponse, never with a failure. */
private class NetworkResponseCall(
    private val delegate: Call<ResponseBody>,
    private val successType: Type,
    private val successConverter: Converter<ResponseBody, Any>,
    private val errorConverter: Converter<ResponseBody, Any?>,
) : Call<NetworkResponse<Any, Any?>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any, Any?>>) {
        delegate.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(fromResponse(response)))
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                callback.onResponse(this@NetworkResponseCall, Response.success(fromFailure(t)))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<Any, Any?>> {
        val result = try {
            fromResponse(delegate.execute())
        } catch (e: Exception) {
            fromFailure(e)
        }
        return Response.success(result)
    }

    private fun fromResponse(response: Response<ResponseBody>): NetworkResponse<Any, Any?> {
        val code = response.code()
        val headers = response.headers()
        val rawBody = if (response.isSuccessful) response.body() else response.errorBody()
        // 204 and 205 carry no body; only a Unit body type is satisfied without one.
        if (rawBody == null || (!response.isSuccessful && rawBody.contentLength() == 0L)) {
            return if (response.isSuccessful && successType == Unit::class.java) {
                NetworkResponse.Success(Unit, code, headers)
            } else {
                NetworkResponse.ServerError(null, code, headers)
            }
        }
        // A streamed body (@Streaming ResponseBody) is the raw body itself: the caller reads and closes it.
        var handedOn = false
        return try {
            if (response.isSuccessful) {
                val body = successConverter.convert(rawBody)
                handedOn = body === rawBody
                if (body != null) NetworkResponse.Success(body, code, headers) else NetworkResponse.ServerError(null, code, headers)
            } else {
                NetworkResponse.ServerError(errorConverter.convert(rawBody), code, headers)
            }
        } catch (e: Exception) {
            NetworkResponse.UnknownError(e, code, headers)
        } finally {
            if (!handedOn) rawBody.close()
        }
    }

    private fun fromFailure(t: Throwable): NetworkResponse<Any, Any?> =
        if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t, null)

    override fun clone(): Call<NetworkResponse<Any, Any?>> =
        NetworkResponseCall(delegate.clone(), successType, successConverter, errorConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}

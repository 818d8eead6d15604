package app.retry

import kotlin.reflect.KClass as d_2

/**
 * Pairs a type with a retry policy that may be null.
 */
public class TypedRetryInfo(public val clazz: d_2<*>, public val retryPolicy: Function1<Any?, Any?>?)

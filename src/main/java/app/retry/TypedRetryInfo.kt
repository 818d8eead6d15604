/*
 * Pairs a class with an optional retry-policy function.
 */
package app.retry

import kotlin.reflect.KClass

public class TypedRetryInfo(public val clazz: KClass<*>, public val retryPolicy: Function1<Any?, Any?>?)

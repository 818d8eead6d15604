package app.retry

import Np.k_2
import Up.d_2

/**
 * Pairs a type with a retry policy that may be null.
 */
public class TypedRetryInfo(public val clazz: d_2, public val retryPolicy: k_2?)

/*
 * Suspending receiver function that passes its k1.D_2 scope and the fragment's handleInitFlow to
 * e0.h1_2.d.
 */
package app.abha.ui2

class AbhaStateCollector(
    private val fragment: AbhaCreateFragment
) : suspend k1.D_2.() -> Unit {
    override suspend fun invoke(scope: k1.D_2) {
        e0.h1_2.d(scope, null, null, fragment::handleInitFlow)
    }
}

/*
 * Lazily supplies either the ViewModelStore or the default CreationExtras of an owner held in a
 * Lazy, with classId choosing which, so one Function0 class can provide both values.
 */
package app.abha.ui2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Even ids yield the owner's ViewModelStore, all other ids its default CreationExtras.
 */
class OwnerViewModelLambda(
    @JvmField
    val ownerProvider: kotlin.Lazy<*>,
    @JvmField
    val classId: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The owner is read from the Lazy on each call, not at construction.
     */
    override fun invoke(): Any? = when (this.classId) {
        // Only the even ids 0 through 28 take this branch; larger even ids fall to the else
        // branch, and the cast throws if the owner is not a ViewModelStoreOwner.
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> ((ownerProvider.value) as ViewModelStoreOwner).viewModelStore
        else -> ((ownerProvider.value) as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/*
 * Returns either a ViewModelStore or the default CreationExtras of a lazily resolved owner, chosen
 * by kind, as a zero-argument function. The owner is read from ownerLazy on each call. Kinds 0, 2,
 * 4, 6, 8 and 10 give the store; every other kind gives extras, with CreationExtras.Empty when the
 * owner has no default factory.
 */
package app.assessment.ui2

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelAccessor(
    private val ownerLazy: Lazy<*>,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Even kinds return the owner's ViewModelStore, odd kinds its default creation extras
        when (kind) {

            0, 2 -> {
                // Reading value forces the lazy; the cast throws ClassCastException if the value
                // is not a ViewModelStoreOwner.
                val owner = ownerLazy.value as ViewModelStoreOwner
                return owner.viewModelStore
            }
            1, 3 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            4, 6 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                return owner.viewModelStore
            }
            5, 7 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            8, 10 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                return owner.viewModelStore
            }
            9, 11 -> {
                val owner = ownerLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            else -> {
                // Kinds outside 0 to 11, such as 12 or -1, land here and get creation extras, even
                // or odd.
                val owner = ownerLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }
}

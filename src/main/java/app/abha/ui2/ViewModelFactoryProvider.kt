/*
 * Supplies a ViewModel factory lazily: invoke resolves the lazy owner and uses its default factory
 * when the owner provides one, and otherwise falls back to the owner fragment's default factory.
 */
package app.abha.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    val ownerFragment: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
    // Every index resolves the factory the same way.
    val caseIndex: Int
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here initialises the lazy owner the first time it is used.
        val viewModelStoreOwner = viewModelLazy.value
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ownerFragment.defaultViewModelProviderFactory
    }
}

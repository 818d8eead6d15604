/*
 * Implements Function0, so the chosen object is looked up only when invoke runs, and a caller can
 * hold the provider before the fragment has an activity. Fragment results are returned as is. All
 * other results go through requireActivity, which throws IllegalStateException if the fragment is
 * not attached at that moment.
 */
package app.abha.ui2

import androidx.fragment.app.Fragment

// Supplies the fragment itself, or its activity's view-model store, creation extras or factory, by kind
class ViewModelOwnerProvider(val owner: Fragment, val kind: Int) : Function0<Any> {
    /**
     * Example: kind 21 returns the activity's viewModelStore, 22 its creation extras and 23 its
     * factory. Kinds 0–12, 16 and 17 return the fragment. Any other value, including negatives and
     * anything above 28, falls to the factory.
     */
    override fun invoke(): Any = when (kind) {
        0 -> owner
        1 -> owner
        2 -> owner
        3 -> owner
        4 -> owner
        5 -> owner
        6 -> owner
        7 -> owner
        8 -> owner
        9 -> owner
        10 -> owner
        11 -> owner
        12 -> owner
        13 -> owner.requireActivity().viewModelStore
        14 -> owner.requireActivity().defaultViewModelCreationExtras
        15 -> owner.requireActivity().defaultViewModelProviderFactory
        16 -> owner
        17 -> owner
        18 -> owner.requireActivity().viewModelStore
        19 -> owner.requireActivity().defaultViewModelCreationExtras
        20 -> owner.requireActivity().defaultViewModelProviderFactory
        21 -> owner.requireActivity().viewModelStore
        22 -> owner.requireActivity().defaultViewModelCreationExtras
        23 -> owner.requireActivity().defaultViewModelProviderFactory
        24 -> owner.requireActivity().viewModelStore
        25 -> owner.requireActivity().defaultViewModelCreationExtras
        26 -> owner.requireActivity().defaultViewModelProviderFactory
        27 -> owner.requireActivity().viewModelStore
        28 -> owner.requireActivity().defaultViewModelCreationExtras
        else -> owner.requireActivity().defaultViewModelProviderFactory
    }
}

/*
 * Returns one of three objects of the wrapped ComponentActivity each time it is invoked, chosen by
 * the mode fixed at construction. For modes 0 to 28 the choice follows the mode modulo three: the
 * view model store, then the default creation extras, then the default view model provider
 * factory. Every other mode, including negative ones, gives the factory. The property is read
 * fresh on each call.
 */
package app.bpm.flow

import androidx.activity.ComponentActivity

/**
 * Supplies the view model store, creation extras or factory of the activity, depending on the mode.
 */
class ActivityViewModelSource(
    private val owner: ComponentActivity,
    private val mode: Int
) : () -> Any {

    /**
     * Example: mode 7 gives 7 mod 3 = 1, so the creation extras. Mode 30 falls to the else branch
     * and gives the factory.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> owner.viewModelStore
            1 -> owner.defaultViewModelCreationExtras
            2 -> owner.defaultViewModelProviderFactory
            3 -> owner.viewModelStore
            4 -> owner.defaultViewModelCreationExtras
            5 -> owner.defaultViewModelProviderFactory
            6 -> owner.viewModelStore
            7 -> owner.defaultViewModelCreationExtras
            8 -> owner.defaultViewModelProviderFactory
            9 -> owner.viewModelStore
            10 -> owner.defaultViewModelCreationExtras
            11 -> owner.defaultViewModelProviderFactory
            12 -> owner.viewModelStore
            13 -> owner.defaultViewModelCreationExtras
            14 -> owner.defaultViewModelProviderFactory
            15 -> owner.viewModelStore
            16 -> owner.defaultViewModelCreationExtras
            17 -> owner.defaultViewModelProviderFactory
            18 -> owner.viewModelStore
            19 -> owner.defaultViewModelCreationExtras
            20 -> owner.defaultViewModelProviderFactory
            21 -> owner.viewModelStore
            22 -> owner.defaultViewModelCreationExtras
            23 -> owner.defaultViewModelProviderFactory
            24 -> owner.viewModelStore
            25 -> owner.defaultViewModelCreationExtras
            26 -> owner.defaultViewModelProviderFactory
            27 -> owner.viewModelStore
            28 -> owner.defaultViewModelCreationExtras
            else -> owner.defaultViewModelProviderFactory
        }
    }

}

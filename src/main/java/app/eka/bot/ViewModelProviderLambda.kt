package app.eka.bot

import androidx.activity.ComponentActivity

/**
 * Supplies the activity's view model store, creation extras or factory, chosen by kind.
 */
class ViewModelProviderLambda(
    private val activity: ComponentActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // For kinds 0 to 29, kind mod 3 picks the store, the extras or the factory, so kind 5
        // gives the factory. Kind 30 and above always gives the factory.
        0, 3, 6, 9, 12, 15, 18, 21, 24, 27 -> activity.viewModelStore
        1, 4, 7, 10, 13, 16, 19, 22, 25, 28 -> activity.defaultViewModelCreationExtras
        else -> activity.defaultViewModelProviderFactory
    }
}

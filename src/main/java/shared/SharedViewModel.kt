package shared

import androidx.lifecycle.ViewModel

/** The view model that ZaldeLinActivity keeps for its screens to share; it holds nothing yet. */
class SharedViewModel : ViewModel()

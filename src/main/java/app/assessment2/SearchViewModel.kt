package app.assessment2

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import com.cysalix.eka.engagement.assessment.model.response.Option

/** The multi-select search page's options picked so far, which the page draws as chips. */
class SearchViewModel : ViewModel() {
    val sharedState = mutableStateListOf<Option>()
}

// Parts that R8 merged into TypeFaceLocaleHelper and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.utils

import app.ui.CowinTabFragment
import factories.InstanceFactory

open class TypeFaceLocaleHelperUncalled(val type: Int) : InstanceFactory {
    override fun create(): Any? {
        return CowinTabFragment()
    }

}

package ads

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the ad views (banner, native and interstitial holders): a layout whose component
 * comes from a ViewComponentManager of the hosting activity. kind tells the merged constructors
 * apart (0 interstitial, 1 native) and is not a style.
 */
abstract class AdBannerBase : ConstraintLayout, GeneratedComponentManager<Any> {
    /** Set once the view's component has been asked for. */
    @JvmField
    var injected = false

    private val componentManager by lazy { ViewComponentManager(this, false) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, kind: Int) : super(context, attrs, defStyleAttr)

    fun inject() {
        if (!injected) {
            injected = true
            generatedComponent()
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}

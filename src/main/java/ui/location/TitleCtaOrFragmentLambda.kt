/*
 * Acts as a two-argument callback with two behaviours chosen by caseIndex. Case 0 writes a title
 * and a CTA into two captured MutableStates, and any other value builds a fragment from a captured
 * JSON string and places it in a container through the given transaction. The types expected for
 * p1, p2 and both captures change with the case, so callers must pass matching ones or a cast
 * fails.
 */
package ui.location

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.healthid.createFragmentFromJson
import com.cysalix.eka.base.model.CTA

class TitleCtaOrFragmentLambda(@JvmField val caseIndex: Int, @JvmField val firstCapture: Any, @JvmField val secondCapture: Any) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        if (this.caseIndex != 0) {
            val parent = p1 as FragmentTransaction
            val viewId = p2 as Int
            val fragmentManager = this.firstCapture as FragmentManager
            val input = this.secondCapture as String
            // The tag lookup means the first call adds the fragment, and later calls, once a
            // fragment with this tag is found, replace the container's content instead.
            val fragParent = fragmentManager.findFragmentByTag("HealthIdParentFragment")
            val fragment = createFragmentFromJson(input)
            if (fragParent == null) {
                parent.add(viewId, fragment, "HealthIdParentFragment")
            } else {
                parent.replace(viewId, fragment, "HealthIdParentFragment")
            }
        } else {
            val title = p1 as String
            val cta = p2 as CTA
            val contentTitle = this.firstCapture as MutableState<String?>
            val ctaState = this.secondCapture as MutableState<CTA?>
            contentTitle.value = title
            ctaState.value = cta
        }
    }
}

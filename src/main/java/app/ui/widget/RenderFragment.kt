package app.ui.widget

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

/**
 * Shows [fragment] in a container inside Compose. A fragment not yet added is added on top of the
 * earlier pages and put on the back stack, so popping the stack returns to the page before.
 */
@Composable
fun renderFragment(modifier: Modifier, fragment: Fragment, fragmentManager: FragmentManager) {
    val containerId = remember { View.generateViewId() }
    // The commit runs later, so this flag keeps a recomposition before it from adding the page twice.
    val requested = remember(fragment) { booleanArrayOf(false) }
    AndroidView(
        factory = { context -> FragmentContainerView(context).apply { id = containerId } },
        modifier = modifier,
        update = {
            if (!fragment.isAdded && !requested[0]) {
                requested[0] = true
                fragmentManager.beginTransaction().add(containerId, fragment).addToBackStack(null).commitAllowingStateLoss()
            }
        },
    )
}

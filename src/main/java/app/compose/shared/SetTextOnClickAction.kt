/*
 * Click handler that first runs onClick and then copies the non-null title and subtitle into the
 * view model's state holders. The kind value decides whether writing the subtitle depends on the
 * title.
 */
package app.compose.shared

import app.state2.LeaderboardViewModel

class SetTextOnClickAction(private val onClick: () -> Unit, private val title: String?, private val viewModel: LeaderboardViewModel, private val subtitle: String?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // kind 0 sets both values independently; otherwise the subtitle is only set together with a title
            0 -> {
                onClick.invoke()
                // A null value leaves the current state unchanged instead of clearing it.
                title?.let {
                    viewModel.titleState.value = it
                }
                subtitle?.let {
                    viewModel.subtitleState.value = it
                }
            }

            else -> {
                // In both branches onClick runs before the state writes, so it still sees the old
                // values.
                onClick.invoke()
                title?.let {
                    viewModel.titleState.value = it
                    // With title null and subtitle set to "x", kind 0 writes the subtitle, but any
                    // other kind writes nothing.
                    subtitle?.let {
                        viewModel.subtitleState.value = it
                    }
                }
            }
        }
    }
}

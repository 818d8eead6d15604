package ui.location

import v0.x1_2

/**
 * This only forwards to saveableState and does no other work.
 */
suspend fun delayedEffect(
    saveableState: x1_2
) {
    saveableState.c()
}

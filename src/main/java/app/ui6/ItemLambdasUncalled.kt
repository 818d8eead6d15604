// Parts that R8 merged into ItemLambdas and that nothing in the app calls, moved here unchanged; out of the build (README).
// Index 4 and above (defaultItem): only app/ui6/BannerStyles wraps it, and nothing uses BannerStyles but
// app/ui/screens/MultiLambdaUncalled.kt; it calls DividerHelpers.content, a composable in no file.
package app.ui6

import dividers.DividerHelpers
import runtime.Composer
import runtime.ComposerImpl

class ItemLambdasUncalled(
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Drawing is handed to DividerHelpers with changed flags 0.
                    DividerHelpers.content(composer, 0)
                }
            }
        }
        return Unit
    }
}

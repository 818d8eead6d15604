/*
 * Turns a fixed integer variant into one CTA and passes it to the onAction callback each time
 * invoke runs. Because it implements Function0, an instance can be used directly as a no-argument
 * click handler. The variant is chosen at construction, so a given instance always sends the same
 * kind of CTA. Several variants share an action, such as close_bottom_sheet, back or eka_coins.
 * Some variants send null instead of a CTA, which the nullable parameter of onAction allows.
 */
package app.sync.ui

import com.cysalix.eka.base.model.CTA

/** Sends the CTA that belongs to [variant] to [onAction]. */
class CtaClickAction(
    private val variant: Int,
    private val onAction: Function1<CTA?, Unit>
) : Function0<Unit> {

    /**
     * Each call builds a new CTA from a string literal. Nothing is cached between clicks, so
     * repeated taps deliver equal but separate objects.
     */
    override operator fun invoke() {
        when (variant) {
            0 -> {
                onAction.invoke(CTA("sync"))
            }
            1 -> {
                onAction.invoke(CTA("unsync"))
            }
            2 -> {
                onAction.invoke(CTA("close_bottom_sheet"))
            }
            3 -> {
                onAction.invoke(CTA("on_accept_join"))
            }
            4 -> {
                onAction.invoke(CTA("close_bottom_sheet"))
            }
            5 -> {
                onAction.invoke(CTA("close_bottom_sheet"))
            }
            6 -> {
                onAction.invoke(CTA("remove_user"))
            }
            7 -> {
                onAction.invoke(CTA("on_backPressed"))
            }
            8 -> {
                onAction.invoke(CTA("open_settings"))
            }
            9 -> {
                onAction.invoke(CTA("remove_leaderboard"))
            }
            10 -> {
                onAction.invoke(CTA("on_invite_click"))
            }
            11 -> {
                onAction.invoke(CTA("redirect_nudge"))
            }
            12 -> {
                onAction.invoke(CTA("close_bottom_sheet"))
            }
            13 -> {
                onAction.invoke(CTA(action = "eka_coins"))
            }
            14 -> {
                onAction.invoke(CTA(action = "eka_coins"))
            }
            // Variants 15, 16, 18 and 19 send null, which leaves onAction to decide what an absent
            // CTA means.
            15 -> {
                onAction.invoke(null)
            }
            16 -> {
                onAction.invoke(null)
            }
            // Variant 17 is the only branch that passes params. It puts the page address under the
            // url key of a LinkedHashMap, alongside the web_view action.
            17 -> {
                onAction.invoke(
                    CTA(
                        action = "web_view",
                        params = linkedMapOf<String, String>("url" to "https://www.health-app.example/privacy-policy")
                    )
                )
            }
            18 -> {
                onAction.invoke(null)
            }
            19 -> {
                onAction.invoke(null)
            }
            20 -> {
                onAction.invoke(CTA("back"))
            }
            21 -> {
                onAction.invoke(CTA("history"))
            }
            22 -> {
                onAction.invoke(CTA("back"))
            }
            23 -> {
                onAction.invoke(CTA("finish"))
            }
            24 -> {
                onAction.invoke(CTA("link_mobile"))
            }
            25 -> {
                onAction.invoke(CTA("close"))
            }
            26 -> {
                onAction.invoke(CTA("open_camera"))
            }
            27 -> {
                onAction.invoke(CTA("open_gallery"))
            }
            // Variant 28 sends a CTA built with no arguments, so every field takes the default
            // that CTA declares.
            28 -> {
                onAction.invoke(CTA())
            }
            else -> {
                // Any variant below 0 or above 28 ends here.
                onAction.invoke(CTA(action = "abha_settings"))
            }
        }
    }
}

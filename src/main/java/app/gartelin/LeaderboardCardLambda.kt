/*
 * Renders either a leaderboard card as nested layout nodes or a placeholder item, depending on the
 * arity fixed at construction. The card path opens five nodes in sequence. Each node is created
 * when the composer is inserting and reused otherwise, then receives its measure policy,
 * composition locals, key hash and modifier. Its children are emitted between the node's start and
 * its matching end(true). Both paths take the composer from the second argument and the change
 * flags from the third, and neither reads the first.
 */
package app.gartelin

import D0.C8
import androidx.compose.foundation.layout.LayoutWeightElement
import theme.AppColors
import components.Placeholder
import h0.v0_2
import java.util.Locale
import com.cysalix.eka.R
import typography.AppTypography

/**
 * 0 draws the content of the leaderboard card (banner, title with a beta badge,
 * subtitle and an arrow); any other value draws a single lazy list item.
 */
class LeaderboardCardLambda(@JvmField val arity: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Always returns Unit; the result lies in what is emitted to the composer, not in the return
     * value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (arity) {
            0 -> {
                val composer = p2 as F0.Composer
                val changed = (p3 as Number).toInt()
                // When the flags masked with 0x51 equal 16 and the composer reports that it is
                // skipping, the earlier output is kept and nothing below runs; any other
                // combination re-emits the whole card.
                if ((changed and 0x51) == 16 && (composer as F0.ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = R0.Modifier
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val outerAlignment = R0.b_2.o
                    val rowArrangement = h0.o_2.a
                    val outerRowPolicy = v0_2.b(rowArrangement, outerAlignment, composer, 54)
                    val composerImpl = composer as F0.ComposerImpl
                    // Key hash and locals are read before the node starts, so they reflect the
                    // enclosing position; each later node reads its own pair at the same point.
                    val outerRowKeyHash = composerImpl.compoundKeyHash
                    val outerRowLocals = composerImpl.currentCompositionLocalMap
                    val outerRowModifier = R0.a_2.d(composer, fullWidth)
                    val factory = q1.j_2.b
                    // Checked once and reused before every node start below; whenever the applier
                    // is not an F0.Applier, F0.e_2.O is called before the node starts.
                    val validApplier = composerImpl.applier is F0.Applier<*>
                    if (!validApplier) {
                        F0.e_2.O()
                    }
                    // A node is created only while inserting; on recomposition the existing node
                    // in the slot is reused, and the same factory serves all five nodes of the
                    // card.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setters taken here are reused for every later node, and each node
                    // receives its measure policy, locals, key hash and modifier in this order.
                    val setMeasurePolicy = q1.j_2.g
                    F0.e_2.c0(composer, setMeasurePolicy, outerRowPolicy)
                    val setLocals = q1.j_2.f
                    F0.e_2.c0(composer, setLocals, outerRowLocals)
                    val setKeyHash = q1.j_2.j
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, so an unchanged hash is not rewritten on each recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerRowKeyHash) {
                        Qf.o_2.y(outerRowKeyHash, composerImpl, outerRowKeyHash, setKeyHash)
                    }
                    val setModifier = q1.j_2.d
                    F0.e_2.c0(composer, setModifier, outerRowModifier)
                    i1.c_2.i(
                        f6.f_2.B(R.drawable.ic_leaderboard_banner, composer, 0), "leader_board_banner",
                        androidx.compose.foundation.layout.d_2.g(modifier, 104f), null, null, 0.0f, null, composer, 440, 120
                    )
                    // The value 16 is reused for the spacer after the banner, the column's padding
                    // and both spacers around the arrow, so changing it changes all of them.
                    val gap = 16f
                    h0.f_2.b(composer, androidx.compose.foundation.layout.d_2.u(modifier, gap))
                    val innerAlignment = R0.b_2.n
                    // The content row holds the weighted column and the arrow, and stays open
                    // until the second-to-last end(true).
                    val contentRowPolicy = v0_2.b(rowArrangement, innerAlignment, composer, 48)
                    val contentRowKeyHash = composerImpl.compoundKeyHash
                    val contentRowLocals = composerImpl.currentCompositionLocalMap
                    val contentRowModifier = R0.a_2.d(composer, modifier)
                    if (!validApplier) {
                        F0.e_2.O()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    F0.e_2.c0(composer, setMeasurePolicy, contentRowPolicy)
                    F0.e_2.c0(composer, setLocals, contentRowLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != contentRowKeyHash) {
                        Qf.o_2.y(contentRowKeyHash, composerImpl, contentRowKeyHash, setKeyHash)
                    }
                    F0.e_2.c0(composer, setModifier, contentRowModifier)
                    // Padding is built first and the weight is appended to it with then, so the
                    // column carries both.
                    val verticalPadding = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, gap, 1)
                    // With a constant weight of 1.0 this check never throws; zero or a negative
                    // weight would raise IllegalArgumentException.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
                    }
                    // coerceAtMost caps the weight at Float.MAX_VALUE and leaves 1.0 unchanged;
                    // true is the fill flag of LayoutWeightElement.
                    val weighted = verticalPadding.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                    val columnPolicy = h0.w_2.a(h0.o_2.e, R0.b_2.p, composer, 54)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = R0.a_2.d(composer, weighted)
                    if (!validApplier) {
                        F0.e_2.O()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    F0.e_2.c0(composer, setMeasurePolicy, columnPolicy)
                    F0.e_2.c0(composer, setLocals, columnLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        Qf.o_2.y(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    F0.e_2.c0(composer, setModifier, columnModifier)
                    val titleRowPolicy = v0_2.b(rowArrangement, innerAlignment, composer, 48)
                    val titleRowKeyHash = composerImpl.compoundKeyHash
                    val titleRowLocals = composerImpl.currentCompositionLocalMap
                    val titleRowModifier = R0.a_2.d(composer, modifier)
                    if (!validApplier) {
                        F0.e_2.O()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    F0.e_2.c0(composer, setMeasurePolicy, titleRowPolicy)
                    F0.e_2.c0(composer, setLocals, titleRowLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != titleRowKeyHash) {
                        Qf.o_2.y(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash)
                    }
                    F0.e_2.c0(composer, setModifier, titleRowModifier)
                    val title = i1.c_2.K(composer, R.string.leaderboard)
                    val titleStyle = AppTypography.titleTextStyle
                    C8.b(
                        title, null, AppColors.titleTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65530
                    )
                    val smallGap = 8f
                    h0.f_2.b(composer, androidx.compose.foundation.layout.d_2.u(modifier, smallGap))
                    val tinyGap = 4f
                    val badgeModifier = androidx.compose.foundation.a_2.b(
                        M6.b_2.S(modifier, o0.g_2.c(tinyGap)), AppColors.badgeBackground, Y0.Q_2.a
                    )
                    // The badge is its own box node, so its text is placed inside that node rather
                    // than directly in the title row.
                    val badgePolicy = h0.t_2.e(R0.b_2.d, false)
                    val badgeKeyHash = composerImpl.compoundKeyHash
                    val badgeLocals = composerImpl.currentCompositionLocalMap
                    val badgeMaterialized = R0.a_2.d(composer, badgeModifier)
                    if (!validApplier) {
                        F0.e_2.O()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    F0.e_2.c0(composer, setMeasurePolicy, badgePolicy)
                    F0.e_2.c0(composer, setLocals, badgeLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != badgeKeyHash) {
                        Qf.o_2.y(badgeKeyHash, composerImpl, badgeKeyHash, setKeyHash)
                    }
                    F0.e_2.c0(composer, setModifier, badgeMaterialized)
                    // Locale.ROOT keeps the uppercase form the same on every device locale, so
                    // rules such as the Turkish dotless i do not apply.
                    val badgeText = i1.c_2.K(composer, R.string.beta).uppercase(Locale.ROOT)
                    val badgeStyle = AppTypography.badgeTextStyle
                    C8.b(
                        badgeText, androidx.compose.foundation.layout.a_2.m(modifier, smallGap, tinyGap), AppColors.badgeTextColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 48, 0, 65528
                    )
                    // The first end closes the badge node and the second closes the title row.
                    // Each end(true) closes the most recently started node, so a start without its
                    // matching end moves every later child into the wrong parent.
                    composerImpl.end(true)
                    composerImpl.end(true)
                    h0.f_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, smallGap))
                    val subtitle = i1.c_2.K(composer, R.string.compare_your_weekly_steps)
                    val subtitleStyle = AppTypography.subtitleTextStyle
                    C8.b(
                        subtitle, null, AppColors.subtitleTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleStyle, composer, 0, 0, 65530
                    )
                    // Closes the column, so the spacer and arrow that follow belong to the content
                    // row.
                    composerImpl.end(true)
                    h0.f_2.b(composer, androidx.compose.foundation.layout.d_2.u(modifier, gap))
                    i1.c_2.i(
                        f6.f_2.B(R.drawable.ic_icons_right_arrow_color_brand_24_dp, composer, 0), "right_arrow",
                        androidx.compose.foundation.layout.d_2.q(modifier, 20f), null, null, 0.0f, null, composer, 440, 120
                    )
                    h0.f_2.b(composer, androidx.compose.foundation.layout.d_2.u(modifier, gap))
                    // These last two ends close the content row and then the outer row, balancing
                    // the five node starts above.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
            }
            else -> {
                // Uses the same skip test as the card path; when not skipping, only the
                // placeholder content is emitted.
                val composer = p2 as F0.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as F0.ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Placeholder.Content(composer, 0)
                }
            }
        }
        return Unit
    }

    /**
     * CARD_CONTENT takes the card path; PLACEHOLDER_ITEM, with 1, takes the else branch, as any
     * non-zero arity would.
     */
    companion object {
        @JvmField
        val CARD_CONTENT = LeaderboardCardLambda(0)

        @JvmField
        val PLACEHOLDER_ITEM = LeaderboardCardLambda(1)
    }
}

/*
 * Renders one of three composable bodies from a single three-argument callable. variant picks the
 * body, and each branch casts the six untyped fields to the types that body needs, so a mismatched
 * field throws ClassCastException only when that branch runs. invoke receives a scope or loading
 * flag, the composer and an int of change bits. Every branch tests those bits first and may call
 * U() and return without drawing. Layout nodes are emitted inline through one repeated sequence of
 * composer calls, and the a0, e0 and r calls in each path nest inside one another, so keep their
 * order when editing.
 */
package ui.location

import D0.f4_2
import actions.CtaActionHandler
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import branches.UnmatchedBranch
import buttons.ButtonClickLambda
import buttons.ButtonOrientation
import cart.CartUiState
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.base.model.EkaButtonModel
import com.cysalix.eka.engagement.assessment.model.response.PageCtas
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import groups.GroupEnds
import h0.x0
import h0.z0
import icons.RemoteIcon
import nodes.CompositeKeyHash
import theme.AppColors
import app.ui.widget.PageCtaClickLambda
import app.ui.widget.PageCtaContentLambda
import v0.D1_2
import androidx.compose.material.ModalBottomSheetState
import app.search.CartViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Composable lambda shared by several screens; [variant] selects the body:
 * 0 renders a cart list item, 1 renders a pair of action buttons (or a loader when [flag] is set),
 * any other value renders the page CTA bar (where [flag] enables the right button).
 */
@Suppress("UNCHECKED_CAST")
class CartContentLambda(
    val variant: Int,
    val source: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flag: Boolean,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the button-pair form with variant fixed at 1. The orientation goes to source, the two
     * models to first and second, and the two click callbacks to third and fourth, which is the
     * order branch 1 casts them back in.
     */
    constructor(
        flag: Boolean,
        orientation: ButtonOrientation,
        primaryModel: EkaButtonModel?,
        secondaryModel: EkaButtonModel?,
        onPrimaryClick: (EkaButtonModel) -> Unit,
        onSecondaryClick: (EkaButtonModel) -> Unit,
    ) : this(1, orientation, primaryModel, secondaryModel, onPrimaryClick, onSecondaryClick, flag)

    /**
     * p3 must be a Number, and its int value carries the change bits that decide whether a body is
     * drawn. Each branch returns Unit, whether it drew or returned early.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = z0.a
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val modifier = R0.o_2.b
        return when (variant) {
            0 -> {
                val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as F0.o_2
                var changed = (p3 as Number).toInt()
                // When the 0xe bits of changed are empty, bit 4 or bit 2 is added depending on
                // g(lazyItemScope). Example: changed = 16 becomes 18 when g returns false and 20
                // when it returns true.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as F0.s_2).g(lazyItemScope)) 4 else 2
                }
                // The mask 0x5b keeps bits 1, 2, 8, 16 and 64, and only an exact 18 (bits 2 and
                // 16) reaches F(). Continuing the example, 18 leads to the F() test, while 20 goes
                // straight to CartContent. When F() is true, U() is called and nothing is drawn.
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as F0.s_2
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                (source as CartActivity).CartContent(
                    first as CartViewModel,
                    lazyItemScope,
                    second as CartUiState,
                    third as CoroutineScope,
                    fourth as ModalBottomSheetState,
                    flag,
                    composer,
                    ((changed shl 3) and 0x70) or 0x209208
                )
                Unit
            }

            1 -> {
                val cardScope = p1 as h0.y_2
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                // Unlike the other variants, changed is used as given, with no bits added for the
                // scope. The mask 0x51 keeps bits 1, 16 and 64, and only an exact 16 lets F()
                // decide on an early return.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as F0.s_2
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val composerImpl = composer as F0.s_2
                // This a0 is opened before the flag test and is matched by an r(false) in both
                // paths. In the flag path it comes after the loader's node; in the button path it
                // comes immediately, before the orientation-specific a0 is opened.
                composerImpl.a0(820366112)
                val applier = composerImpl.a
                if (flag) {
                    val boxModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 16
                    )
                    val boxPolicy: o1.O_2 = h0.t_2.e(R0.b_2.d, false)
                    val keyHash = composerImpl.P
                    val localMap: F0.p0_2 = composerImpl.n()
                    val materialized: R0.r_2 = R0.a_2.d(composerImpl, boxModifier)
                    val constructor: q1.i_2 = q1.j_2.b
                    // If the composer's field a is not an F0.f_2, F0.e_2.O() is called and a
                    // NullPointerException is thrown before any node is begun. The same guard
                    // precedes every node below.
                    if (applier !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    // O decides between creating a new node with m(constructor) and calling n0()
                    // for one already present. The setup calls below run in both cases.
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, boxPolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setKeyHash: q1.h_2 = q1.j_2.j
                    // The key hash is written through setKeyHash only when O is true or P() no
                    // longer equals the keyHash value read before the node began.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        CompositeKeyHash.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.d, materialized)
                    D1_2.b(
                        0.0f, 0, 48, 28, AppColors.progressIndicator, 0L, composerImpl,
                        androidx.compose.foundation.layout.d_2.q(
                            androidx.compose.foundation.layout.a_2.m(boxScope.a(modifier, R0.b_2.h), 20, 4), 32
                        )
                    )
                    // r(true) follows the node begun with e0, and r(false) then matches the a0
                    // opened for this variant, reversing the order in which they were opened.
                    composerImpl.r(true)
                    composerImpl.r(false)
                } else {
                    // Matches the a0 opened above at once, so the button path places no content
                    // inside it and opens its own groups next.
                    composerImpl.r(false)
                    // Ordinal 1 lays the buttons in a row with the primary first, and ordinal 0
                    // lays them in a column with the secondary first. Any other ordinal throws the
                    // exception built by UnmatchedBranch.create. The casts run before the
                    // orientation test, so wrong field types fail even for an unsupported
                    // orientation.
                    val orientationOrdinal = (source as ButtonOrientation).ordinal
                    val onPrimaryClick = third as (EkaButtonModel) -> Unit
                    val onSecondaryClick = fourth as (EkaButtonModel) -> Unit
                    val primaryModel = first as EkaButtonModel?
                    val secondaryModel = second as EkaButtonModel?
                    when (orientationOrdinal) {
                        1 -> {
                            // buttons side by side, each taking an equal share of the row
                            composerImpl.a0(-337848376)
                            val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16)
                            val rowPolicy: x0 = h0.v0_2.b(h0.o_2.h(12), R0.b_2.m, composerImpl, 6)
                            val keyHash = composerImpl.P
                            val localMap: F0.p0_2 = composerImpl.n()
                            val materialized: R0.r_2 = R0.a_2.d(composerImpl, rowModifier)
                            val constructor: q1.i_2 = q1.j_2.b
                            if (applier !is F0.f_2) {
                                F0.e_2.O()
                                throw NullPointerException()
                            }
                            composerImpl.e0()
                            if (composerImpl.O) {
                                composerImpl.m(constructor)
                            } else {
                                composerImpl.n0()
                            }
                            F0.e_2.c0(composerImpl, q1.j_2.g, rowPolicy)
                            F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                            val setKeyHash: q1.h_2 = q1.j_2.j
                            if (composerImpl.O || composerImpl.P() != keyHash) {
                                CompositeKeyHash.update(keyHash, composerImpl, keyHash, setKeyHash)
                            }
                            F0.e_2.c0(composerImpl, q1.j_2.d, materialized)
                            composerImpl.a0(108487225)
                            // A button is emitted only when its model and its cta are both
                            // non-null. A null cta title falls back to an empty title rather than
                            // skipping the button.
                            if (primaryModel?.cta != null) {
                                val buttonModifier = rowScope.b(modifier, 1.0f, true)
                                val cta: CTA? = primaryModel.cta
                                val title = cta?.title ?: ""
                                val leftIconUrl = primaryModel.leftIcon
                                // Each icon URL is wrapped in a RemoteIcon only when present and
                                // passed as null otherwise, so a button can have either icon, both
                                // or neither.
                                val leftIcon = if (leftIconUrl != null) RemoteIcon(leftIconUrl) else null
                                val rightIconUrl = primaryModel.rightIcon
                                val rightIcon = if (rightIconUrl != null) RemoteIcon(rightIconUrl) else null
                                val textColor = AppColors.primary
                                val containerColor = AppColors.primaryContainer
                                val outlineColor = AppColors.primaryOutline
                                // ButtonClickLambda is given the callback, the model and an index.
                                // The four call sites use 0 and 1 in the row and 2 and 3 in the
                                // column, one per placement.
                                M6.b_2.A(
                                    buttonModifier, title, ButtonClickLambda(onPrimaryClick, primaryModel, 0), false,
                                    leftIcon, rightIcon, null, textColor, containerColor, outlineColor, null,
                                    composerImpl, 918552576, 0, 1096
                                )
                            }
                            // Matches the a0 opened for the primary button whether or not that
                            // button was drawn, since both calls sit outside the null check.
                            composerImpl.r(false)
                            composerImpl.a0(108511800)
                            if (secondaryModel?.cta != null) {
                                val buttonModifier = rowScope.b(modifier, 1.0f, true)
                                val cta: CTA? = secondaryModel.cta
                                val title = cta?.title ?: ""
                                val leftIconUrl = secondaryModel.leftIcon
                                val leftIcon = if (leftIconUrl != null) RemoteIcon(leftIconUrl) else null
                                val rightIconUrl = secondaryModel.rightIcon
                                val rightIcon = if (rightIconUrl != null) RemoteIcon(rightIconUrl) else null
                                val textColor = AppColors.secondaryText
                                val outlineColor = AppColors.primary
                                // The secondary style passes 0L where the primary passes
                                // AppColors.primaryContainer. It uses AppColors.secondaryText for
                                // the text and AppColors.primary as the outline.
                                M6.b_2.A(
                                    buttonModifier, title, ButtonClickLambda(onSecondaryClick, secondaryModel, 1), false,
                                    leftIcon, rightIcon, null, textColor, 0L, outlineColor, null,
                                    composerImpl, 817889280, 0, 1352
                                )
                            }
                            // Called with false, true, false where the loader paths write r(true)
                            // and then r(false) separately. It follows the open a0 of the second
                            // button, the node begun with e0 and the a0 of this orientation, so
                            // keep these three in step if the nesting changes.
                            GroupEnds.close(composerImpl, false, true, false)
                        }

                        0 -> {
                            // buttons stacked, each filling the width
                            composerImpl.a0(-336137889)
                            // Same node sequence as the row, but with a column policy built from
                            // R0.b_2.p. Each button is sized by d_2.e(modifier, 1.0f) instead of a
                            // weight from rowScope.
                            val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16)
                            val columnPolicy: h0.x_2 = h0.w_2.a(h0.o_2.h(12), R0.b_2.p, composerImpl, 6)
                            val keyHash = composerImpl.P
                            val localMap: F0.p0_2 = composerImpl.n()
                            val materialized: R0.r_2 = R0.a_2.d(composerImpl, columnModifier)
                            val constructor: q1.i_2 = q1.j_2.b
                            if (applier !is F0.f_2) {
                                F0.e_2.O()
                                throw NullPointerException()
                            }
                            composerImpl.e0()
                            if (composerImpl.O) {
                                composerImpl.m(constructor)
                            } else {
                                composerImpl.n0()
                            }
                            F0.e_2.c0(composerImpl, q1.j_2.g, columnPolicy)
                            F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                            val setKeyHash: q1.h_2 = q1.j_2.j
                            if (composerImpl.O || composerImpl.P() != keyHash) {
                                CompositeKeyHash.update(keyHash, composerImpl, keyHash, setKeyHash)
                            }
                            F0.e_2.c0(composerImpl, q1.j_2.d, materialized)
                            composerImpl.a0(108542364)
                            // In the column the secondary button comes before the primary, the
                            // reverse of the row order.
                            if (secondaryModel?.cta != null) {
                                val buttonModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                                val cta: CTA? = secondaryModel.cta
                                val title = cta?.title ?: ""
                                val leftIconUrl = secondaryModel.leftIcon
                                val leftIcon = if (leftIconUrl != null) RemoteIcon(leftIconUrl) else null
                                val rightIconUrl = secondaryModel.rightIcon
                                val rightIcon = if (rightIconUrl != null) RemoteIcon(rightIconUrl) else null
                                val textColor = AppColors.secondaryText
                                val outlineColor = AppColors.primary
                                // The column call sites pass the row's int arguments plus 6:
                                // 817889286 and 918552582 against 817889280 and 918552576, with
                                // the same trailing 0 and 1352 or 1096.
                                M6.b_2.A(
                                    buttonModifier, title, ButtonClickLambda(onSecondaryClick, secondaryModel, 2), false,
                                    leftIcon, rightIcon, null, textColor, 0L, outlineColor, null,
                                    composerImpl, 817889286, 0, 1352
                                )
                            }
                            composerImpl.r(false)
                            composerImpl.a0(108565117)
                            if (primaryModel?.cta != null) {
                                val buttonModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                                val cta: CTA? = primaryModel.cta
                                val title = cta?.title ?: ""
                                val leftIconUrl = primaryModel.leftIcon
                                val leftIcon = if (leftIconUrl != null) RemoteIcon(leftIconUrl) else null
                                val rightIconUrl = primaryModel.rightIcon
                                val rightIcon = if (rightIconUrl != null) RemoteIcon(rightIconUrl) else null
                                val textColor = AppColors.primary
                                val containerColor = AppColors.primaryContainer
                                val outlineColor = AppColors.primaryOutline
                                M6.b_2.A(
                                    buttonModifier, title, ButtonClickLambda(onPrimaryClick, primaryModel, 3), false,
                                    leftIcon, rightIcon, null, textColor, containerColor, outlineColor, null,
                                    composerImpl, 918552582, 0, 1096
                                )
                            }
                            GroupEnds.close(composerImpl, false, true, false)
                        }

                        else -> throw UnmatchedBranch.create(820385355, composerImpl, false)
                    }
                }
                Unit
            }

            else -> {
                // Any variant other than 0 and 1 lands here. p1 must be a Boolean, and it selects
                // between a full-size loader and the page CTA row.
                val isLoading = p1 as Boolean
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                // As in variant 0, empty 0xe bits are filled, here from h(isLoading). Example:
                // changed = 16 becomes 20 or 18, and only 18 can return early through F() and U().
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as F0.s_2).h(isLoading)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as F0.s_2
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                // Each path opens its own a0 key, so a change of isLoading between calls changes
                // the key passed: -779635693 for the loader and -779293050 for the row.
                if (isLoading) {
                    val composerImpl = composer as F0.s_2
                    composerImpl.a0(-779635693)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    val boxPolicy: o1.O_2 = h0.t_2.e(R0.b_2.d, false)
                    val keyHash = composerImpl.P
                    val localMap: F0.p0_2 = composerImpl.n()
                    val materialized: R0.r_2 = R0.a_2.d(composerImpl, fillMaxSize)
                    val constructor: q1.i_2 = q1.j_2.b
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, boxPolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setKeyHash: q1.h_2 = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        CompositeKeyHash.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.d, materialized)
                    D1_2.b(0.0f, 0, 0, 30, 0L, 0L, composerImpl, boxScope.a(modifier, R0.b_2.h))
                    composerImpl.r(true)
                    composerImpl.r(false)
                } else {
                    val composerImpl = composer as F0.s_2
                    composerImpl.a0(-779293050)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    val centerVertically: R0.h_2 = R0.b_2.n
                    val rowPolicy: x0 = h0.v0_2.b(h0.o_2.a, centerVertically, composerImpl, 48)
                    val keyHash = composerImpl.P
                    val localMap: F0.p0_2 = composerImpl.n()
                    val materialized: R0.r_2 = R0.a_2.d(composerImpl, fillMaxSize)
                    val constructor: q1.i_2 = q1.j_2.b
                    if (composerImpl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.g, rowPolicy)
                    F0.e_2.c0(composerImpl, q1.j_2.f, localMap)
                    val setKeyHash: q1.h_2 = q1.j_2.j
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        CompositeKeyHash.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    F0.e_2.c0(composerImpl, q1.j_2.d, materialized)
                    // source may be null. In that case both the left and the right CTA resolve to
                    // null, and the row node is still emitted, just without buttons.
                    val response = source as SAResponse?
                    val leftPageCta: PageCtas? = response?.pageCta
                    val left: CTA? = leftPageCta?.left
                    composerImpl.a0(711487103)
                    // These four casts run inside the left button's group and before its null
                    // check, so wrong field types fail even when the response has no page CTAs.
                    val onLeftClick = first as () -> Unit
                    val onRightClick = second as () -> Unit
                    val actionHandler = third as CtaActionHandler
                    val context = fourth as Context
                    // The left button takes an equal weighted share from rowScope.b and has its
                    // third argument fixed to true. Its click lambda gets index 0 and the right
                    // one gets index 1; both receive both callbacks, the handler and the context.
                    if (left != null) {
                        val leftModifier = rowScope.b(modifier, 1.0f, true)
                        f4_2.A(
                            PageCtaClickLambda(response, left, onLeftClick, onRightClick, actionHandler, context, 0),
                            leftModifier, true, null, null, null, null, null, null,
                            N0.b_2.c(1060078906, composerImpl, PageCtaContentLambda(left, 0)),
                            composerImpl, 805306752, 504
                        )
                    }
                    composerImpl.r(false)
                    val rightPageCta: PageCtas? = response?.pageCta
                    val right: CTA? = rightPageCta?.right
                    composerImpl.a0(711526335)
                    // The right button adds a_2.n with 24 to its weighted modifier, a shape from
                    // o0.g_2.c(32), and colors built from AppColors.buttonContainer and
                    // AppColors.primary.
                    if (right != null) {
                        val rightModifier = androidx.compose.foundation.layout.a_2.n(
                            rowScope.b(modifier, 1.0f, true), 24, 0.0f, 2
                        )
                        val colors: v0.j0_2 = v0.V_2.a(AppColors.buttonContainer, AppColors.primary, composerImpl, 0, 12)
                        val shape: o0.f_2 = o0.g_2.c(32)
                        val onClick = PageCtaClickLambda(response, right, onLeftClick, onRightClick, actionHandler, context, 1)
                        val content: N0.a_2 = N0.b_2.c(-223351772, composerImpl, PageCtaContentLambda(right, 1))
                        // flag goes in the third position here, where the left button always
                        // passes true. The content is built under key -223351772 from
                        // PageCtaContentLambda with index 1.
                        M6.p_2.b(onClick, rightModifier, flag, null, null, shape, null, colors, null, content, composerImpl, 805306368, 344)
                    }
                    // Uses the same false, true, false arguments as the button-pair branch. It
                    // comes after the right button's a0, the row's e0 and this path's a0.
                    GroupEnds.close(composerImpl, false, true, false)
                }
                Unit
            }
        }
    }
}

/*
 * Holds one string, the changed flags of an earlier call and a variant, and on invoke re-runs the
 * string composable that the variant selects, using the Composer it is given. Each of the nineteen
 * numbered variants, 0 through 18, maps to a fixed composable, and any other value falls through
 * to the payment-options HeaderText. Every branch passes the same derived flags, so the variant
 * alone decides which UI is restarted. The Suppress annotation silences the visibility errors the
 * compiler would otherwise raise for references in this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.gartelin.MessageText
import app.cart.ui.CouponComposables
import app.cart.ui.SmartPackageVendorsUi
import app.claims.ClaimDataUi
import app.components.PermissionUi
import app.components.TextComponents
import app.insurance.InsuranceUi
import app.pass.PassUi
import app.pass.paymentoptions.PaymentOptionsComposablesKt
import app.plans.PlanDetailsUi
import app.plans.PlanHeaderUi
import androidx.util.logging.ProfileUi
import app.shared.SharedUtils
import app.widgets.CommonUi
import kotlin.jvm.functions.Function2

/**
 * Recomposition entry that re-invokes a single-string composable with the stored changed flags.
 */
class ParamComposableLambda(
	private val value: String,
	private val changed: Int,
	private val variant: Int,
) : Function2<Composer, Int, Unit> {

	override fun invoke(
		composer: Composer,
		unusedParam: Int
	) {
		// ORing with 1 sets the lowest bit before updateChangedFlags adjusts the flags for the
		// restarted call; for example a stored changed of 6 becomes 7, while 7 stays 7.
		when (variant) {
			0 -> {
				// Restarts the same DocumentContent that page 0 of NavGraphLambda variant 0 shows,
				// with value as the document id.
				ProfileUi.DocumentContent(
					documentId = value,
					composer = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}
			// Variants 1 through 18 differ only in which composable receives value and under which
			// parameter name.
			1 -> {
				ProfileUi.ParticularRow(
					particular = value,
					composer = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}
			2 -> {
				CouponComposables.CouponLabel(
					action = value,
					composer = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}
			3 -> {
				PlanHeaderUi.NameLabel(
					name = value,
					composer = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}
			4 -> {
				SmartPackageVendorsUi.VendorText(
					text = value,
					composer = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}
			5 -> PlanDetailsUi.BenefitItem(
				benefit = value,
				composer = composer,
				changed = updateChangedFlags(changed or 1)
			)
			6 -> PlanDetailsUi.TermItem(
				term = value,
				composer = composer,
				changed = updateChangedFlags(changed or 1)
			)
			7 -> {
				PermissionUi.PermissionItem(
					permission = value,
					composer = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}
			// Variants 8, 12 and 13 pass their targets the same value, composer and flags
			// positionally instead of by name.
			8 -> com.bumptech.glide.e_2.g(
				value,
				composer,
				updateChangedFlags(changed or 1)
			)
			9 -> {
				PassUi.PassTypeLabel(
					passType = value,
					composer = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}
			10 -> {
				TextComponents.EmailText(
					email = value,
					composer = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}
			11 -> {
				InsuranceUi.PointItem(
					point = value,
					composer = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}
			12 -> {
				androidx.work.M_2.j(
					value,
					composer,
					updateChangedFlags(changed or 1)
				)
			}
			13 -> {
				com.bumptech.glide.d_2.b(
					value,
					composer,
					updateChangedFlags(changed or 1)
				)
			}
			14 -> {
				ClaimDataUi.PointerItem(
					pointer = value,
					composer = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}
			15 -> {
				MessageText.MessageBody(
					message = value,
					composer = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}

			16 -> {
				PermissionUi.InfoText(
					text = value,
					composer = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}

			17 -> {
				CommonUi.HintText(
					text = value,
					composer = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}

			18 -> {
				// CaptionText names its composer parameter composerParam, unlike the other
				// targets.
				SharedUtils.CaptionText(
					text = value,
					composerParam = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}

			else -> {
				// Reached for variant 19 and above and for any negative variant, for example -1.
				PaymentOptionsComposablesKt.HeaderText(
					text = value,
					composer = composer,
					changed = updateChangedFlags(changed or 1)
				)
			}
		}
	}
}

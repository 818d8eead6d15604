/*
 * Renders one of several Compose screens, chosen by the variant fixed at construction, so that one
 * Function4 class can serve as several content lambdas. Both context and data are held as Any and
 * cast inside each branch. A caller must therefore pair each variant with the matching types, or
 * the cast throws ClassCastException when the content composes. Variants 0 and 2 also log an
 * analytics event, and variants 1 and 3 hand a NavHostController to NavControllerAction.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.g0_2
import androidx.navigation.NavHostController
import app.analytics.AnalyticsUtils
import app.claims.ClaimDataUi
import theme.AppColors
import app.components.CoinsUi
import app.insurance.InsuranceUi
import androidx.util.logging.ProfileUi
import app.profile.deletion.ClaimDataCallback
import app.profile.deletion.CoinsEarnedContent
import app.profile.deletion.NavControllerAction
import com.cysalix.eka.presentation.ui.activity.CoinsActivity
import com.cysalix.eka.user.ui.activity.ClaimDataActivity
import com.cysalix.eka.user.ui.activity.CoinsAnimationActivity
import org.json.JSONObject
import kotlin.jvm.functions.Function4

class NavGraphLambda(
	private val variant: Int,
	private val context: Any,
	private val data: Any,
) : Function4<Any?, Any, Composer, Int, Unit> {

	@Composable
	override fun invoke(
		p1: Any?,
		p2: Any,
		composer: Composer,
		changed: Int
	) {
		when (variant) {
			// Pager page content: p2 is the page index
			0 -> {
				// Page 0 shows the document whose id is data, and page 1 shows the full-size
				// insurance page; any other index composes nothing.
				when (p2 as Int) {
					0 -> {
						// The event is logged in the composable body, so it fires on every
						// composition of page 0, not once per visit.
						AnalyticsUtils.logEvent(context as Context, "page_view", JSONObject().also {
							it.put("page_view", "smart_insurance")
						})
						ProfileUi.DocumentContent(documentId = data as String)
					}

					1 -> {
						InsuranceUi.InsurancePage(
							modifier = Modifier.fillMaxSize().background(AppColors.pageBackground)
						)
					}

					else -> {}
				}
			}

			1 -> {
				ClaimDataUi.ClaimDataScreen(
					onCloseClicked = ClaimDataCallback(co = context as ClaimDataActivity, variant = 1),
					onDoneBtnClicked = NavControllerAction(navController = data as NavHostController, variant = 0)
				)
			}

			2 -> {
				val activity = context as CoinsAnimationActivity
				AnalyticsUtils.logEvent(activity, "coins_earning", null)
				// The black Surface at alpha 0.5 dims what lies beneath, while the coins content,
				// built from data as a JSONObject, draws on top.
				Surface(
					modifier = Modifier.fillMaxSize(),
					color = Color.Black.copy(alpha = 0.5f),
					content = { CoinsEarnedContent(data as JSONObject, activity) }
				)
			}

			3 -> {
				val activity = context as CoinsActivity
				AnalyticsUtils.logScreenEvent(activity, "coins_history", null)
				CoinsUi.CoinsHistoryScreen(
					coinsHistory = activity.getViewModel().uiState.value,
					action = NavControllerAction(navController = data as NavHostController, variant = 1)
				)
			}

			else -> {
				com.bumptech.glide.d_2.d(
					context as g0_2,
					data as String
				)
			}
		}
	}
}

/*
 * Draws the insurance centre and the expired-policies list from two DashboardViewModel state
 * flows, plus the card that each expired policy uses. Both screens collect their flow with
 * collectAsState, unwrap a Success value by safe casts and show a progress spinner while the value
 * is missing or of another type. Taps leave the screens in two ways: InsuranceCenterClickListener
 * variants for close, upload and expired policies, or AppBridge.navigateTo with a policy's pid as
 * route and its params. PolicyCard reaches navigation through openInsuranceDetails, which needs an
 * Activity context.
 */
package app.insurance

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.theme.ColorPalette
import coil.compose.AsyncImage
import typography.AppTypography as TextStyles
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.base.AppBridge
import app.files.viewmodel.DashboardViewModel
import app.insurance2.ExpiredInsurance
import app.insurance2.InsuranceSummaryData
import com.cysalix.eka.R
import com.cysalix.eka.files.ui.activity.insurance.InsuranceCenterActivity
import ui.state.Success

/**
 * The insurance centre: the total cover and each active policy of the summary that the view model
 * loaded (a policy opens its page), with the upload of a policy and the expired policies
 * (InsuranceCenterClickListener's variants 2 and 4); close is variant 3.
 */
@Composable
fun InsuranceCenterScreen(activity: InsuranceCenterActivity, viewModel: DashboardViewModel) {
    // Delegating with by makes every new loadingState value recompose the whole column.
    val state by viewModel.loadingState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // A new listener is built on each tap and invoked at once, so nothing is kept between
        // taps.
        TextButton(onClick = { InsuranceCenterClickListener(activity, 3).invoke() }) { Text(stringResource(R.string.close)) }
        Text(stringResource(R.string.my_health_insurance), style = MaterialTheme.typography.titleLarge)
        // summary is null when the state is not a Success, when its value is not
        // InsuranceSummaryData, or when that data carries no insuranceSummary.
        val summary = ((state as? Success<*>)?.value as? InsuranceSummaryData)?.insuranceSummary
        when {
            // This test comes first so any non-Success state shows the spinner rather than the
            // upload prompt, even though summary is null then too.
            state !is Success<*> -> CircularProgressIndicator()
            // Only a Success with no usable summary reaches here.
            summary == null -> Text(stringResource(R.string.upload_insurance_to_unlock_health_coverage_insights), Modifier.padding(vertical = 8.dp))
            else -> {
                Text("${stringResource(R.string.coverage)}: ${summary.totalCoverage}", Modifier.padding(vertical = 8.dp))
                // Null policies are dropped, and an empty list leaves only the coverage line. Each
                // tap casts application with a plain as, which throws if it is not an AppBridge,
                // unlike the safe cast in openInsuranceDetails.
                summary.policies.filterNotNull().forEach { policy ->
                    Column(Modifier.clickable { (activity.application as AppBridge).navigateTo(activity, policy.pid, policy.ctaParams) }.padding(vertical = 8.dp)) {
                        Text(policy.name, style = MaterialTheme.typography.titleMedium)
                        Text(policy.coverage)
                    }
                }
            }
        }
        // The upload and expired-policy buttons show in every state, including while loading.
        Button(onClick = { InsuranceCenterClickListener(activity, 2).invoke() }) { Text(stringResource(R.string.upload_policy)) }
        TextButton(onClick = { InsuranceCenterClickListener(activity, 4).invoke() }) { Text(stringResource(R.string.expired_policies)) }
    }
}

/** The expired policies that the view model loaded, one policy card each. */
@Composable
fun ExpiredInsuranceScreen(viewModel: DashboardViewModel) {
    // This screen reads expiredPoliciesState, not the loadingState that the centre screen uses.
    val state by viewModel.expiredPoliciesState.collectAsState()
    Column(Modifier.fillMaxSize().padding(vertical = 16.dp)) {
        Text(stringResource(R.string.expired_policies), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        // Any non-Success state, and any value that is not a List, counts as still loading.
        val policies = (state as? Success<*>)?.value as? List<*>
        // The LazyColumn below is still composed while loading, with no items, so the spinner sits
        // above an empty list.
        if (policies == null) CircularProgressIndicator(Modifier.padding(16.dp))
        LazyColumn {
            // filterIsInstance drops nulls and entries of any other type; for example a list of
            // two ExpiredInsurance and one null yields two cards.
            items(policies.orEmpty().filterIsInstance<ExpiredInsurance>()) {
                PolicyCard(Modifier.padding(horizontal = 16.dp, vertical = 4.dp), it)
            }
        }
    }
}

/** Opens the expired policy's page: its pid as the route, with its params. */
private fun openInsuranceDetails(context: Context, insurance: ExpiredInsurance?) {
    // A context that is not an Activity ends the call quietly.
    val activity = context as? Activity ?: return
    // A null insurance makes the card's tap do nothing; so does an application context that is not
    // an AppBridge.
    if (insurance != null) {
        (activity.applicationContext as? AppBridge)?.navigateTo(activity, insurance.pid, insurance.params)
    }
}

/**
 * Draws one expired policy as a rounded white card: icon, name, kind label, expiry date, sum
 * insured and an arrow. A null expiredInsurance still draws, with empty strings in its text
 * fields.
 */
@Composable
fun PolicyCard(
    modifier: Modifier,
    expiredInsurance: ExpiredInsurance?
) {
    // Read during composition, since the click lambda runs outside it and cannot read LocalContext
    // there.
    val context = LocalContext.current
    // clip comes before background and clickable, so the white fill and the tap ripple are cut to
    // the same 16dp corners that the border traces.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .border(
                width = 1.dp,
                color = ColorPalette.border,
                shape = RoundedCornerShape(16.dp)
            )
            .background(Color.White)
            .clickable { openInsuranceDetails(context, expiredInsurance) }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is fitted inside a 64dp square; its 8dp-rounded border is drawn without a
            // clip.
            AsyncImage(
                model = expiredInsurance?.icon,
                contentDescription = "Policy icon",
                modifier = Modifier
                    .size(64.dp)
                    .border(
                        width = 1.dp,
                        color = ColorPalette.outline,
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the text column all width left after the icon, spacers and amount,
            // so long names wrap instead of pushing the amount out.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = expiredInsurance?.name ?: "",
                    color = ColorPalette.onSurface,
                    style = TextStyles.title
                )
                // Only type 1 reads "Health insurance"; any other value, including a
                // null expiredInsurance, reads "Super Top-up".
                Text(
                    text = if (expiredInsurance?.type == 1) {
                        "Health insurance"
                    } else {
                        "Super Top-up"
                    },
                    color = ColorPalette.onSurfaceVariant,
                    style = TextStyles.caption
                )
                // The expiry date fills the expired_on format; a null date gives an empty
                // argument.
                Text(
                    text = stringResource(
                        R.string.expired_on,
                        expiredInsurance?.expiredDate ?: ""
                    ),
                    color = ColorPalette.textTertiary,
                    style = TextStyles.caption
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // SpaceBetween places this last child at the row's end, so the amount and arrow sit
            // together on the right.
            Row {
                Row {
                    Text(
                        text = expiredInsurance?.sumInsured ?: "",
                        color = ColorPalette.onSurface,
                        style = TextStyles.body
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_icons_right_arrow_16dp_tertiary),
                        contentDescription = "Arrow forward icon",
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

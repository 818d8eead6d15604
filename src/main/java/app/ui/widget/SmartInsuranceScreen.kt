/*
 * Loads one insurance record by the hosting activity's docId and shows it in a scrolling column. A
 * one-time effect logs a page_view event, and produceState runs the network call and holds its
 * Result. The when block then shows exactly one of four states: loading, a thrown failure, an
 * error reported by the server, or the data. The bottom button passes params to the app's
 * navigateTo under "open_record".
 */
package app.ui.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.AppUtils
import app.base.AppBridge
import app.insurance3.InsuranceApi
import com.cysalix.eka.R
import com.quarilin.insurance.activity.SmartInsuranceActivity
import insurance.`Insurance$InsuranceAPIResponse` as InsuranceAPIResponse
import network2.ApiClientFactory
import network2.ListenerRegistry
import org.json.JSONObject

/**
 * The smart insurance screen: the insurance that the server read from the document (the params'
 * doc_id) — insurer, policy details, sum insured and insured members — with a close button and the
 * document itself, which opens in the app's document viewer. A failed load shows the error.
 */
@Composable
fun SmartInsuranceScreen(params: String?, activity: SmartInsuranceActivity) {
    // Keyed on Unit, so the event is sent once each time the screen enters composition and not on
    // every recomposition.
    LaunchedEffect(Unit) {
        AppUtils.trackEvent(activity, "page_view", JSONObject().put("page_view", "smart_insurance"))
    }
    val docId = activity.docId
    // Starts as null and reruns the load whenever docId changes; with no docId the value stays
    // null and nothing is fetched.
    val result by produceState<Result<InsuranceAPIResponse>?>(null, docId) {
        // runCatching turns an exception thrown while building the client or making the call into
        // a failed Result, which the when block shows as text.
        value = if (docId == null) null else runCatching {
            ApiClientFactory.create(InsuranceApi::class.java, "https://insurance.example/", ListenerRegistry.PROTO)
                .getInsurance(docId)
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        TextButton(onClick = { activity.finish() }) { Text(stringResource(R.string.close)) }
        Text(stringResource(R.string.smart_insurance))
        val response = result?.getOrNull()
        when {
            // Branch order matters: the spinner shows only while a docId exists and no Result has
            // arrived yet. With no docId, no branch matches and only the titles and the button are
            // shown.
            docId != null && result == null -> CircularProgressIndicator()
            // A thrown error shows its localized message, or nothing if it has no message.
            result?.isFailure == true -> Text(result?.exceptionOrNull()?.localizedMessage.orEmpty())
            // A response that arrived but carries an error shows that error's message instead of
            // the data.
            response != null && response.hasError() -> Text(response.error.message)
            response != null -> {
                val data = response.response
                Text(data.insurer.name)
                data.policyDetails.policyItemList.forEach { Text("${it.title}: ${it.value}") }
                Text(data.policyDetails.sumInsured.displayValue)
                data.policyDetails.insuredMembersList.forEach { Text(it.name) }
            }
        }
        // Disabled when there is no docId; a null params is sent as an empty JSON object.
        Button(enabled = docId != null, onClick = {
            (activity.application as AppBridge).navigateTo(activity, "open_record", JSONObject(params ?: "{}"))
        }) { Text(stringResource(R.string.view_document)) }
    }
}

/*
 * Two stateless composables lay out sections of the ABHA card screen. The details column draws a
 * QR bitmap, the ABHA number, and the fields it parses with Gson from a demographics JSON string.
 * The referral column sends its two clicks back to the caller's lambdas. Each recomposition parses
 * the JSON again and reads its texts from string resources.
 */
package eka.care.uhi.presentation.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R
import com.google.gson.Gson
import eka.care.uhi.domain.model.ABHADemographicsModel

/**
 * The ABHA card's details: the QR code, the ABHA number, the holder's name, age and gender (the
 * demographics JSON), and an "add to wallet" button when a wallet URL is given.
 */
@Composable
fun AbhaDetailsSection(qrBitmap: Bitmap?, abhaNumber: String, abhaDemographics: String, walletUrl: String) {
    // Read during composition because the button's onClick runs later, outside composition, where
    // LocalContext can't be read.
    val context = LocalContext.current
    // Malformed JSON becomes null here instead of a crash, so the name, age and gender rows are
    // simply left out.
    val demographics = try {
        Gson().fromJson(abhaDemographics, ABHADemographicsModel::class.java)
    } catch (e: Exception) {
        null
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A null bitmap draws no image; the ABHA number label doubles as the image's content
        // description.
        qrBitmap?.let { Image(it.asImageBitmap(), stringResource(R.string.abha_number), Modifier.size(160.dp)) }
        Text(stringResource(R.string.abha_number))
        Text(abhaNumber)
        // Each demographic field is drawn only when present, so a model with every field null
        // shows none of them.
        demographics?.name?.let { Text(it) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // With neither age nor gender present, the row stays empty but still takes its place
            // in the column.
            demographics?.age?.let { Text(it.toString()) }
            demographics?.gender?.let { Text(it) }
        }
        // An empty URL hides the button; otherwise the URL is opened with ACTION_VIEW by whichever
        // app handles it.
        if (walletUrl.isNotEmpty()) {
            Button(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(walletUrl))) }) {
                Text(stringResource(R.string.add_to_wallet))
            }
        }
    }
}

/** The ABHA referral block: its title, and the update and view-status actions. */
@Composable
fun AbhaReferralSection(onUpdateClick: () -> Unit, onViewStatusClick: () -> Unit) {
    // Layout only: the title, then both actions side by side, each wired straight to its callback.
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.abha_referral_title))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onUpdateClick) { Text(stringResource(R.string.abha_pending_updates)) }
            TextButton(onClick = onViewStatusClick) { Text(stringResource(R.string.status)) }
        }
    }
}

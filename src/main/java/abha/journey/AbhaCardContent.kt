/*
 * Lays out an ABHA card inside a parent column: a logo header, the holder's name and subtitle, the
 * ABHA number and address, an optional QR image, then the download and wallet buttons. The caller
 * supplies every value, and the two buttons report clicks only through the onDownload and
 * onAddToWallet callbacks. The state object drives two things: whether the download button is
 * shown and whether an error toast fires.
 */
package abha.journey

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.material3.Text
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import eka.care.uhi.domain.model.ABHADemographicsModel
import eka.care.uhi.presentation.ui.state.AbhaCardState
import app.resources11.DrawableRes
import app.resources11.StringResources
import app.typography.TextStyles
import app.theme.ColorPalette
import icons.ImageRes

/**
 * Each null input falls back rather than failing. A null name or subtitle renders as empty text,
 * and a null QR bitmap leaves only the padded space. A missing ABHA number shows an error row
 * instead, while a missing address shows nothing.
 */
@Composable
fun ColumnScope.AbhaCardContent(
    state: AbhaCardState,
    context: Context,
    demographics: ABHADemographicsModel?,
    subtitle: String?,
    abhaNumber: String?,
    abhaAddress: String?,
    qrBitmap: Bitmap?,
    onDownload: () -> Unit,
    onAddToWallet: () -> Unit
) {
    // Header strip with the ABDM and NHA logos laid over it
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // FillWidth scales the strip to the card width, and its height follows, so the Box's
        // height is set by this image with the logo row drawn over it.
        Image(
            painter = painterResource(id = DrawableRes.ic_strip),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(id = DrawableRes.ic_abhax), contentDescription = "ABDM Logo", modifier = Modifier.size(40.dp))
            // The weighted spacer takes all leftover width, which pushes the two logos to opposite
            // edges.
            Spacer(modifier = Modifier.weight(1f))
            Image(painterResource(id = DrawableRes.ic_nha), contentDescription = "NHA Logo", modifier = Modifier.height(40.dp))
        }
    }

    // ABHA details section: name, subtitle, ABHA number and ABHA address
    Column(
        Modifier
            .fillMaxWidth()
            .background(ColorPalette.cardBackground)
            .padding(16.dp)
    ) {
        val name = demographics?.name.orEmpty()
        Text(
            text = name,
            color = Color(0xFF111B31),
            style = TextStyles.body16Strong,
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = subtitle.orEmpty(),
            color = ColorPalette.labelText,
            style = TextStyles.body16,
        )
        Spacer(Modifier.height(16.dp))
        // The number line is drawn in two colours. It splits at the first colon of the formatted
        // resource string, which is expected to put exactly one character after that colon. For a
        // text like "ABHA Number: 12-34", colonIndex is 11, so "ABHA Number:" gets the label
        // colour. The code then appends its own space, followed by the text from index 13,
        // "12-34", in the value colour.
        if (!abhaNumber.isNullOrEmpty()) {
            val raw =
                stringResource(id = StringResources.abha_number_card, abhaNumber)
            val colonIndex = raw.indexOf(":")
            Text(
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = ColorPalette.labelText,
                        )
                    ) {
                        append(raw.substring(0, colonIndex + 1))
                    }
                    withStyle(
                        style = SpanStyle(
                            color = ColorPalette.valueText
                        )
                    ) {
                        append(" ")
                        append(raw.substring(colonIndex + 2))
                    }
                }, modifier = Modifier.padding(top = 2.dp), style = TextStyles.body16
            )
        } else {
            // An empty string is treated the same as null here, so both show this error row in
            // place of the number.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_circular_error),
                    contentDescription = "error",
                    modifier = Modifier.size(16.dp)
                )
                Spacer(Modifier.width(4.dp))
                Text(text = "ABHA number not available", color = ColorPalette.errorText, style = TextStyles.micro10)
            }
        }
        Spacer(Modifier.height(2.dp))
        // This uses the same colon split as the number line. Unlike the number, an empty or null
        // address produces no row at all.
        if (!abhaAddress.isNullOrEmpty()) {
            val raw =
                stringResource(id = StringResources.abha_address_card, abhaAddress)
            val colonIndex = raw.indexOf(":")
            Text(
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = ColorPalette.labelText,
                        )
                    ) {
                        append(raw.substring(0, colonIndex + 1))
                    }
                    withStyle(
                        style = SpanStyle(
                            color = ColorPalette.valueText
                        )
                    ) {
                        append(" ")
                        append(raw.substring(colonIndex + 2))
                    }
                }, style = TextStyles.body16
            )
        }
    }
    // The 97 dp side padding narrows the column around the 148 dp QR image. The column keeps its 8
    // dp top and 24 dp bottom padding even when the bitmap is null.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.cardBackground)
            .padding(start = 97.dp, top = 8.dp, end = 97.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (qrBitmap != null) {
            Image(
                bitmap = qrBitmap.asImageBitmap(),
                contentDescription = "ABHA QR Code",
                modifier = Modifier.size(148.dp)
            )
        }
    }
    Column(
        Modifier
            .fillMaxWidth()
            .background(ColorPalette.cardBackground)
    ) {
        // While loading, the indicator takes the download button's place, so the download callback
        // can't fire a second time mid-load. The wallet button below stays visible and clickable
        // either way.
        if (state.isLoading) {
            LoadingIndicator()
        } else {
            ButtonLabelled(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = stringResource(id = StringResources.download_card),
                onClick = { onDownload() },
                icon = ImageRes(DrawableRes.ic_download_grey)
            )
        }
        Spacer(Modifier.height(8.dp))
        ButtonLabelled(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = " Add to Google Wallet",
            onClick = { onAddToWallet() },
            icon = ImageRes(DrawableRes.ic_wallet),
            backgroundColor = Color(0xFF1F1F1F),
            borderColor = Color(0xFF747775)
        )
        Spacer(Modifier.height(16.dp))
    }
    // Keying on state.error reruns this effect only when the error value changes. A repeat of the
    // same error string shows no second toast, and a change to null or empty shows none.
    LaunchedEffect(state.error) {
        if (!state.error.isNullOrEmpty()) {
            Toast.makeText(
                context, "Something Went Wrong!", Toast.LENGTH_SHORT
            ).show()
        }
    }
}

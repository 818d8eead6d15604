/*
 * Gives the ABHA screens fixed icons and labels as no-argument composables, so a caller passes
 * nothing. Tints and colors come from ColorPalette, text styles from TextStyles.
 */
package abha.journey

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources11.DrawableRes
import app.resources11.StringResources
import app.theme.ColorPalette
import app.typography.TextStyles

// AbhaComposables' icon and text contents: Java can't call material3's Icon and Text, whose names the Kotlin
// compiler mangles for their Color parameters.

@Composable
fun AbhaBackIcon() {
    // The auto-mirrored arrow flips to point right in right-to-left layouts.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = ColorPalette.bodyText)
}

@Composable
fun AbhaCloseIcon() {
    // The close icon comes from a drawable resource, while the back and arrow icons are material
    // vectors.
    Icon(painterResource(DrawableRes.ic_close), "contentDescription", tint = ColorPalette.closeIconTint)
}

@Composable
fun AbhaArrowRightIcon() {
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "Arrow Right", tint = ColorPalette.actionText)
}

@Composable
fun AbhaViewText() {
    Text("View", color = ColorPalette.actionText, style = TextStyles.body14)
}

@Composable
fun AbhaReferralCodeText() {
    // The label comes from string resources, so it follows the device language. The View text
    // above is a fixed literal.
    Text(stringResource(StringResources.referral_code), color = ColorPalette.bodyText, style = TextStyles.label14Bold)
}

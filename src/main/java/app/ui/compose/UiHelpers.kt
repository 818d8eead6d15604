/*
 * Top-level helpers shared across screens: Compose widgets for app bars, cards, buttons, a
 * settings list, a language picker, styled server text and outlined inputs, plus Android utilities
 * for connectivity, back handling, lifecycle waiting, bitmaps, QR codes and call-to-action
 * navigation. A reflection path calls a composable by class and method name: invokeComposable
 * loads the class, findComposableMethod and findMatchingMethod pick a Method by argument types,
 * and invokeComposableMethod fills the trailing Composer, flag and mask parameters before
 * invoking. generateQrWithLogo builds on generateQrCode and drawableToBitmap. The two top-level
 * fields are shared mutable globals that start as null.
 */
package app.ui.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text as MaterialText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import app.home.actioncard.ActionCardContent
import com.yariksoffice.lingver.Lingver
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import appbar.TopBarSize


import app.base.AppBridge


import com.zalnerix.asr_data_collection.ui.presentation.models.ASRLanguagesItem
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.TextModel
import com.cysalix.eka.user.model.response.ActionCard

import components.AppTopBar as CommonToolbar

import design.DesignColors



import app.holder.TaggedHolder

import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.Method
import java.lang.reflect.Modifier as ReflectModifier

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.math.ceil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

import logging.LogConfig

import org.json.JSONObject



import com.cysalix.eka.R

import app.theme.ColorPalette

import typography.AppTypography

@JvmField
var dependencies: TaggedHolder? = null

@JvmField
var keyboardArrowDownVector: ImageVector? = null

/**
 * Loads the class by its binary name, picks the method through findComposableMethod, and calls it
 * with the composer and arguments. A static method gets a null receiver. Otherwise a new instance
 * is built through the public no-argument constructor, which must exist. A missing method is
 * raised here as NoSuchMethodException.
 */
fun invokeComposable(className: String, methodName: String, composer: Composer, vararg args: Any?) {
    try {
        val composableClass = Class.forName(className)
        val method = findComposableMethod(composableClass, methodName, *args)
            ?: throw NoSuchMethodException("Composable $className.$methodName not found")
        // Allows private and file-level methods to be invoked by reflection.
        method.isAccessible = true
        if (ReflectModifier.isStatic(method.modifiers)) {
            invokeComposableMethod(method, null, composer, *args)
        } else {
            invokeComposableMethod(method, composableClass.getConstructor().newInstance(), composer, *args)
        }
    } catch (e: Exception) {
        // A null throwable is passed, so only the message is logged. The stack trace still reaches
        // the caller through the rethrow on the next line.
        Log.w("PreviewLogger", "Failed to invoke Composable Method '$className.$methodName'", null)
        throw e
    }
}

// Fills the real arguments, the composer, the "changed" flags and the "default" masks of a compiled composable.
fun invokeComposableMethod(method: Method, instance: Any?, composer: Composer, vararg args: Any?) {
    val parameterTypes = method.parameterTypes
    // The last Composer parameter splits the list: every slot before it is a real argument, and
    // every slot after it is an Int flag or mask. With no Composer, indexOfLast gives -1, and the
    // count check below then fails for any method that has parameters.
    val composerIndex = parameterTypes.indexOfLast { it == Composer::class.java }
    val thisParams = if (instance != null) 1 else 0
    // Flag Ints are counted per ten slots, including the receiver. A static method with 3 real
    // parameters needs ceil(3/10) = 1. An instance method with 12 needs ceil(13/10) = 2. A method
    // whose Composer comes first still gets one.
    val changedParams = if (composerIndex == 0) 1 else ceil((thisParams + composerIndex) / 10.0).toInt()
    val totalParamsWithoutDefaults = composerIndex + 1 + changedParams
    val totalParams = method.parameterTypes.size
    // Mask Ints exist only when the total is larger than real + Composer + flags, and there is one
    // mask per 31 real parameters. Example: static, 3 real parameters, 6 in total. That gives 3 +
    // 1 + 1 = 5 without masks, plus ceil(3/31) = 1 mask, and 5 + 1 = 6 passes the check.
    val defaultParams = if (totalParams != totalParamsWithoutDefaults) ceil(composerIndex / 31.0).toInt() else 0
    // Any other layout throws IllegalStateException before anything is invoked.
    check(totalParamsWithoutDefaults + defaultParams == totalParams) { "params don't add up to total params" }
    val arguments = Array<Any?>(totalParams) { idx ->
        when (idx) {
            in 0 until composerIndex -> if (idx in 0..args.lastIndex) {
                args[idx]
            } else {
                when (method.parameterTypes[idx].name) {
                    "double" -> 0.0
                    "int" -> 0
                    "byte" -> 0.toByte()
                    "char" -> 0.toChar()
                    "long" -> 0L
                    "boolean" -> false
                    "float" -> 0.0F
                    "short" -> 0.toShort()
                    else -> null
                }
            }
            // The composer goes at its own index, and each flag slot after it receives 0.
            composerIndex -> composer
            in composerIndex + 1 until totalParamsWithoutDefaults -> 0
            // every default bit set, so all defaulted parameters take their default values
            in totalParamsWithoutDefaults until totalParams -> 2097151
            else -> error("Unexpected index")
        }
    }
    // Exceptions thrown inside the composable reach the caller wrapped in
    // InvocationTargetException by Method.invoke.
    method.invoke(instance, *arguments)
}

/**
 * On API 29 and above, returns true only when the active network carries a Wi-Fi, Ethernet or
 * cellular transport, so any other transport alone gives false. It checks the transport only, not
 * whether internet access was validated.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // When there is no active network, or its capabilities are unavailable,
        // getNetworkCapabilities gives null and the function returns false at once.
        val nc = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    } else {
        // Below API 29 the deprecated NetworkInfo path is used, and a network that is still
        // connecting already counts as available.
        val info = @Suppress("DEPRECATION") cm.activeNetworkInfo
        info != null && info.isConnectedOrConnecting
    }
}

/**
 * Copies the whole reader into a String in chunks of DEFAULT_BUFFER_SIZE, so an empty reader
 * yields an empty string. The reader is not closed here, and any IOException propagates to the
 * caller.
 */
fun readFully(reader: Reader): String {
    val writer = StringWriter()
    val buffer = CharArray(DEFAULT_BUFFER_SIZE)
    var read = reader.read(buffer)
    // Only a negative count, meaning end of stream, ends the loop. A read of zero characters just
    // repeats.
    while (read >= 0) {
        writer.write(buffer, 0, read)
        read = reader.read(buffer)
    }
    return writer.toString()
}

/**
 * Runs the suspending block on the calling thread and returns its result, blocking that thread
 * until the block completes.
 */
fun runBlockingWithInterruptReset(block: suspend CoroutineScope.() -> Any?): Any? {
    // Clears the current thread's interrupt flag first. runBlocking cancels its coroutine with
    // InterruptedException when its thread is interrupted, so a leftover interrupt would otherwise
    // abort the block.
    Thread.interrupted()
    return runBlocking(EmptyCoroutineContext) { block() }
}

/**
 * Never returns normally: it always throws IllegalArgumentException naming which non-null
 * parameter of a type-checker callback got null. The index picks the parameter name and the method
 * name separately. Example: 5 gives 'subtype' of assertSubtype, and 8 gives 'type' of capture. 0,
 * or any unlisted value, falls through to 'a' of assertEqualTypes.
 */
fun reportNullArgument(argumentIndex: Int) {
    val args = arrayOfNulls<Any>(3)
    args[0] = when (argumentIndex) {
        1, 4 -> "b"
        2, 7 -> "typeCheckingProcedure"
        5, 10 -> "subtype"
        6, 11 -> "supertype"
        8 -> "type"
        9 -> "typeProjection"
        else -> "a"
    }
    // Slash-separated class path, placed into the message exactly as written.
    args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
    args[2] = when (argumentIndex) {
        3, 4 -> "assertEqualTypeConstructors"
        5, 6, 7 -> "assertSubtype"
        8, 9 -> "capture"
        10, 11 -> "noCorrespondingSupertype"
        else -> "assertEqualTypes"
    }
    throw IllegalArgumentException(
        String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
    )
}

@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    barSize: TopBarSize = TopBarSize.SMALL,
    title: String,
    subtitle: String? = null,
    actions: @Composable RowScope.() -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    containerColor: Color = DesignColors.Surface,
    titleColor: Color = DesignColors.TextPrimary,
    iconColor: Color = DesignColors.TextSecondary,
    dividerColor: Color = DesignColors.Border
) {
    // Chooses the bar by the enum's declaration position: 0 plain, 1 centre-aligned, 2 medium, 3
    // large. Reordering the TopBarSize constants changes which bar appears. All four variants
    // share the same title column, bottom divider and colours, and scrolledContainerColor is
    // Unspecified in each.
    when (barSize.ordinal) {
        0 -> TopAppBar(
            title = {
                Column {
                    Text(text = title)
                    // A null subtitle adds no second line, but an empty string still adds an empty
                    // Text.
                    if (subtitle != null) Text(text = subtitle)
                }
            },
            modifier = modifier.drawBehind {
                // The divider is centred on y = size.height, the bar's bottom edge. Its 1 dp
                // stroke is converted to pixels at draw time, so it follows screen density.
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            },
            navigationIcon = navigationIcon,
            actions = actions,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = containerColor,
                scrolledContainerColor = Color.Unspecified,
                navigationIconContentColor = iconColor,
                titleContentColor = titleColor,
                actionIconContentColor = iconColor
            )
        )
        1 -> CenterAlignedTopAppBar(
            title = {
                Column {
                    Text(text = title)
                    if (subtitle != null) Text(text = subtitle)
                }
            },
            modifier = modifier.drawBehind {
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            },
            navigationIcon = navigationIcon,
            actions = actions,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = containerColor,
                scrolledContainerColor = Color.Unspecified,
                navigationIconContentColor = iconColor,
                titleContentColor = titleColor,
                actionIconContentColor = iconColor
            )
        )
        2 -> MediumTopAppBar(
            title = {
                Column {
                    Text(text = title)
                    if (subtitle != null) Text(text = subtitle)
                }
            },
            modifier = modifier.drawBehind {
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            },
            navigationIcon = navigationIcon,
            actions = actions,
            colors = TopAppBarDefaults.mediumTopAppBarColors(
                containerColor = containerColor,
                scrolledContainerColor = Color.Unspecified,
                navigationIconContentColor = iconColor,
                titleContentColor = titleColor,
                actionIconContentColor = iconColor
            )
        )
        3 -> LargeTopAppBar(
            title = {
                Column {
                    Text(text = title)
                    if (subtitle != null) Text(text = subtitle)
                }
            },
            modifier = modifier.drawBehind {
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            },
            navigationIcon = navigationIcon,
            actions = actions,
            colors = TopAppBarDefaults.largeTopAppBarColors(
                containerColor = containerColor,
                scrolledContainerColor = Color.Unspecified,
                navigationIconContentColor = iconColor,
                titleContentColor = titleColor,
                actionIconContentColor = iconColor
            )
        )
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Shows one action card sized from the screen width as (screenWidthDp - 32) / 1.7. A 360 dp screen
 * gives 328 / 1.7 ≈ 192.9 dp wide, and the height is always 224 dp. The card itself and the inner
 * content's click lambda both call onClick with the same card. That card may be null and is passed
 * on unchanged.
 */
@Composable
fun ActionCardItem(
    modifier: Modifier,
    card: ActionCard?,
    onClick: (ActionCard?) -> Unit
) {
    // Read from LocalConfiguration, so the width is recomputed after a configuration change such
    // as rotation.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    Card(
        onClick = { onClick(card) },
        modifier = modifier
            .width(((screenWidth - 32) / 1.7).toFloat().dp)
            .height(224.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = ColorPalette.CardBackground),
        border = BorderStroke(1.dp, ColorPalette.CardBorder)
    ) {
        ActionCardContent(card, null, 0) { onClick(card) }
    }
}

/**
 * Full-width outlined button with an optional icon and centred text. Modifier order matters here.
 * The outer 16/4 dp padding lies outside the border and is not clickable. clip keeps the ripple
 * inside the 20 % rounded corners. The final 16 dp padding lies inside the touch area.
 */
@Composable
fun TextActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    icon: Painter? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .border(1.dp, Color.DarkGray, RoundedCornerShape(percent = 20))
            .clip(RoundedCornerShape(percent = 20))
            .clickable { onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon removes both the image and its 12 dp spacer, so the text stays exactly
        // centred.
        if (icon != null) {
            Image(painter = icon, contentDescription = null)
            Spacer(modifier = Modifier.width(12.dp))
        }
        Text(text = text, style = AppTypography.ButtonText)
    }
}

/**
 * Full-screen settings list with a back toolbar and three rows. Back, privacy policy and delete
 * profile reach onNavigate as the strings 'back', 'privacy_policy' and 'delete_profile'. The third
 * row calls onDeleteAccount directly, and the parent decides what each action does.
 */
@Composable
fun AccountSettingsScreen(
    onNavigate: (String) -> Unit,
    onDeleteAccount: () -> Unit
) {
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize().background(ColorPalette.ScreenBackground, RectangleShape)) {
        CommonToolbar(
            modifier = Modifier.background(ColorPalette.CardBackground, RectangleShape),
            title = stringResource(R.string.account_settings),
            navigationIcon = R.drawable.ic_back_arrow,
            onNavigationClick = { onNavigate("back") },
            onActionClick = {}
        )
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = ColorPalette.DividerColor)
        // Each row is a clickable column, so its touch area includes the bottom divider. The
        // title's weight(1f) pushes the tinted arrow to the end of the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(ColorPalette.CardBackground, RectangleShape)
                .clickable { onNavigate("privacy_policy") }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(ColorPalette.CardBackground, RectangleShape),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.ic_privacy_policy), contentDescription = "")
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.privacy_policy_heading),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.Body
                )
                Image(
                    painter = painterResource(R.drawable.ic_right_arrow_24dp_secondary_color),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(ColorPalette.SecondaryIcon)
                )
            }
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = ColorPalette.DividerColor)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(ColorPalette.CardBackground, RectangleShape)
                .clickable { onNavigate("delete_profile") }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(ColorPalette.CardBackground, RectangleShape),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.ic_delete_profile), contentDescription = "")
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.delete_profile),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.Body
                )
                Image(
                    painter = painterResource(R.drawable.ic_right_arrow_24dp_secondary_color),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(ColorPalette.SecondaryIcon)
                )
            }
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = ColorPalette.DividerColor)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(ColorPalette.CardBackground, RectangleShape)
                .clickable { onDeleteAccount() }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(ColorPalette.CardBackground, RectangleShape),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.ic_delete_account), contentDescription = "")
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.delete_account),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.Body
                )
                Image(
                    painter = painterResource(R.drawable.ic_right_arrow_24dp_secondary_color),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(ColorPalette.SecondaryIcon)
                )
            }
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = ColorPalette.DividerColor)
        }
    }
}

/**
 * Shows the selected language in a bordered row, and tapping the row opens a menu of every
 * language. Choosing one calls onLanguageSelected and closes the menu, and tapping outside closes
 * it too. Only the open flag is remembered here. The caller must pass the new selectedLanguage
 * back in for the row text to change.
 */
@Composable
fun LanguageDropdown(
    selectedLanguage: ASRLanguagesItem,
    languages: List<ASRLanguagesItem>,
    onLanguageSelected: (ASRLanguagesItem) -> Unit,
    modifier: Modifier = Modifier
) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, Color.DarkGray, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .clickable { expanded = true }
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = selectedLanguage.text.toString(), style = AppTypography.ButtonText)
            Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = "Dropdown Arrow")
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth().padding(8.dp)
        ) {
            // Items appear in list order, and an empty list opens an empty menu.
            languages.forEach { language ->
                DropdownMenuItem(
                    text = { Text(text = language.text.toString()) },
                    onClick = {
                        onLanguageSelected(language)
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * Renders a TextModel using its style key, colour and alignment. Unknown style keys fall back to
 * Body, and 'title_3' shares Heading4SemiBold with 'heading_4_semibold'. A non-null textAlign
 * argument overrides the model's alignment, which becomes Left for any unknown or null value. Text
 * that is too long is cut with an ellipsis at maxLines.
 */
@Composable
fun ZaldeLinText(
    modifier: Modifier = Modifier,
    data: TextModel,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1
) {
    val textStyle = when (data.style.style) {
        "caption_2" -> AppTypography.Caption2
        "heading_4_semibold" -> AppTypography.Heading4SemiBold
        "body_2_regular" -> AppTypography.Body2Regular
        "title_1" -> AppTypography.Title1
        "title_2" -> AppTypography.Title2
        "title_3" -> AppTypography.Heading4SemiBold
        "sub_headline" -> AppTypography.SubHeadline
        "body_2_medium" -> AppTypography.Body2Medium
        "body" -> AppTypography.Body
        "footnote" -> AppTypography.Footnote
        "callout" -> AppTypography.Callout
        "body_1_semibold" -> AppTypography.Body1SemiBold
        else -> AppTypography.Body
    }
    // A null colour uses the fixed default. A string that parseColor cannot read, anything other
    // than #RRGGBB, #AARRGGBB or a named colour, throws IllegalArgumentException during
    // composition.
    val parsedColor = android.graphics.Color.parseColor(data.style.color ?: "#FF2d3142")
    val align = when (data.style.align) {
        "right" -> TextAlign.Right
        "left" -> TextAlign.Left
        "center" -> TextAlign.Center
        else -> TextAlign.Left
    }
    // A null value shows as empty text. Each pair of characters backslash and n in the value
    // becomes a real line break, so such a value prints across two lines.
    MaterialText(
        text = (data.value ?: "").replace("\\n", "\n"),
        modifier = modifier,
        color = Color(parsedColor),
        textAlign = textAlign ?: align,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        minLines = minLines,
        style = textStyle
    )
}

/**
 * Single-line outlined field whose optional slots are built only when their input is present:
 * label, placeholder and supporting text when non-empty, and icons when a drawable resource id is
 * given. When colors is null, a full DesignColors palette is used, with disabled states faded to
 * 38 % or 12 % alpha. A required field shows its label with an asterisk, as in 'Name*'.
 */
@Composable
fun OutlinedInputField(
    modifier: Modifier = Modifier,
    value: String = "",
    placeholder: String = "",
    label: String = "",
    onValueChange: (String) -> Unit = {},
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    supportingText: String = " ",
    isError: Boolean = false,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    colors: TextFieldColors? = null,
    isRequired: Boolean = false
) {
    val fieldColors = colors ?: OutlinedTextFieldDefaults.colors(
        focusedTextColor = DesignColors.TextPrimary,
        unfocusedTextColor = DesignColors.TextPrimary,
        disabledTextColor = DesignColors.TextPrimary.copy(alpha = 0.38f),
        errorTextColor = DesignColors.TextPrimary,
        focusedContainerColor = DesignColors.Surface,
        unfocusedContainerColor = DesignColors.Surface,
        disabledContainerColor = DesignColors.Surface,
        errorContainerColor = DesignColors.Surface,
        cursorColor = DesignColors.Accent,
        errorCursorColor = DesignColors.Error,
        focusedBorderColor = DesignColors.Accent,
        unfocusedBorderColor = DesignColors.Border,
        disabledBorderColor = DesignColors.TextSecondary.copy(alpha = 0.12f),
        errorBorderColor = DesignColors.Error,
        focusedLeadingIconColor = DesignColors.TextSecondary,
        unfocusedLeadingIconColor = DesignColors.TextSecondary,
        disabledLeadingIconColor = DesignColors.TextSecondary.copy(alpha = 0.38f),
        errorLeadingIconColor = DesignColors.TextSecondary,
        focusedTrailingIconColor = DesignColors.TextSecondary,
        unfocusedTrailingIconColor = DesignColors.TextSecondary,
        disabledTrailingIconColor = DesignColors.TextSecondary.copy(alpha = 0.38f),
        errorTrailingIconColor = DesignColors.Error,
        focusedLabelColor = DesignColors.Accent,
        unfocusedLabelColor = DesignColors.TextSecondary,
        disabledLabelColor = DesignColors.TextPrimary.copy(alpha = 0.38f),
        errorLabelColor = DesignColors.Error,
        focusedPlaceholderColor = DesignColors.Hint,
        unfocusedPlaceholderColor = DesignColors.Hint,
        disabledPlaceholderColor = DesignColors.Hint.copy(alpha = 0.38f),
        errorPlaceholderColor = DesignColors.Hint,
        focusedSupportingTextColor = DesignColors.TextSecondary,
        unfocusedSupportingTextColor = DesignColors.TextSecondary,
        disabledSupportingTextColor = DesignColors.TextSecondary.copy(alpha = 0.38f),
        errorSupportingTextColor = DesignColors.Error,
        focusedPrefixColor = DesignColors.TextSecondary,
        unfocusedPrefixColor = DesignColors.TextSecondary,
        disabledPrefixColor = DesignColors.TextSecondary.copy(alpha = 0.38f),
        errorPrefixColor = DesignColors.TextSecondary,
        focusedSuffixColor = DesignColors.TextSecondary,
        unfocusedSuffixColor = DesignColors.TextSecondary,
        disabledSuffixColor = DesignColors.TextSecondary.copy(alpha = 0.38f),
        errorSuffixColor = DesignColors.TextSecondary
    )
    // The default supportingText is a single space, which is non-empty. The supporting slot is
    // therefore rendered and reserves its height, while an empty string removes the slot.
    val supportingTextContent: (@Composable () -> Unit)? =
        if (supportingText.isNotEmpty()) { { Text(text = supportingText) } } else null
    val trailingIconContent: (@Composable () -> Unit)? =
        trailingIcon?.let { icon -> { Icon(painter = painterResource(icon), contentDescription = null) } }
    val labelContent: (@Composable () -> Unit)? =
        if (label.isNotEmpty()) { { Text(text = if (isRequired) "$label*" else label) } } else null
    val leadingIconContent: (@Composable () -> Unit)? =
        leadingIcon?.let { icon -> { Icon(painter = painterResource(icon), contentDescription = null) } }
    val placeholderContent: (@Composable () -> Unit)? =
        if (placeholder.isNotEmpty()) { { Text(text = placeholder) } } else null
    // The value is controlled by the caller. With the default no-op onValueChange, typing never
    // changes the shown text.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = labelContent,
        placeholder = placeholderContent,
        leadingIcon = leadingIconContent,
        trailingIcon = trailingIconContent,
        supportingText = supportingTextContent,
        isError = isError,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = fieldColors
    )
}

/**
 * Draws a 1 dp wide vertical line in LineColor, as tall as the maximum height its parent allows.
 * Under an unbounded height, fillMaxHeight has no effect and the empty box keeps its minimum
 * height.
 */
@Composable
fun VerticalLine(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .background(ColorPalette.LineColor, RectangleShape)
            .width(1.dp)
    )
}

/**
 * Registers a back callback that starts enabled and runs onBackPressed with the callback itself as
 * receiver, so the lambda can set isEnabled or call remove(). With an owner, the callback is
 * active only while that lifecycle is at least STARTED and is removed when it is destroyed. With
 * null, it stays registered until removed explicitly.
 */
fun OnBackPressedDispatcher.addBackPressedCallback(
    lifecycleOwner: LifecycleOwner?,
    onBackPressed: OnBackPressedCallback.() -> Unit
) {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed(this)
        }
    }
    if (lifecycleOwner != null) {
        this.addCallback(lifecycleOwner, callback)
    } else {
        this.addCallback(callback)
    }
}

// Suspends until the lifecycle reaches STARTED; the observer is always removed afterwards.
suspend fun awaitStarted(lifecycle: Lifecycle) {
    // Returns without suspending when the lifecycle is already STARTED or RESUMED.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    // Declared outside the suspending block so the finally clause can remove the observer after
    // both a resume and a cancellation.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startedObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) {
                    // Only ON_START resumes the coroutine. If the lifecycle never starts, for
                    // example because it is destroyed first, the coroutine stays suspended until
                    // its caller cancels it.
                    continuation.resume(Unit)
                }
            }
            observer = startedObserver
            lifecycle.addObserver(startedObserver)
        }
    } finally {
        observer?.let { lifecycle.removeObserver(it) }
    }
}

/**
 * Converts a drawable to a bitmap. A null drawable gives a blank 1×1 ARGB_8888 bitmap rather than
 * null. A BitmapDrawable returns its own bitmap, so drawing on the result also changes the
 * drawable. Other drawables are drawn at their intrinsic size. A size of -1 makes createBitmap
 * throw, which, like any other exception, yields null, logged only when LogConfig allows.
 */
fun drawableToBitmap(drawable: Drawable?): Bitmap? {
    return try {
        if (drawable == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // setBounds changes the drawable passed in, so it keeps these bitmap-sized bounds after
        // the call.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        bitmap
    } catch (exception: Exception) {
        val message = exception.message
        if (LogConfig.isLoggingEnabled) {
            Log.e("drawableToBitmap", message ?: "Something went wrong!")
        }
        null
    }
}

/**
 * Returns the first method, in array order, whose name equals key or starts with key plus a
 * hyphen, and whose parameters match params one by one. Types match when their Kotlin classes are
 * equal, which treats primitive int and boxed Integer alike, or when the declared type is a
 * supertype. getDeclaredMethods has no fixed order, so among several matches the pick is not
 * fixed.
 */
fun findMatchingMethod(methods: Array<Method>, key: String, vararg params: Class<*>): Method {
    return methods.firstOrNull { method ->
        (key == method.name || method.name.startsWith("$key-")) &&
                method.parameterTypes.size == params.size &&
                method.parameterTypes.mapIndexed { index, param ->
                    param.kotlin == params[index].kotlin || param.isAssignableFrom(params[index])
                }.all { it }
    } ?: throw NoSuchMethodException("$key not found")
}

// A compiled composable takes the real arguments, then the Composer, then one Int of "changed" flags per ten arguments.
fun findComposableMethod(clazz: Class<*>, methodName: String, vararg params: Any?): Method? {
    // Null arguments are dropped, so each one adds no type and the list can be shorter than
    // params.
    val paramTypes = params.mapNotNull { it?.javaClass }.toTypedArray()
    return try {
        // Example: no arguments or 3 arguments give one flag Int, and 12 give ceil(1.2) = 2. Mask
        // Ints are not added, so a composable with default parameters cannot match on count here
        // and is reached only through the name-only fallback.
        val changedParamsCount = if (paramTypes.isEmpty()) 1 else ceil(paramTypes.size / 10.0).toInt()
        val changedParamTypes = (0 until changedParamsCount).map { Int::class.java }.toTypedArray()
        findMatchingMethod(
            clazz.declaredMethods,
            methodName,
            *paramTypes,
            Composer::class.java,
            *changedParamTypes
        )
    } catch (e: ReflectiveOperationException) {
        // Reached when findMatchingMethod throws NoSuchMethodException. Parameter types are
        // ignored, and the first declared method with that name, or that name plus a hyphen, is
        // taken. The result is null if none exists.
        try {
            clazz.declaredMethods.firstOrNull { it.name == methodName || it.name.startsWith("$methodName-") }
        } catch (e: ReflectiveOperationException) {
            null
        }
    }
}

/**
 * Encodes text as a QR code and paints each module black when set and white otherwise. The bitmap
 * takes its size from the returned matrix instead of assuming 512.
 */
fun generateQrCode(text: String): Bitmap? {
    return try {
        val bitMatrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 512, 512)

        val width = bitMatrix.width
        val height = bitMatrix.height
        // The code is drawn 512 px square, so the 30-px logo of generateQrWithLogo leaves it readable. RGB_565 has
        // no alpha, which is enough for black and white.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        // Each pixel gets its own setPixel call, which is 262,144 calls at 512 × 512.
        for (x in 0 until width) {
            for (y in 0 until height) {
                // Check if the dot is enabled
                bitmap.setPixel(
                    x,
                    y,
                    if (bitMatrix.get(x, y)) android.graphics.Color.BLACK else android.graphics.Color.WHITE
                )
            }
        }
        bitmap
    } catch (e: Exception) {
        // Any failure returns null. The message is logged only when LogConfig logging is on.
        val message = e.message
        if (LogConfig.isLoggingEnabled) {
            Log.e("generateQRCodeBitmap", message ?: "Something went wrong!")
        }
        null
    }
}

/**
 * Draws a QR code for text and overlays the drawable iconRes, scaled to 30 × 30, near its middle.
 * If the icon cannot be loaded or scaled, the code is still returned without a logo. If the code
 * itself fails, or anything else throws, the result is null.
 */
fun generateQrWithLogo(context: Context, iconRes: Int, text: String): Bitmap? {
    val defaultMessage = "Something went wrong!"
    var result: Bitmap? = null
    try {
        val bitmap = generateQrCode(text)
        val bitIcon: Bitmap? = try {
            val iconBitmap = drawableToBitmap(ContextCompat.getDrawable(context, iconRes))
            if (iconBitmap != null) Bitmap.createScaledBitmap(iconBitmap, 30, 30, true) else null
        } catch (e: Exception) {
            val message = e.message
            if (LogConfig.isLoggingEnabled) {
                Log.e("getResizedBitmapFromVectorDrawable", message ?: "Something went wrong!")
            }
            e.printStackTrace()
            null
        }

        // The free space is divided by 2.2, so the icon sits a little up and to the left of
        // centre. With a 512 px code, (512 - 30) / 2.2 ≈ 219.1 instead of 241. Both offsets stay
        // null when either bitmap is missing.
        val startX = bitIcon?.let { icon -> bitmap?.let { (it.width - icon.width) / 2.2 } }
        val startY = bitIcon?.let { icon -> bitmap?.let { (it.height - icon.height) / 2.2 } }

        // A new bitmap with the same size and config receives the drawing, so the bitmap from
        // generateQrCode is not changed. With RGB_565, the icon's transparent areas are blended
        // onto the code and no alpha is kept.
        val resultBitmap = bitmap?.let { Bitmap.createBitmap(it.width, it.height, it.config) }
        val canvas = resultBitmap?.let { Canvas(it) }
        // canvas exists only when bitmap is non-null, so this assertion holds.
        canvas?.drawBitmap(bitmap!!, 0f, 0f, null)
        if (startX != null && startY != null) {
            // startX is non-null only when bitIcon is non-null, so this assertion holds as well.
            canvas?.drawBitmap(bitIcon!!, startX.toFloat(), startY.toFloat(), null)
        }

        result = resultBitmap
    } catch (e: Exception) {
        val message = e.message
        if (LogConfig.isLoggingEnabled) {
            Log.e("generateQRCodeWithImage", message ?: defaultMessage)
        }
    }
    return result
}

fun getLingverInstance(): Lingver {
    // Throws IllegalStateException until Lingver.init has been called.
    return Lingver.getInstance()
}

/**
 * Acts on a call-to-action. A pageId of 'call' opens the dialer with params['phone'] filled in.
 * Any other CTA, including a null one, goes to the application's AppBridge with the activity, the
 * pageId ('tab_2' when it is missing) and every CTA param as a JSONObject.
 */
fun handleCtaClick(context: Context, cta: CTA?) {
    // Params are copied before the branch but used only by the navigation path. A null CTA or null
    // params leave the object empty.
    val params = JSONObject()
    cta?.params?.forEach { (key, value) ->
        params.put(key, value)
    }

    if (cta?.pageId == "call") {
        val uri = Uri.parse("tel:" + cta.params?.get("phone"))
        // ACTION_DIAL only fills in the number, and the user still places the call.
        context.startActivity(Intent(Intent.ACTION_DIAL, uri))
        return
    }
    // The application context must implement AppBridge and the context must be an Activity, or
    // these casts throw ClassCastException.
    val rootScreen = context.applicationContext as AppBridge
    val activity = context as Activity
    rootScreen.navigateTo(
        activity,
        cta?.pageId ?: "tab_2",
        params
    )
}

/**
 * Maps a single-bit flag to its bit position: 1 to 0, 2 to 1, and so on up to 256 to 8, so 32
 * gives 5. Zero, negatives, combined flags such as 3, and values above 256 throw
 * IllegalArgumentException.
 */
fun Int.type(): Int {
    return when (this) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$this")
    }
}

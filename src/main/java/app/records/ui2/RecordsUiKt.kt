/*
 * Builds the records screen's Compose pieces by calling the runtime's ComposerImpl directly, and
 * adds two helpers that read the current user's oid and the stored session token: loadRecords
 * passes them to RecordsViewModel, and scheduleRecordsSync passes them to a unique WorkManager
 * job. Each composable opens a restart group and folds its changed and defaults masks into a dirty
 * mask with three bits per parameter. It skips when every parameter reads as same; otherwise it
 * fills in defaults and emits nodes. endRestartGroup then registers a lambda that calls the same
 * function again with changed or 1. ObvoLioScreen and CertificateCard get their view models
 * through getViewModelByClass, which delegates to getViewModel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("RecordsUiKt")
package app.records.ui2

import D0.C7_2
import D0.N
import D0.a6_2
import D0.d7_2
import D0.f4_2
import F0.Y_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ComposerImpl
import Fi.k0_2
import Tk.K_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import eka.care.records.client.model.RecordModel
import eka.care.records.client.model.RecordStatus
import eka.care.records.sync.RecordsSync
import app.ui6.q_2
import app.ui6.v_2
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import kotlin.reflect.KClass
import app.files.viewmodel.RecordsViewModel
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.foundation.border
import androidx.compose.ui.draw.clip
import coil.compose.AsyncImage
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import typography.AppTypography
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.updateChangedFlags
import app.theme.ColorPalette
import buttonstyle.ButtonType
import ui.components.ButtonContent as ButtonContentLambda

/**
 * Picks a ViewModelProvider over the owner's store and asks it for modelClass. An explicit factory
 * wins and is paired with the given extras. Otherwise, an owner that has defaults supplies its
 * default factory, still with the given extras. Any other owner gets NewInstanceFactory with empty
 * extras. A non-null key is passed through, so several instances of one class can live side by
 * side in the same store. With a null key the provider's own default key for the class is used.
 */
fun getViewModel(
    owner: ViewModelStoreOwner,
    modelClass: KClass<*>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): ViewModel {
    val provider: ViewModelProvider
    if (factory != null) {
        provider = ViewModelProvider(owner.viewModelStore, factory, extras)
    } else {
        val hasDefaults = owner is HasDefaultViewModelProviderFactory
        if (hasDefaults) {
            provider = ViewModelProvider(
                owner.viewModelStore,
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
                extras,
            )
        } else {
            // In this branch hasDefaults is false, so NewInstanceFactory and CreationExtras.Empty are always the ones
            // chosen.
            val defaultFactory = if (hasDefaults) {
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            } else {
                ViewModelProvider.NewInstanceFactory()
            }
            val defaultExtras = if (hasDefaults) {
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            provider = ViewModelProvider(owner.viewModelStore, defaultFactory, defaultExtras)
        }
    }
    // The unchecked cast to KClass<ViewModel> lets the provider's generic get accept the
    // star-projected class that callers pass in.
    return if (key != null) provider.get(key, modelClass as KClass<ViewModel>) else provider.get(modelClass as KClass<ViewModel>)
}

/**
 * Reads the current user's oid and the stored session token and hands them to the view model as
 * the owner id and a one-element filter list. Missing values become empty strings instead of
 * stopping the call. With no signed-in user the call is loadRecords(token, listOf("")); with no
 * token, the owner id is "".
 */
internal fun loadRecords(context: Context, viewModel: RecordsViewModel) {
    val data = UserSession.getCurrentUser()
    val oid = data?.oid ?: ""
    val ownerId = SecurePreferences.preferencesFactory.getSecurePreferences(context).getSessionToken()
    viewModel.loadRecords(ownerId ?: "", listOf(oid))
}

/**
 * Enqueues a one-shot RecordsSync job that runs only while a network is connected. Its input is
 * the same owner id and single-oid filter that loadRecords uses, both falling back to empty
 * strings.
 */
fun scheduleRecordsSync(context: Context) {
    un.a_2.c.p(context)
    val data = UserSession.getCurrentUser()
    val oid = data?.oid ?: ""
    val ownerId = SecurePreferences.preferencesFactory.getSecurePreferences(context).getSessionToken() ?: ""
    val filterIds = listOf(oid)
    val values = mutableMapOf<String, Any?>("ownerId" to ownerId)
    // WorkManager Data accepts arrays of strings but not Kotlin lists, so filterIds is turned into
    // Array<String> before putAll copies the map into the builder.
    values["filterIds"] = (filterIds as Collection<String>).toTypedArray()
    val inputData = Data.Builder().putAll(values).build()
    // NetworkType.CONNECTED holds the job back until any network connection is available; the
    // request sets no other constraint.
    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    val request = OneTimeWorkRequest.Builder(RecordsSync::class.java)
        .setInputData(inputData)
        .setConstraints(constraints)
        .build()
    // With KEEP, while work named sync_records is still enqueued or running, this new request is
    // dropped. Repeated calls therefore leave at most one pending sync, and that sync keeps the
    // input captured by the first call.
    WorkManager.getInstance(context).enqueueUniqueWork("sync_records", ExistingWorkPolicy.KEEP, request)
}

/**
 * Composable-side entry point. It wraps the lookup in its own replace group so the slots around it
 * stay aligned, passes no key, and prefers the owner's default creation extras when the owner
 * offers them. When the factory is non-null, getViewModel uses it together with those extras.
 */
fun getViewModelByClass(modelClass: Class<*>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, composer: Composer): ViewModel {
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceGroup(-1252471378)
    val viewModel = getViewModel(
        owner,
        modelClass.kotlin,
        null,
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
    )
    // Each startReplaceGroup must be closed by exactly one endReplaceableGroup before returning;
    // an unbalanced group would misalign every slot composed after it.
    composerImpl.endReplaceableGroup()
    return viewModel
}

/**
 * Lays out a button's inner row: an optional progress indicator, an optional icon and a one-line
 * title, spaced 8dp apart and centred vertically. Default bits 1 and 2 reset loading to false and
 * icon to null. The other three parameters have no default value; their default bits only mark
 * them static in dirty. When loading is true and an icon is set, both are drawn, indicator first.
 */
fun ButtonContent(
    isLoading: Boolean,
    iconRes: Int?,
    text: String,
    iconSize: Float,
    iconTint: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Mutable copies so that default values can overwrite them and the restart lambda can pass the
    // resolved values back in.
    var loading = isLoading
    var icon = iconRes
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1966210398)
    // Each parameter owns three bits of dirty, starting at bit 1, and bit 0 is left for the
    // restart flag. In a slot, 2 means same, 4 means changed and 6 means static, which is what a
    // used default sets. A slot the caller already filled in changed is kept; only an empty slot
    // is settled by asking the composer. Example: loading turning from false to true makes
    // changed(loading) true, so slot 1 becomes 4.
    val loadingDefault = defaults and 1
    var dirty = if (loadingDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(loading)) 4 else 2) or changed
    } else {
        changed
    }
    val iconDefault = defaults and 2
    if (iconDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(icon)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(text)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changed(iconSize)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.changed(iconTint)) 16384 else 8192)
    }
    // 0xb6db keeps bit 0 plus the low and high bit of each of the five slots, and 9362 has only
    // the five low "same" bits set. So the body is skipped only when every parameter is same or
    // static and the composer allows skipping. One changed slot, say text with 256, breaks the
    // match. A restart call, whose changed carries bit 0, gives an odd result and never matches.
    if ((dirty and 0xb6db) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // Defaults are applied only when the body runs; on a skip the node built last time is left
        // as it is.
        if (loadingDefault != 0) {
            loading = false
        }
        if (iconDefault != 0) {
            icon = null
        }
        val modifier = Modifier
        val verticalPadding = 10f
        val endPadding = 16f
        // Start padding shrinks when an icon is present: with no icon it is 16dp on both sides,
        // with an icon it is 12dp start and 16dp end. Top and bottom stay at 10dp.
        val paddedModifier = modifier.padding(start = (if (icon == null) 16f else 12f).dp, top = (verticalPadding).dp, end = (endPadding).dp, bottom = (verticalPadding).dp)
        val centerVertically = Alignment.CenterVertically
        val spacing = Arrangement.spacedBy((8f).dp)
        composerImpl.startReplaceGroup(693286680)
        val rowMeasure = RowMeasurePolicy(spacing, centerVertically)
        composerImpl.startReplaceGroup(-1323940314)
        val compositeKey = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val content = composerImpl.materialize(paddedModifier)
        // Emitting a layout node needs a valid applier; without one, invalidApplier is called and
        // the thrown NullPointerException ends this composition.
        if (composerImpl.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // On first composition the row node is created; on recomposition the node already at this
        // position is reused, and only its properties are refreshed by the Updater calls below.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowMeasure, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is pushed to the node only when inserting or when it differs from
        // the remembered one, so an unchanged row does no extra node write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
            composerImpl.updateRememberedValue(compositeKey); composerImpl.apply(compositeKey, setCompositeKey)
        }
        Updater<ComposeUiNode>(composerImpl).set(content, ComposeUiNode.SetModifier); composerImpl.startReplaceGroup(2058660585)
        composerImpl.startReplaceGroup(1014234675)
        // Each optional child sits in its own replace group, so the icon and text keep the same
        // slot positions whether or not the indicator is shown.
        if (loading) {
            (@Composable { CircularProgressIndicator(modifier.size((endPadding).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
        }
        composerImpl.endReplaceableGroup()
        composerImpl.startReplaceGroup(1014239154)
        if (icon != null) {
            val iconValue: Int = icon
            // The icon is sized by iconSize in dp and tinted with iconTint read back as an
            // unsigned 64-bit Color value. The indicator above reuses the 16dp end padding as its
            // size.
            val iconModifier = modifier.size((iconSize).dp)
            (@Composable { Icon(painterResource(iconValue), "", iconModifier, Color((iconTint).toULong())) } as (Composer, Int) -> Unit)(composerImpl, 0)
        }
        composerImpl.endReplaceableGroup()
        (@Composable { Text(text = text, overflow = TextOverflow(2), maxLines = 1, style = AppTypography.titleSmall) } as (Composer, Int) -> Unit)(composerImpl, 0)
        // Closes, in reverse order, the content group, the row node and the two layout groups
        // opened above; this order must mirror the start calls exactly.
        composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup()
    }
    // The restart lambda passes changed or 1 and the same defaults mask. So even though it hands
    // back the resolved loading and icon, their set default bits reset them to false and null
    // again on restart.
    composerImpl.endRestartGroup()?.updateScope { c, _ -> ButtonContent(loading, icon, text, iconSize, iconTint, c, updateChangedFlags(changed or 1), defaults) }
}

/**
 * Draws one of five Material buttons chosen by type. Colors come from ColorPalette, content
 * padding is zero, and the inner content is supplied through ButtonContentLambda. Defaults are:
 * modifier Modifier, type FILLED, loading false, enabled true, iconSize 14, icon null, and
 * iconTint the buttonBorder color. The default bits for text and onClick only mark them static.
 * The tint is used only by the outlined variant, as a 1dp border.
 */
fun AppButton(
    modifier: Modifier?,
    type: ButtonType?,
    text: String,
    isLoading: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    iconSize: Float,
    iconRes: Int?,
    iconTint: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var currentType = type
    var loading = isLoading
    var isEnabled = enabled
    var size = iconSize
    var icon = iconRes
    var tint = iconTint
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1431623627)
    // dirty holds ten three-bit slots in parameter order: modifier in bits 1 to 3, type in bits 4
    // to 6, and so on up to tint in bits 28 to 30.
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        changed or (if (composerImpl.changed(modifier)) 4 else 2)
    } else {
        changed
    }
    val typeDefault = defaults and 2
    if (typeDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(type)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(text)) 256 else 128)
    }
    val loadingDefault = defaults and 8
    if (loadingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changed(loading)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        // onClick is compared with changedInstance, that is by reference. A new lambda instance on
        // each call therefore counts as changed even when it does the same thing.
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
    }
    val enabledDefault = defaults and 0x20
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.changed(isEnabled)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.changed(null)) 1048576 else 524288)
    }
    val sizeDefault = defaults and 0x80
    if (sizeDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(size)) 8388608 else 4194304)
    }
    val iconDefault = defaults and 0x100
    if (iconDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(icon)) 67108864 else 33554432)
    }
    // Tint's slot is always filled here when the caller left it empty. It reads changed
    // (0x20000000) only when no default applies and the value differs; otherwise it reads same
    // (0x10000000).
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if ((defaults and 0x200) == 0 && composerImpl.changed(tint)) 536870912 else 268435456)
    }
    val resolvedModifier: Modifier?
    if ((dirty and 0x5b6db6db) == 306783378 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        // Between startDefaults and endDefaults, a restart call (bit 0 of changed set) whose
        // defaults are still valid skips default evaluation. It keeps the incoming values, which
        // the earlier run already resolved.
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 0x200) != 0) {
                // 0x8fffffff has zeros in exactly bits 28 to 30, so this clears tint's whole slot
                // in dirty.
                dirty = dirty and 0x8fffffff.toInt()
            }
            resolvedModifier = modifier
        } else {
            resolvedModifier = if (modifierDefault != 0) Modifier else modifier
            if (typeDefault != 0) {
                currentType = ButtonType.FILLED
            }
            if (loadingDefault != 0) {
                loading = false
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if (sizeDefault != 0) {
                size = 14f
            }
            if (iconDefault != 0) {
                icon = null
            }
            if ((defaults and 0x200) != 0) {
                // The default tint is ColorPalette.buttonBorder, packed into a Long the same way
                // callers pass iconTint.
                tint = ColorPalette.buttonBorder.value.toLong()
                dirty = dirty and 0x8fffffff.toInt()
            }
        }
        composerImpl.endDefaults()
        // switchMap gives each ButtonType entry its ordinal plus one, so the first declared entry
        // takes branch 1, the second branch 2, and so on. A sixth entry would reach else and throw
        // NoWhenBranchMatchedException. A null type whose default bit is clear fails at the !!
        // below.
        val switchMap = ButtonType.entries.map { it.ordinal + 1 }
        val baseColors: ButtonColors
        when (switchMap[currentType!!.ordinal]) {
            // Branch 1 uses a primary container with surface-colored content. Branches 2 to 4 use
            // a transparent container with primary content; branch 4 also uses surfaceDisabled
            // when disabled. Branch 5 uses surfaceVariant with onSurface content. All five use
            // onSurfaceDisabled for disabled content.
            1 -> {
                composerImpl.startReplaceGroup(526035943)
                baseColors = (@Composable { ButtonDefaults.buttonColors(ColorPalette.primary, ColorPalette.surface, ColorPalette.surfaceDisabled, ColorPalette.onSurfaceDisabled) } as (Composer, Int) -> ButtonColors)(composerImpl, 0)
                composerImpl.endReplaceableGroup()
            }
            2 -> {
                composerImpl.startReplaceGroup(526325669)
                val transparent = Color.Transparent
                composerImpl.startReplaceGroup(-1778526249)
                baseColors = (@Composable { ButtonDefaults.outlinedButtonColors(transparent, ColorPalette.primary, transparent, ColorPalette.onSurfaceDisabled) } as (Composer, Int) -> ButtonColors)(composerImpl, 0)
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
            }
            3 -> {
                composerImpl.startReplaceGroup(526613225)
                val transparent = Color.Transparent
                baseColors = (@Composable { ButtonDefaults.textButtonColors(transparent, ColorPalette.primary, transparent, ColorPalette.onSurfaceDisabled) } as (Composer, Int) -> ButtonColors)(composerImpl, 0)
                composerImpl.endReplaceableGroup()
            }
            4 -> {
                composerImpl.startReplaceGroup(526901153)
                val transparent = Color.Transparent
                composerImpl.startReplaceGroup(1507908383)
                baseColors = (@Composable { ButtonDefaults.elevatedButtonColors(transparent, ColorPalette.primary, ColorPalette.surfaceDisabled, ColorPalette.onSurfaceDisabled) } as (Composer, Int) -> ButtonColors)(composerImpl, 0)
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
            }
            5 -> {
                composerImpl.startReplaceGroup(527194227)
                composerImpl.startReplaceGroup(1670757653)
                baseColors = (@Composable { ButtonDefaults.filledTonalButtonColors(ColorPalette.surfaceVariant, ColorPalette.onSurface, ColorPalette.surfaceDisabled, ColorPalette.onSurfaceDisabled) } as (Composer, Int) -> ButtonColors)(composerImpl, 0)
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
            }
            else -> {
                composerImpl.startReplaceGroup(1818083397)
                composerImpl.endReplaceableGroup()
                throw NoWhenBranchMatchedException()
            }
        }
        // The four colors are read from baseColors and passed back to its copy, in the same order.
        val colors = baseColors.copy(baseColors.containerColor, baseColors.contentColor, baseColors.disabledContainerColor, baseColors.disabledContentColor)
        // Disabled buttons draw their content with disabledContentColor instead of contentColor.
        val contentColor = (if (isEnabled) colors.contentColor else colors.disabledContentColor).value.toLong()
        // A second dispatch on the same mapping emits the button itself. Each branch passes
        // onClick, the resolved modifier, isEnabled and the colors, with zero content padding. The
        // resolved loading, icon, text, size and contentColor go to ButtonContentLambda, whose
        // last argument runs from 0 to 4 by branch.
        when (switchMap[currentType.ordinal]) {
            1 -> {
                composerImpl.startReplaceGroup(1818153944)
                val noPadding = 0f
                (@Composable { Button(onClick, resolvedModifier ?: Modifier, isEnabled, colors = colors, contentPadding = PaddingValues((noPadding).dp),
                    content = composableLambda(currentComposer, -1619528803, true, ButtonContentLambda(loading, icon, text, size, contentColor, 0)) as @Composable RowScope.() -> Unit) } as (Composer, Int) -> Unit)(composerImpl, 0)
                composerImpl.endReplaceableGroup()
            }
            2 -> {
                composerImpl.startReplaceGroup(528661643)
                // Only the outlined branch draws a border: a 1dp BorderStroke in the resolved
                // tint.
                val noPadding = 0f
                (@Composable { OutlinedButton(onClick, resolvedModifier ?: Modifier, isEnabled, colors = colors, border = BorderStroke((1f).dp, Color((tint).toULong())), contentPadding = PaddingValues((noPadding).dp),
                    content = composableLambda(currentComposer, -1140994808, true, ButtonContentLambda(loading, icon, text, size, contentColor, 1)) as @Composable RowScope.() -> Unit) } as (Composer, Int) -> Unit)(composerImpl, 0)
                composerImpl.endReplaceableGroup()
            }
            3 -> {
                composerImpl.startReplaceGroup(1818185660)
                val noPadding = 0f
                (@Composable { TextButton(onClick, resolvedModifier ?: Modifier, isEnabled, colors = colors, contentPadding = PaddingValues((noPadding).dp),
                    content = composableLambda(currentComposer, 1443092210, true, ButtonContentLambda(loading, icon, text, size, contentColor, 2)) as @Composable RowScope.() -> Unit) } as (Composer, Int) -> Unit)(composerImpl, 0)
                composerImpl.endReplaceableGroup()
            }
            4 -> {
                composerImpl.startReplaceGroup(1818200704)
                val noPadding = 0f
                (@Composable { ElevatedButton(onClick, resolvedModifier ?: Modifier, isEnabled, colors = colors, contentPadding = PaddingValues((noPadding).dp),
                    content = composableLambda(currentComposer, -1101655026, true, ButtonContentLambda(loading, icon, text, size, contentColor, 3)) as @Composable RowScope.() -> Unit) } as (Composer, Int) -> Unit)(composerImpl, 0)
                composerImpl.endReplaceableGroup()
            }
            5 -> {
                composerImpl.startReplaceGroup(1818215779)
                val noPadding = 0f
                (@Composable { FilledTonalButton(onClick, resolvedModifier ?: Modifier, isEnabled, colors = colors, contentPadding = PaddingValues((noPadding).dp),
                    content = composableLambda(currentComposer, -2031969403, true, ButtonContentLambda(loading, icon, text, size, contentColor, 4)) as @Composable RowScope.() -> Unit) } as (Composer, Int) -> Unit)(composerImpl, 0)
                composerImpl.endReplaceableGroup()
            }
            else -> {
                composerImpl.startReplaceGroup(1818154343)
                composerImpl.endReplaceableGroup()
                throw NoWhenBranchMatchedException()
            }
        }
    }
    // The restart lambda re-enters with the resolved modifier, type, flags, size, icon and tint,
    // and with changed or 1. Default evaluation is then skipped unless the composer marks the
    // defaults invalid.
    composerImpl.endRestartGroup()?.updateScope { c, _ -> AppButton(
        resolvedModifier, currentType, text, loading, onClick, isEnabled, size, icon, tint, c, updateChangedFlags(changed or 1), defaults,
    ) }
}

/**
 * A scrollable tab row in which every tab takes an equal share of the screen width and the
 * indicator under the current page is as wide as that tab's measured title. There is no skip
 * check, so the body runs on every recomposition of this scope. Tapping a tab only reports its
 * index through onTabSelected; the pager is moved, if at all, by the caller.
 */
fun RecordTabRow(pagerState: PagerState, titles: List<String>, onTabSelected: (Int) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1550542835)
    // Density turns each title's laid-out width from pixels into Dp inside onTextLayout.
    val density = composerImpl.consume(LocalDensity)
    composerImpl.startReplaceableGroup(666838904)
    // The widths list is remembered with no key. It is therefore sized from titles once, on first
    // composition, with one 0dp entry per title, and later calls keep using that same list.
    var cached = composerImpl.rememberedValue()
    if (cached === Composer.Empty) {
        val widths = SnapshotStateList<Dp>()
        cached = widths
        val size = titles.size
        for (index in 0 until size) {
            widths.add(Dp(0f))
        }
        composerImpl.updateRememberedValue(cached)
    }
    val tabWidths = cached as SnapshotStateList<Dp>
    composerImpl.endReplaceableGroup()
    // Example: a screen 360dp wide with 3 titles gives each tab 120dp. The value follows the
    // current configuration, so it is recomputed when screenWidthDp changes.
    val tabWidth = (composerImpl.consume(LocalConfiguration) as Configuration).screenWidthDp.toFloat() /
        titles.size
    val modifier = Modifier.fillMaxWidth(1.0f)
    // The indicator under the current tab is as wide as that tab's text; each tab reports its
    // text's width once laid out.
    (@Composable {
        // Until a tab's text has been laid out, its entry is still 0dp, so the indicator first
        // appears with zero width. It widens once onTextLayout writes the measured width into the
        // snapshot list, which makes its readers recompose.
        ScrollableTabRow(
            pagerState.currentPage, modifier, ColorPalette.surface, ColorPalette.onSurface, (0f).dp,
            { positions -> with(TabRowDefaults) { SecondaryIndicator(Modifier.tabIndicatorOffset(positions[pagerState.currentPage]).width(tabWidths[pagerState.currentPage]), color = ColorPalette.primary) } }, {},
        ) {
            // Selection is taken from pagerState.currentPage, not from local state, so the
            // highlighted tab and the indicator both follow the pager.
            titles.forEachIndexed { index, title ->
                Tab(pagerState.currentPage == index, { onTabSelected(index) }, Modifier.width((tabWidth).dp), text = {
                    Text(title, onTextLayout = { tabWidths[index] = with(density) { it.size.width.toDp() } })
                })
            }
        }
    } as (Composer, Int) -> Unit)(composerImpl, 0)
    // The restart lambda calls the function again with the same pager, titles and callback, and
    // with changed or 1.
    composerImpl.endRestartGroup()?.updateScope { c, _ -> RecordTabRow(pagerState, titles, onTabSelected, c, updateChangedFlags(changed or 1)) }
}

/**
 * Screen entry point. It resolves its RecordsViewModel, keeps the current user in state, sets up
 * the camera permission holder and several activity-result launchers, and starts effects keyed on
 * view-model values. It then composes an optional dialog and an optional bottom sheet, and finally
 * passes composable lambdas built from all of this to a6_2.b. Effects restart whenever their key
 * value changes and run once for a Unit key.
 */
internal fun ObvoLioScreen(
    viewModel: RecordsViewModel?,
    userViewModel: Vk.A_2,
    obvoLioScreenViewModel: xj.i_2,
    onAvatarClick: () -> Unit,
    onRecordClick: ((Any?) -> Unit)?,
    onNavigate: ((Any?) -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var recordClick = onRecordClick
    var navigate = onNavigate
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(33720687)
    // The viewModel slot never asks the composer: with its default bit set it is marked same (2);
    // otherwise the caller's bits stand as they are.
    val viewModelDefault = defaults and 1
    var dirty = if (viewModelDefault != 0) changed or 2 else changed
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(userViewModel)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(obvoLioScreenViewModel)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onAvatarClick)) 2048 else 1024)
    }
    val recordClickDefault = defaults and 0x10
    if (recordClickDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onRecordClick)) 16384 else 8192)
    }
    val navigateDefault = defaults and 0x20
    if (navigateDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onNavigate)) 131072 else 65536)
    }
    val resolvedViewModel: RecordsViewModel?
    if (viewModelDefault == 1 && (dirty and 0x5b6db) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        resolvedViewModel = viewModel
    } else {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            if (viewModelDefault != 0) {
                composerImpl.startReplaceGroup(-550968255)
                // Without a LocalViewModelStoreOwner the default view model cannot be built, so
                // the screen throws. With one, the Hilt factory and getViewModelByClass return the
                // RecordsViewModel held by that owner's store, and the same instance comes back
                // for as long as that store keeps it.
                val owner = (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composerImpl, 0)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = (@Composable { createHiltViewModelFactory(owner) } as (Composer, Int) -> ViewModelProvider.Factory?)(composerImpl, 0)
                composerImpl.startReplaceGroup(564614654)
                val created = getViewModelByClass(RecordsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                resolvedViewModel = created as RecordsViewModel
            } else {
                resolvedViewModel = viewModel
            }
            if (recordClickDefault != 0) {
                recordClick = ii.y_2(6)
            }
            if (navigateDefault != 0) {
                navigate = ii.y_2(8)
            }
        }
        composerImpl.endDefaults()
        // From here on the view model must be non-null; a null viewModel passed with its default
        // bit clear throws at this !!.
        val screenViewModel = resolvedViewModel!!
        val userState = (@Composable { userViewModel.p.collectAsState() } as (Composer, Int) -> State<Any?>)(composerImpl, 0)
        composerImpl.startReplaceableGroup(-1571687512)
        var userHolder = composerImpl.rememberedValue()
        val empty = Composer.Empty
        val policy = structuralEqualityPolicy()
        // The user is read from UserSession only on first composition and kept in remembered
        // state. The holder is then passed to the user effect above and to the first composable
        // lambda at the end.
        if (userHolder === empty) {
            userHolder = mutableStateOf(UserSession.getCurrentUser(), policy)
            composerImpl.updateRememberedValue(userHolder)
        }
        val currentUser = userHolder as MutableState<Any?>
        composerImpl.endReplaceableGroup()
        val localContext = LocalContext
        val context = composerImpl.consume(localContext) as Context
        val userStateValue = userState.value as K_2
        (@Composable { LaunchedEffect(userStateValue, ij.t_2(context, userState, currentUser, screenViewModel, null)) } as (Composer, Int) -> Unit)(composerImpl, 0)
        // The camera permission holder is keyed on a constant permission string, so it is built
        // once, when its slot is empty, and reused after that.
        composerImpl.startReplaceGroup(923020361)
        val permissionResultHandler = da.b_2.d
        composerImpl.startReplaceGroup(1424240517)
        val permissionContext = composerImpl.consume(localContext) as Context
        composerImpl.startReplaceGroup(1157296644)
        val permissionChanged = composerImpl.changed("android.permission.CAMERA")
        var permissionHolder = composerImpl.rememberedValue()
        if (permissionChanged || permissionHolder === empty) {
            // Walk the wrapper chain until the hosting Activity is found
            var current: Context = permissionContext
            while (true) {
                // The wrapper test comes before the Activity test, but Activity is itself a
                // ContextWrapper, so the walk stops at the first Activity found. It throws only
                // when it reaches a base context that is not a wrapper. That is what happens, for
                // example, when the chain ends in an Application's base context.
                if (current !is ContextWrapper) {
                    throw IllegalStateException("Permissions should be called in the context of an Activity")
                }
                if (current is Activity) {
                    permissionHolder = da.a_2(permissionContext, current)
                    composerImpl.updateRememberedValue(permissionHolder)
                    break
                }
                current = current.baseContext
            }
        }
        composerImpl.endReplaceableGroup()
        val cameraPermission = permissionHolder as da.a_2
        jg.h_2.t(cameraPermission, null, composerImpl, 0, 2)
        val requestContract = androidx.fragment.app.Y_2(4)
        composerImpl.startReplaceGroup(511388516)
        // The result callback is rebuilt whenever the permission holder or the handler object
        // changes, so the launcher registered next always receives a callback built from the
        // current pair.
        val resultChanged = composerImpl.changed(cameraPermission) or composerImpl.changed(permissionResultHandler)
        var resultHolder = composerImpl.rememberedValue()
        if (resultChanged || resultHolder === empty) {
            resultHolder = Ze.g_2(14, cameraPermission, permissionResultHandler)
            composerImpl.updateRememberedValue(resultHolder)
        }
        composerImpl.endReplaceableGroup()
        val permissionLauncher = f6.f_2.F(requestContract, resultHolder as (Any?) -> Unit, composerImpl)
        F0.e_2.d(cameraPermission, permissionLauncher, Ze.g_2(13, cameraPermission, permissionLauncher), composerImpl)
        composerImpl.endReplaceableGroup()
        composerImpl.endReplaceableGroup()
        val obvoLioState = (@Composable { obvoLioScreenViewModel.c.collectAsState() } as (Composer, Int) -> State<Any?>)(composerImpl, 0)
        composerImpl.startReplaceableGroup(-1571654457)
        var pendingHolder = composerImpl.rememberedValue()
        if (pendingHolder === empty) {
            // pendingAction starts as null and is handed to the Unit-keyed effect below, which
            // runs once when the screen enters composition.
            pendingHolder = mutableStateOf(null, policy)
            composerImpl.updateRememberedValue(pendingHolder)
        }
        val pendingAction = pendingHolder as MutableState<Any?>
        composerImpl.endReplaceableGroup()
        val permissionStatus = cameraPermission.d.value as da.e_2
        composerImpl.startReplaceableGroup(-1571650692)
        // The status effect's block is rebuilt when the permission holder changes. The effect
        // itself restarts whenever the status value read from that holder changes.
        val statusChanged = composerImpl.changed(cameraPermission)
        var statusHolder = composerImpl.rememberedValue()
        if (statusChanged || statusHolder === empty) {
            statusHolder = ij.u_2(cameraPermission, null)
            composerImpl.updateRememberedValue(statusHolder)
        }
        val statusEffect = statusHolder as Function2<Any?, Any?, Any?>
        composerImpl.endReplaceableGroup()
        (@Composable { LaunchedEffect(permissionStatus, statusEffect) } as (Composer, Int) -> Unit)(composerImpl, 0)
        // These two effects are keyed on the current values of the view model's h and g. Each new
        // value cancels the running effect and starts a fresh one, while an equal value read again
        // leaves it running.
        val recordEvent = screenViewModel.h.value
        (@Composable { LaunchedEffect(recordEvent, v_2(null, context, screenViewModel)) } as (Composer, Int) -> Unit)(composerImpl, 0)
        val messageEvent = screenViewModel.g.value
        (@Composable { LaunchedEffect(messageEvent, ij.w_2(null, context, screenViewModel)) } as (Composer, Int) -> Unit)(composerImpl, 0)
        (@Composable { LaunchedEffect(Unit, ij.x_2(context, screenViewModel, pendingAction, null)) } as (Composer, Int) -> Unit)(composerImpl, 0)
        // shareLauncher is registered first because the document, capture, gallery and upload
        // callbacks each receive it. The Unit-keyed effect that follows receives four of those
        // launchers, so it must come after they are registered.
        val shareLauncher = f6.f_2.F(androidx.fragment.app.Y_2(5), Qj.m0_2(context, 3), composerImpl)
        val documentLauncher = f6.f_2.F(i.c_2(5), ij.n_2(context, shareLauncher, 0), composerImpl)
        val captureLauncher = f6.f_2.F(androidx.fragment.app.Y_2(2), ij.n_2(context, shareLauncher, 1), composerImpl)
        val galleryLauncher = f6.f_2.F(androidx.fragment.app.Y_2(6), ij.n_2(context, shareLauncher, 2), composerImpl)
        val uploadLauncher = f6.f_2.F(
            androidx.fragment.app.Y_2(5),
            Fi.Z_2(context, screenViewModel, shareLauncher, 22),
            composerImpl,
        )
        (@Composable { LaunchedEffect(Unit, ij.y_2(screenViewModel, uploadLauncher, documentLauncher, captureLauncher, galleryLauncher, null)) } as (Composer, Int) -> Unit)(composerImpl, 0)
        val scopeHolder = composerImpl.rememberedValue()
        val coroutineScope = (
            (if (scopeHolder === empty) ds.s_2.g(F0.e_2.E(composerImpl), composerImpl) else scopeHolder) as F0.z_2
            ).d
        val listState = i0.y_2.a(0, 0, 3, composerImpl)
        val sheetState = f4_2.a0(true, composerImpl, 6, 2)
        val hideSheet = ij.l(0, coroutineScope, sheetState)
        val dismissSheet = k0_2(coroutineScope, sheetState, screenViewModel, 29)
        composerImpl.startReplaceableGroup(-1571455928)
        var indexHolder = composerImpl.rememberedValue()
        if (indexHolder === empty) {
            indexHolder = F0.e_2.S(0)
            composerImpl.updateRememberedValue(indexHolder)
        }
        val selectedIndex = indexHolder as F0.i0_2
        composerImpl.endReplaceableGroup()
        F0.e_2.j(ij.m_2(coroutineScope, listState, selectedIndex, 0), composerImpl)
        composerImpl.startReplaceableGroup(-1571447607)
        var dialogHolder = composerImpl.rememberedValue()
        // showDialog starts false. The dialog branch is composed only while it is true, and the
        // dismiss lambda remembered inside that branch captures this same state.
        if (dialogHolder === empty) {
            dialogHolder = mutableStateOf(false, policy)
            composerImpl.updateRememberedValue(dialogHolder)
        }
        val showDialog = dialogHolder as MutableState<Any?>
        composerImpl.endReplaceableGroup()
        composerImpl.startReplaceableGroup(-1571445469)
        if (showDialog.value as Boolean) {
            val containerColor = Y0.w_2.e
            composerImpl.startReplaceableGroup(-1571442589)
            var dismissHolder = composerImpl.rememberedValue()
            if (dismissHolder === empty) {
                dismissHolder = Fh.i_2(27, showDialog)
                composerImpl.updateRememberedValue(dismissHolder)
            }
            val onDismissDialog = dismissHolder as () -> Unit
            composerImpl.endReplaceableGroup()
            N.a(
                onDismissDialog, composableLambda(composerImpl, 1196681282, true, Fi.l(screenViewModel, context, showDialog, 11)), null,
                composableLambda(composerImpl, 1410298368, true, Gi.F_2(9, showDialog)), null, ij.h_2.c, ij.h_2.d, null,
                containerColor, 0L, 0L, 0L, 0.0f, null, composerImpl, 102435894, 0, 16020,
            )
        }
        composerImpl.endReplaceableGroup()
        composerImpl.startReplaceableGroup(-1571413684)
        // The bottom sheet is composed only while the view model's j holds a non-null value. Its
        // dismiss-request lambda is rebuilt whenever dismissSheet changes, and its shape rounds
        // only the two top corners, by 16dp each.
        if (screenViewModel.j.value as bj.k_2? != null) {
            val sheetColor = ColorPalette.surface.value.toLong()
            val cornerRadius = 16f
            val sheetShape = RoundedCornerShape(topStart = (cornerRadius).dp, topEnd = (cornerRadius).dp)
            composerImpl.startReplaceableGroup(-1571413197)
            val dismissChanged = composerImpl.changed(dismissSheet)
            var dismissRequestHolder = composerImpl.rememberedValue()
            if (dismissChanged || dismissRequestHolder === empty) {
                dismissRequestHolder = Un.w_2(29, dismissSheet)
                composerImpl.updateRememberedValue(dismissRequestHolder)
            }
            val onDismissRequest = dismissRequestHolder as () -> Unit
            composerImpl.endReplaceableGroup()
            f4_2.s(
                onDismissRequest, null, sheetState, 0.0f, sheetShape, sheetColor, 0L, 0.0f, 0L, null, null, null,
                N0.b_2.c(
                    2058155358,
                    composerImpl,
                    Mg.j_2(hideSheet, dismissSheet, screenViewModel, showDialog, coroutineScope, context),
                ),
                composerImpl, 805306368, 384, 3530,
            )
        }
        var snackbarHolder = P0_2.f(-1571321273, composerImpl, false)
        if (snackbarHolder === empty) {
            snackbarHolder = d7_2()
            composerImpl.updateRememberedValue(snackbarHolder)
        }
        val snackbarHostState = snackbarHolder as d7_2
        composerImpl.endReplaceableGroup()
        // Counts the records whose status is SYNC_FAILED; a state of another type, or a null list,
        // counts as 0. The effect is keyed on this count: going from 2 failures to 3 starts it
        // again, but one record recovering while another fails leaves the count at 2 and does not.
        val recordsValue = screenViewModel.l_3.value
        val recordsState = recordsValue as? jj.y_2
        val records = recordsState?.a
        val failedCount = if (records != null) {
            (records as Iterable<*>).filter { (it as RecordModel).status == RecordStatus.SYNC_FAILED }.size
        } else {
            0
        }
        (@Composable { LaunchedEffect(failedCount, q_2(failedCount, snackbarHostState, context, null)) } as (Composer, Int) -> Unit)(composerImpl, 0)
        // The final call receives composable lambdas, each with its own fixed group key.
        // onAvatarClick, currentUser and obvoLioState go to the first, the snackbar host state to
        // the second, and the view model with recordClick, navigate, context and hideSheet to the
        // last.
        a6_2.b(
            null, composableLambda(composerImpl, 1797040435, true, ij.r_2(onAvatarClick, currentUser, obvoLioState, 0)), null,
            composableLambda(composerImpl, -1595006283, true, Pj.H_2(snackbarHostState, 1)),
            composableLambda(composerImpl, 1003937654, true, bi.g_2(9, hideSheet, screenViewModel)), 0, 0L, 0L, null,
            composableLambda(composerImpl, -1407919554, true, Bg.q_2(screenViewModel, recordClick, navigate, context, hideSheet, 7)),
            composerImpl, 805334064, 485,
        )
    }
    // The restart lambda is built from the resolved view model and callbacks, so a restart reuses
    // the existing view model instead of looking it up again through the default path.
    composerImpl.endRestartGroup()?.updateScope(Rk.e_2(
        resolvedViewModel, userViewModel, obvoLioScreenViewModel, onAvatarClick, recordClick, navigate, changed, defaults,
    ))
}

/**
 * Shows a section with a 16dp spacer, the title Certificate and a clickable bordered card. Inside
 * the card, a row holds a weighted group with the document's image and name, followed by the
 * element emitted by C7_2.a. The data comes from a view model obtained the same way as in
 * ObvoLioScreen and collected as state. That state is read twice, once for the image URL and once
 * for the name.
 */
fun CertificateCard(modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1333083546)
    // There is one slot, for modifier. The skip mask 0xb also keeps bit 0, so a restart call
    // (changed or 1) never skips, and a changed modifier always runs the body.
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(-550968255)
        val owner = (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composerImpl, 0)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = (@Composable { createHiltViewModelFactory(owner) } as (Composer, Int) -> ViewModelProvider.Factory?)(composerImpl, 0)
        composerImpl.startReplaceGroup(564614654)
        val certificateViewModel = getViewModelByClass(Cg.c_2::class.java, owner, factory, composerImpl)
        composerImpl.endReplaceableGroup()
        composerImpl.endReplaceableGroup()
        val certificateState = (@Composable { ((certificateViewModel as Cg.c_2).d).collectAsState() } as (Composer, Int) -> State<Any?>)(composerImpl, 0)
        val context = composerImpl.consume(LocalContext) as Context
        // The column and each nested container below are emitted the same way: create the node
        // when inserting, reuse it otherwise, then set the measure policy, locals, key hash and
        // modifier, in that order.
        val columnMeasure = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
        val columnKey = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = composerImpl.materialize(modifier)
        val nodeFactory = ComposeUiNode.Constructor
        // The applier test is computed once here and reused as a guard before each of the three
        // nested nodes.
        val validApplier = composerImpl.applier is Applier<*>
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(columnMeasure, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
        val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
            composerImpl.updateRememberedValue(columnKey); composerImpl.apply(columnKey, setCompositeKey)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(columnModifier, setModifier)
        val baseModifier = Modifier
        val spacing = 16f
        (@Composable { Spacer(baseModifier.height((spacing).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
        val titleStyle = AppTypography.sectionTitle
        val titleColor = ColorPalette.textPrimary.value.toLong()
        (@Composable { Text(text = "Certificate", modifier = baseModifier.padding(horizontal = (spacing).dp), color = Color((titleColor).toULong()), style = titleStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
        // The same 16dp value sets the spacer height, the title's horizontal padding, the card
        // margin, the corner radius and the row padding, so changing spacing moves all of them
        // together.
        val cardModifier = baseModifier.fillMaxWidth(1.0f).padding((spacing).dp).clip(RoundedCornerShape((spacing).dp))
        val cardShape = RoundedCornerShape((spacing).dp)
        val borderColor = ColorPalette.cardBorder
        // The card is clipped to its rounded shape before the border, background and click handler
        // are added. This keeps the rectangular background fill inside the rounded corners.
        val clickableCard = cardModifier.border((1f).dp, borderColor, cardShape).background(ColorPalette.cardBackground, RectangleShape).clickable(onClick = Bg.h_2(4, context, certificateState))
        val boxMeasure = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKey = composerImpl.compoundKeyHash
        val boxLocals = composerImpl.currentCompositionLocalMap
        val boxModifier = composerImpl.materialize(clickableCard)
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(boxMeasure, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
            composerImpl.updateRememberedValue(boxKey); composerImpl.apply(boxKey, setCompositeKey)
        }
        Updater<ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
        val rowPadding = baseModifier.fillMaxWidth(1.0f).padding((spacing).dp)
        val centerVertically = Alignment.CenterVertically
        val rowMeasure = RowMeasurePolicy(Arrangement.SpaceBetween, centerVertically)
        val rowKey = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowModifier = composerImpl.materialize(rowPadding)
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowMeasure, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
            composerImpl.updateRememberedValue(rowKey); composerImpl.apply(rowKey, setCompositeKey)
        }
        Updater<ComposeUiNode>(composerImpl).set(rowModifier, setModifier)
        // The weight must be positive. With 0.7 this always passes, and the true fill flag makes
        // the inner row take its whole share of the outer row's width.
        if (!(0.7f > 0.0)) {
            throw IllegalArgumentException("invalid weight " + 0.7f + "; must be greater than zero")
        }
        val weightElement = LayoutWeightElement(0.7f.coerceAtMost(Float.MAX_VALUE), true)
        val innerRowMeasure = RowMeasurePolicy(Arrangement.Start, centerVertically)
        val innerRowKey = composerImpl.compoundKeyHash
        val innerRowLocals = composerImpl.currentCompositionLocalMap
        val innerRowModifier = composerImpl.materialize(weightElement)
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(innerRowMeasure, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(innerRowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != innerRowKey) {
            composerImpl.updateRememberedValue(innerRowKey); composerImpl.apply(innerRowKey, setCompositeKey)
        }
        Updater<ComposeUiNode>(composerImpl).set(innerRowModifier, setModifier)
        val iconModifier = baseModifier.height((64f).dp).width((60f).dp)
        // The state value is invoked to get the document, which may be null. With no document the
        // image receives a null URL, and below the name falls back to an empty string.
        val document = (certificateState.value as gl.i_2).invoke() as zg.d_2?
        val documentInfo = document?.b
        val iconUrl = documentInfo?.a
        (@Composable { AsyncImage(iconUrl, "document icon", iconModifier) } as (Composer, Int) -> Unit)(composerImpl, 0)
        (@Composable { Spacer(baseModifier.width((spacing).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
        val documentForName = (certificateState.value as gl.i_2).invoke() as zg.d_2?
        val documentName = documentForName?.b?.b
        val name = documentName ?: ""
        (@Composable { Text(text = name, color = Color((titleColor).toULong()), style = AppTypography.bodyMedium) } as (Composer, Int) -> Unit)(composerImpl, 0)
        // Closes the inner weighted row. C7_2.a is then emitted as the outer row's second child,
        // and the three endNode calls close the outer row, the card box and the column, in that
        // order.
        composerImpl.endNode()
        C7_2.a(null, RoundedCornerShape((8f).dp), borderColor, 0L, 0.0f, 0.0f, null, Bg.b_2.a, composerImpl, 12582912, 121)
        composerImpl.endNode(); composerImpl.endNode(); composerImpl.endNode()
    }
    // The restart lambda calls the function again with the same modifier and changed or 1, which
    // by the mask above rules out a skip.
    composerImpl.endRestartGroup()?.updateScope { c, _ -> CertificateCard(modifier, c, updateChangedFlags(changed or 1)) }
}


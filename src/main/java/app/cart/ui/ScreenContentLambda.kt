/*
 * Replays one of nineteen composables when Compose restarts their scope. It chooses by kind and
 * casts three untyped slots, primary, secondary and tertiary, to whatever that composable expects.
 * Four constructors fill the same fields in different argument orders, and only the last one fixes
 * kind, to 4. invoke ignores the changed value it receives and sets the force bit on one stored
 * int before calling, so the restarted composable recomposes. Because the slots are Any?, pairing
 * a kind with the wrong values fails only at invoke time, with a cast exception.
 */
package app.cart.ui

import D0.d3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.banner.BannerModel2
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselFullWidthImageModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPriceModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FilesModel
import com.cysalix.eka.files.presentation.model.FeaturedIconModel
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import common.HostScreens
import app.cognito.serializers.StoryComposables
import files.FilesUi
import helpers.ColorFilterHelper
import files.navigation.RecordViewerNavModel
import files.navigation.WelviTixNavModel
import app.home.ActiveObvoLioSection
import app.files.viewmodel.RecordsViewModel
import app.welvitix.WelviTixViewModel
import screens.CommonUtils
import screens.NavigationHost
import app.health.support.ScreenHelpers
import app.ui.widget.CarouselFullWidthImageSection
import app.ui.widget.DateStrip
import app.ui.widget.PriceCarouselUi
import app.analytics.AppUtils
import app.domain2.SmartPackageVendorsDomain
import app.vitals.VitalsCardData

/** Restart lambda shared by several composables; [kind] selects the one that is called again. */
class ScreenContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: values 0 to 17 have their own branch, and any other value uses
     * the price carousel branch.
     */
    val kind: Int
    /**
     * What the slots hold depends on kind. For most kinds primary is a Modifier, while kinds 4,
     * 10, 11, 14, 15, 17 and the default read a string, a nav model, a callback, a list or a
     * carousel model from it.
     */
    val primary: Any?
    val intArg: Int
    val secondary: Any?
    val tertiary: Any?
    val changedBits: Int

    /**
     * Takes intArg between primary and secondary, and like the next two constructors leaves kind
     * to the caller.
     */
    constructor(primary: Any?, intArg: Int, secondary: Any?, tertiary: Any?, changedBits: Int, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.intArg = intArg
        this.secondary = secondary
        this.tertiary = tertiary
        this.changedBits = changedBits
    }

    /**
     * Types tertiary as a no-argument callback at compile time. This suits kinds 0, 2, 4, 10, 11
     * and 14, which cast tertiary to Function0; other kinds would fail their cast on it.
     */
    constructor(primary: Any?, tertiary: Function0<Unit>, secondary: Any?, intArg: Int, changedBits: Int, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
        this.intArg = intArg
        this.changedBits = changedBits
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, intArg: Int, changedBits: Int, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.intArg = intArg
        this.changedBits = changedBits
    }

    /**
     * Fixes kind to 4 to match that branch, with primary and secondary typed as the card's two
     * strings and tertiary as its click callback.
     */
    constructor(
        intArg: Int,
        changedBits: Int,
        tertiary: Function0<Unit>,
        primary: String,
        secondary: String
    ) {
        this.kind = 4
        this.intArg = intArg
        this.changedBits = changedBits
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Each branch casts its slots, computes the adjusted flags and forwards the composer. Kinds 3,
     * 4, 12 and 15 pass intArg as an ordinary argument and put the force bit on changedBits. All
     * other kinds force intArg and pass changedBits unchanged, so intArg 6 becomes 7 and intArg 7
     * stays 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val vendor = secondary as SmartPackageVendorsDomain
                // Only the Function0 interface is checked at run time; the Unit type argument is
                // erased, so a mismatch there would not surface until the callback runs.
                val onChange = tertiary as Function0<Unit>
                val h0 = updateChangedFlags(intArg or 1)
                PackageVendorItem.SmartPackageVendorCard(
                    primary as Modifier?,
                    vendor,
                    onChange,
                    composer,
                    h0,
                    changedBits
                )
            }
            1 -> {
                val fragmentManager = secondary as FragmentManager
                val commit = tertiary as Function2<Any?, Any?, Unit>
                val h0 = updateChangedFlags(intArg or 1)
                ColorFilterHelper.fragmentSheet(
                    primary as Modifier?,
                    fragmentManager,
                    commit,
                    composer,
                    h0,
                    changedBits
                )
            }
            2 -> {
                val h0 = updateChangedFlags(intArg or 1)
                ActiveObvoLioSection.renderPassCardLayout(
                    primary as Modifier?,
                    tertiary as Function0<Unit>?,
                    secondary as Function0<Unit>?,
                    composer,
                    h0,
                    changedBits
                )
            }
            3 -> {
                // These are non-null casts, so a null primary or secondary throws here rather than
                // reaching titledButton.
                val modifier = primary as Modifier
                val title = secondary as String
                val onClick = tertiary as Function1<Any?, Unit>
                // intArg goes to titledButton as a regular value, so the force bit is set on
                // changedBits instead.
                val h0 = updateChangedFlags(changedBits or 1)
                CommonUtils.titledButton(modifier, intArg, title, onClick, composer, h0)
            }
            4 -> {
                val text = primary as String
                val buttonText = secondary as String
                val onClick = tertiary as Function0<Unit>
                val h0 = updateChangedFlags(changedBits or 1)
                AppUtils.ItemCard(intArg, text, buttonText, onClick, composer, h0)
            }
            5 -> {
                val fragmentManager = tertiary as FragmentManager
                val h0 = updateChangedFlags(intArg or 1)
                HostScreens.FragmentContainer(
                    primary as Modifier?,
                    secondary as androidx.fragment.app.C_2?,
                    fragmentManager,
                    composer,
                    h0,
                    changedBits
                )
            }
            6 -> {
                val viewModel = secondary as RecordsViewModel
                val onClick = tertiary as Function1<Any?, Unit>
                val h0 = updateChangedFlags(intArg or 1)
                G6.z_2.f(
                    primary as Modifier?,
                    viewModel,
                    onClick,
                    composer,
                    h0,
                    changedBits
                )
            }
            7 -> {
                val bannerModel = secondary as BannerModel2
                val onClick = tertiary as Function1<Any?, Unit>
                val h0 = updateChangedFlags(intArg or 1)
                G6.z_2.e(
                    primary as Modifier?,
                    bannerModel,
                    onClick,
                    composer,
                    h0,
                    changedBits
                )
            }
            8 -> {
                val passState = secondary as ActiveObvoLioViewState
                val onClick = tertiary as Function1<Any?, Unit>
                val h0 = updateChangedFlags(intArg or 1)
                StoryComposables.passCard(
                    primary as Modifier?,
                    passState,
                    onClick,
                    composer,
                    h0,
                    changedBits
                )
            }
            9 -> {
                val featuredIconModel = secondary as FeaturedIconModel
                val onClick = tertiary as Function1<Any?, Unit>
                val h0 = updateChangedFlags(intArg or 1)
                StoryComposables.featuredIcon(
                    primary as Modifier?,
                    featuredIconModel,
                    onClick,
                    composer,
                    h0,
                    changedBits
                )
            }
            10 -> {
                // Kinds 10 and 11 take a nav model from primary instead of a Modifier and accept a
                // null view model in secondary.
                val navData = primary as RecordViewerNavModel
                val onBackClick = tertiary as Function0<Unit>
                val h0 = updateChangedFlags(intArg or 1)
                NavigationHost(
                    navData,
                    secondary as WelviTixViewModel?,
                    onBackClick,
                    composer,
                    h0,
                    changedBits
                )
            }
            11 -> {
                val navData = primary as WelviTixNavModel
                val onBackClick = tertiary as Function0<Unit>
                val h0 = updateChangedFlags(intArg or 1)
                android.support.v4.media.session.c_2.j(
                    navData,
                    secondary as WelviTixViewModel?,
                    onBackClick,
                    composer,
                    h0,
                    changedBits
                )
            }
            12 -> {
                val modifier = primary as Modifier
                val headerText = secondary as String
                val h0 = updateChangedFlags(changedBits or 1)
                // Only the header text must be non-null; tertiary may be null or a String.
                com.bumptech.glide.e_2.h(modifier, intArg, headerText, tertiary as String?, composer, h0)
            }
            13 -> {
                val onClick = secondary as Function1<Any?, Unit>
                // Here the callback sits in secondary and the data in tertiary, the reverse of
                // kinds 6 to 9 and 16.
                val vitalsCardData = tertiary as VitalsCardData
                val h0 = updateChangedFlags(intArg or 1)
                ScreenHelpers.VitalsCard(
                    primary as Modifier?,
                    onClick,
                    vitalsCardData,
                    composer,
                    h0,
                    changedBits
                )
            }
            14 -> {
                // This branch carries no Modifier: primary holds the selection callback, and
                // secondary may be null.
                val onDateSelected = primary as Function1<Any?, Unit>
                val onDismiss = tertiary as Function0<Unit>
                val h0 = updateChangedFlags(intArg or 1)
                HostScreens.DatePickerDialog(
                    onDateSelected,
                    onDismiss,
                    secondary as d3?,
                    composer,
                    h0,
                    changedBits
                )
            }
            15 -> {
                // The List<*> cast checks only that primary is a List; element types are not
                // verified.
                val dates = primary as List<*>
                val onDateSelected = secondary as Function1<Any?, Unit>
                val onSwiped = tertiary as Function1<Any?, Unit>
                val h0 = updateChangedFlags(changedBits or 1)
                DateStrip.DatesRow(dates, intArg, onDateSelected, onSwiped, composer, h0)
            }
            16 -> {
                val data = secondary as FilesModel
                val onClick = tertiary as Function1<Any?, Unit>
                val h0 = updateChangedFlags(intArg or 1)
                FilesUi.FilesList(primary as Modifier?, data, onClick, composer, h0, changedBits)
            }
            17 -> {
                val onClick = tertiary as Function2<Any?, Any?, Unit>
                val h0 = updateChangedFlags(intArg or 1)
                // Kind 17 and the default share one layout: a nullable model in primary, a
                // nullable string in secondary and a two-argument callback in tertiary.
                CarouselFullWidthImageSection.render(
                    primary as CarouselFullWidthImageModel?,
                    secondary as String?,
                    onClick,
                    composer,
                    h0,
                    changedBits
                )
            }
            else -> {
                // Any kind not matched above, including negative ones, renders the price carousel.
                val onClick = tertiary as Function2<Any?, Any?, Unit>
                val h0 = updateChangedFlags(intArg or 1)
                PriceCarouselUi.renderPriceCarousel(
                    primary as CarouselPriceModel?,
                    secondary as String?,
                    onClick,
                    composer,
                    h0,
                    changedBits
                )
            }
        }
    }
}

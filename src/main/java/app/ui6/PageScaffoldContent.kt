/*
 * Draws one of two screens from a single callable composable object. Each constructor stores its
 * arguments in the same untyped fields and sets kind, and invoke casts every field back according
 * to kind. In kind 0, a ContentLambda top bar and an InsuranceScreenContent body are placed in a
 * full-screen Scaffold. In kind 1, title, subtitle, icons and click handlers are derived from the
 * ZaldeLinDomain page details and passed to StoryComposables.PageTopBar. Because the casts are
 * unchecked, a field that holds the wrong type for its kind fails with a ClassCastException during
 * composition.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.actions.ContentLambda
import app.zaldelin.PageCtaHandler
import app.zaldelin.PdfAndMicrophoneActions
import app.cognito.serializers.StoryComposables
import app.resources7.DrawableIds
import app.theme.ColorPalette
import app.ui.actions.InsuranceScreenContent
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity
import zaldelin.domain.ZaldeLinDomain
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import android.content.Context

class PageScaffoldContent : Function2<Composer, Int, Unit> {
    /**
     * host holds the onOptionSelected lambda for kind 0 and the ZaldeLinActivity for kind 1.
     */
    val host: Any?
    val kind: Int
    /**
     * navState is the only field that is typed as MutableState in both kinds; it is handed on as
     * it is to InsuranceScreenContent or PdfAndMicrophoneActions.
     */
    val navState: MutableState<Any?>
    /**
     * pageState holds the selectedOption lambda for kind 0 and the ZaldeLinDomain for kind 1.
     */
    val pageState: Any?
    val pageItems: Any?
    val popupState: Any?
    val sheetState: Any?

    constructor(
        selectedOption: Function0<Unit>,
        options: ArrayList<Any?>,
        onOptionSelected: Function0<Unit>,
        error: String,
        isLoading: Context,
        isExpanded: MutableState<Any?>
    ) {
        // The parameter names here do not match what they carry: isLoading is the Context and is
        // stored in popupState, and error is the message string and is stored in sheetState.
        kind = 0;
        this.pageState = selectedOption;
        this.pageItems = options;
        this.host = onOptionSelected;
        this.sheetState = error;
        this.popupState = isLoading;
        this.navState = isExpanded;
    }

    constructor(
        coroutineScope: MutableState<Any?>,
        domain: MutableState<Any?>,
        activity: MutableState<Any?>,
        page: ZaldeLinActivity,
        pages: CoroutineScope,
        pageActions: ZaldeLinDomain
    ) {
        // In kind 1, the three MutableState parameters fill navState, sheetState and popupState,
        // and the CoroutineScope is kept in pageItems.
        kind = 1;
        this.pageState = pageActions;
        this.host = page;
        this.pageItems = pages;
        this.navState = coroutineScope;
        this.sheetState = domain;
        this.popupState = activity;
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(composer: Composer, i: Int) {
        // kind 0 builds a Scaffold with a top bar and the insurance content; any other kind draws
        // only the page top bar from the ZaldeLinDomain.
        when (kind) {
            0 -> {
                // The nullable casts accept a null lambda, list, message or Context without
                // failing here.
                val pageStates = pageState as Function0<Unit>?
                val contentLambda = ContentLambda(20, pageStates)
                val popupContext = popupState as Context?
                val errorMessage = sheetState as String?
                val separatorLambda = InsuranceScreenContent(
                    pageItems as ArrayList<Any?>?,
                    host as Function0<Unit>?,
                    errorMessage,
                    popupContext,
                    navState
                )
                // The Scaffold passes its inner padding to the body lambda, so
                // InsuranceScreenContent can keep its content clear of the top bar.
                Scaffold(
                    modifier = Modifier.fillMaxSize().background(ColorPalette.screenBackground),
                    topBar = { contentLambda.invoke(currentComposer, 0) },
                    content = { padding -> separatorLambda.invoke(padding, currentComposer, 0) }
                )

            }
            else -> {
                // This cast is not nullable, so pageState must hold a ZaldeLinDomain. Every later
                // read of pageDetails is null-safe, so missing details produce an empty title and
                // null icons rather than an exception.
                val page = pageState as ZaldeLinDomain
                val ctas = page.pageDetails?.pageCtas
                val modifier = Modifier.fillMaxWidth().background(ColorPalette.headerBackground)
                val title = page.pageDetails?.pageTitle?.title ?: ""
                val subtitle = page.pageDetails?.pageTitle?.subTitle
                // hide must be exactly false: a left CTA whose hide is null is treated like a
                // hidden one, and no icon URL is passed.
                val leftIcon = if (ctas?.tLeftCta != null && ctas.tLeftCta?.hide == false) {
                    ctas.tLeftCta?.leftIcon
                } else {
                    null
                }
                // The right icon URL is read from the right CTA's leftIcon field under the same
                // rule that hide must be exactly false.
                val rightIcon = if (ctas?.tRightCta != null && ctas.tRightCta?.hide == false) {
                    ctas.tRightCta?.leftIcon
                } else {
                    null
                }
                // The right CTA's value becomes the action text shown in the top bar.
                val closeIcon = if (ctas?.tRightCta != null && ctas.tRightCta?.hide == false) {
                    ctas.tRightCta?.value
                } else {
                    null
                }
                // The back arrow is dropped only when the left CTA has no icon URL and hide is
                // true. For example, if ctas is null, the result is still ic_back_arrow.
                val backIcon: Int? = if (ctas?.tLeftCta?.leftIcon != null) {
                    DrawableIds.ic_back_arrow
                } else if (ctas?.tLeftCta?.hide == true) {
                    null
                } else {
                    DrawableIds.ic_back_arrow
                }
                // pageType is compared with true, so a null or false pageType leaves out the pdf
                // icon.
                val pdfIcon: Int? = if (page.pageType == true) DrawableIds.pdf_icon else null
                // This follows the same rule as the back arrow: ic_close disappears only when the
                // right CTA has no icon URL and is marked hidden.
                val closeIconResId: Int? = if (ctas?.tRightCta?.leftIcon != null) {
                    DrawableIds.ic_close
                } else if (ctas?.tRightCta?.hide == true) {
                    null
                } else {
                    DrawableIds.ic_close
                }
                val zaldeLinActivity = host as ZaldeLinActivity?
                val pageCtaHandler = PageCtaHandler(zaldeLinActivity, ctas)
                // The sheetState and popupState casts only hold for kind 1, where the constructor
                // stored MutableStates in those fields.
                val storyActions = PdfAndMicrophoneActions(
                    navState,
                    sheetState as MutableState<Any?>?,
                    popupState as MutableState<Any?>?,
                    zaldeLinActivity,
                    pageItems as CoroutineScope?,
                    page
                )
                // The right and left handlers differ only in the number passed, 1 or 2. The left
                // one is wired to onActionTextClick below, and the two-argument handler above
                // serves the navigation icon.
                val rightCtaHandler = PageCtaHandler(ctas, zaldeLinActivity, 1)
                val leftCtaHandler = PageCtaHandler(ctas, zaldeLinActivity, 2)
                StoryComposables.PageTopBar(
                    modifier = modifier,
                    title = title,
                    subtitle = subtitle,
                    navigationIconRes = backIcon,
                    navigationIconUrl = leftIcon,
                    onNavigationClick = pageCtaHandler,
                    actionText = closeIcon,
                    actionIconRes = closeIconResId,
                    pdfIconRes = pdfIcon,
                    actionIconUrl = rightIcon,
                    onPdfClick = storyActions,
                    onActionIconClick = rightCtaHandler,
                    onActionTextClick = leftCtaHandler
                )

            }
        }
    }
}

/*
 * Composable content that draws one localized string in the link color, with an 8 dp shape, 8
 * padding and a clickable modifier. A click runs a LambdaDispatcher built from the item-click
 * callback, the dynamic card model and the context. Unlike ClickableContent, the handler is not
 * remembered.
 */
package app.home;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel;

import dimen.Dimens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.location.LambdaDispatcher;
import material.TextKt;
import app.theme.ColorPalette;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.compose2.ComposeScreenUtils;
import kotlin.Unit;
import app.health.support.ScreenHelpers;
import app.typography.TextStyles;
import androidx.compose.ui.Modifier;

public final class DynamicCardContent implements Function2 {
    public final CarouselDynamicModel.DynamicCardModel card;
    public final Context context;
    public final Function0 onItemClick;

    public DynamicCardContent(Function0 function0, CarouselDynamicModel.DynamicCardModel dynamicCardModel, Context context2) {
        this.onItemClick = function0;
        this.card = dynamicCardModel;
        this.context = context2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the group when the changed bits masked by 11 equal 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        long j = ColorPalette.linkColor;
        // The dispatcher is created inline, so each composition hands clickable a new handler
        // object carrying the current callback, card and context.
        TextKt.Text(ComposeScreenUtils.getString(composer, 2132019763), PaddingKt.padding(ClickableKt.clickable(ScreenHelpers.withShape(androidx.compose.ui.Modifier.Companion, Dimens.toDp(8)), false, null, new LambdaDispatcher(this.onItemClick, this.card, this.context, 12), 7), 8), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body16, composer, 0, 0, 65528);
        return Unit.INSTANCE;
    }
}

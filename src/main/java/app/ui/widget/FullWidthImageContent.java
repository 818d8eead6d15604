/*
 * Composable body for a full-width image card. When Compose reports unchanged inputs and the
 * composer is skipping, it skips its group. Otherwise it reads the Android Context from the
 * composition, builds an X7.h_2 request with the card's image in field c, and passes the built
 * request, a modifier and a content scale to N7.r_2.a.
 */
package app.ui.widget;

import android.content.Context;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselFullWidthImageModel;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerImpl;

public final class FullWidthImageContent implements kotlin.jvm.functions.Function2 {
    public final CarouselFullWidthImageModel.FullWidthImageCardModel $fullWidthCard;

    public FullWidthImageContent(CarouselFullWidthImageModel.FullWidthImageCardModel fullWidthCard) {
        this.$fullWidthCard = fullWidthCard;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        // Masking the changed flags with 11 and comparing to 2 is the skip test shared by every
        // composable body in this package; both conditions must hold to skip.
        if ((((Number) changed).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // The modifier chains two d_2 calls on Modifier.Companion, one given 192 and the other
            // 1.0f.
            Modifier modifierFillMaxWidth = d_2.e(d_2.g(androidx.compose.ui.Modifier.Companion, 192), 1.0f);
            o1.W_2 contentScale = o1.k_2.g;
            androidx.compose.runtime.ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // consume reads the current LocalContext value; this must happen during composition,
            // so the read stays inside this else branch.
            Context context = (Context) composerImpl.consume(localContext);
            X7.h_2 imageRequestBuilder = new X7.h_2(context);
            // The image is assigned before b() and a() are called on the builder, so the request
            // built by a() carries it.
            imageRequestBuilder.c = this.$fullWidthCard.getImage();
            imageRequestBuilder.b();
            N7.r_2.a(imageRequestBuilder.a(), "", modifierFillMaxWidth, null, null, null, contentScale, 0.0f, null, 0, composerImpl, 1573304, 952);
        }
        return Unit.INSTANCE;
    }
}

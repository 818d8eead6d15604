/*
 * Content lambda that passes a package item's image, or null when the item is missing, to N7.r_2.a
 * together with an empty string and a modifier built by d_2.q with 32. It skips when nothing
 * changed and the composer allows it.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SmartPackageVendorsDto;

public final class SmartPackageImageLambda implements Function2 {
    public final SmartPackageVendorsDto.Data.SmartPackageItem $item;

    public SmartPackageImageLambda(SmartPackageVendorsDto.Data.SmartPackageItem smartPackageItem) {
        this.$item = smartPackageItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier q10 = androidx.compose.foundation.layout.d_2.q(androidx.compose.ui.Modifier.Companion, 32);
        SmartPackageVendorsDto.Data.SmartPackageItem smartPackageItem = this.$item;
        // A null item is accepted here and yields a null image argument instead of an exception.
        N7.r_2.a(smartPackageItem != null ? smartPackageItem.getImage() : null, "", q10, null, null, null, o1.k_2.g, 0.0f, null, 0, composer, 1573296, 952);
        return Unit.INSTANCE;
    }
}

package app.cart.ui;

import F0.o_2;
import F0.s_2;

import Np.n_2;

import R0.r_2;

import yp.D_2;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SmartPackageVendorsDto;

/**
 * Shows the package item's image at size 32.
 */
public final class SmartPackageImageLambda implements n_2 {
    public final SmartPackageVendorsDto.Data.SmartPackageItem $item;

    public SmartPackageImageLambda(SmartPackageVendorsDto.Data.SmartPackageItem smartPackageItem) {
        this.$item = smartPackageItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.F()) {
                composerImpl.U();
                return D_2.a;
            }
        }
        r_2 q10 = androidx.compose.foundation.layout.d_2.q(R0.o_2.b, 32);
        SmartPackageVendorsDto.Data.SmartPackageItem smartPackageItem = this.$item;
        // A null item passes a null image. The content description is always the empty string.
        N7.r_2.a(smartPackageItem != null ? smartPackageItem.getImage() : null, "", q10, null, null, null, o1.k_2.g, 0.0f, null, 0, composer, 1573296, 952);
        return D_2.a;
    }
}

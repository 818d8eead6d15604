/*
 * Composable that shows the cart's shortlisted items under a section title when any exist. It
 * walks cartDomain, cart and the shortlist with null checks, draws the title with C2_2.b, then
 * hands the list, the currency and both callbacks to CartItemsKt.cartItems with a constant true
 * flag. The restart group is ended and a CartLambda registered on every path, the empty one
 * included.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.domain2.CartDomain;
import app.theme.ColorPalette;
import app.typography.TextStyles;

import v0.C2_2;

import java.util.List;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto;

public abstract class ShortlistedItemsSectionKt {
    public static final void renderShortlistedItems(CartDomain cartDomain, Function2 function2, Function1 valueCallback, Composer composer, int i10) {
        ComposerImpl p = (ComposerImpl) composer;
        p.startRestartGroup(1396620928);
        CartDto.Data.Cart cart;
        List<CartDto.Data.Cart.CartItem> shortlistedItems = (cartDomain == null || (cart = cartDomain.cart) == null) ? null : cart.getShortlistedItems();
        // A null or empty shortlist draws nothing.
        if (shortlistedItems != null && !shortlistedItems.isEmpty()) {
            Modifier n2 = androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.Modifier.Companion, 16, 0.0f, 2);
            CartDto.Data.Cart cart2;
            String shortlistedItemsTitle;
            // Any missing link in the chain gives an empty title instead of null.
            if (cartDomain == null || (cart2 = cartDomain.cart) == null || (shortlistedItemsTitle = cart2.getShortlistedItemsTitle()) == null) {
                shortlistedItemsTitle = "";
            }
            C2_2.b(shortlistedItemsTitle, n2, ColorPalette.sectionTitle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption16, p, 48, 0, 65528);
            CartDto.Data.Cart cart3;
            List<CartDto.Data.Cart.CartItem> shortlistedItems3 = (cartDomain == null || (cart3 = cartDomain.cart) == null) ? null : cart3.getShortlistedItems();
            CartDto.Data.Cart cart4;
            CartDto.Data.Cart.PriceDetails priceDetails;
            // Currency is null when the cart or its price details are missing, and it is passed on
            // as is.
            String currency = (cartDomain == null || (cart4 = cartDomain.cart) == null || (priceDetails = cart4.getPriceDetails()) == null) ? null : priceDetails.getCurrency();
            // Shifting left by 6 moves the caller's 3-bit flag groups for function2 (0x70) and
            // valueCallback (0x380) to 0x1c00 and 0xe000, the fourth and fifth parameter slots of
            // cartItems; for example, 0x10 becomes 0x400.
            int i11 = i10 << 6;
            CartItemsKt.cartItems(shortlistedItems3, currency, true, function2, valueCallback, p, i11 & 0x1c00 | 0x188 | i11 & 0xe000, 0);
        }
        ScopeUpdateScope v5 = p.endRestartGroup();
        if (v5 != null) {
            v5.updateScope(new CartLambda(cartDomain, function2, valueCallback, i10, 1));
        }
    }
}

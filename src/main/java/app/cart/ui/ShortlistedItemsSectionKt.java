package app.cart.ui;

import F0.o_2;
import F0.s_2;
import F0.v0_2;

import Np.k_2;
import Np.n_2;

import R0.r_2;

import app.domain2.CartDomain;
import app.theme.ColorPalette;
import app.typography.TextStyles;

import v0.C2_2;

import java.util.List;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto;

public abstract class ShortlistedItemsSectionKt {
    /**
     * Draws nothing unless cartDomain, its cart and a non-empty shortlist all exist. A restart
     * lambda with id 1 is registered on every path.
     */
    public static final void renderShortlistedItems(CartDomain cartDomain, n_2 function2, k_2 valueCallback, o_2 composer, int i10) {
        s_2 p = (s_2) composer;
        p.c0(1396620928);
        CartDto.Data.Cart cart;
        List<CartDto.Data.Cart.CartItem> shortlistedItems = (cartDomain == null || (cart = cartDomain.cart) == null) ? null : cart.getShortlistedItems();
        if (shortlistedItems != null && !shortlistedItems.isEmpty()) {
            r_2 n2 = androidx.compose.foundation.layout.a_2.n(R0.o_2.b, 16, 0.0f, 2);
            CartDto.Data.Cart cart2;
            String shortlistedItemsTitle;
            // A missing title at any level becomes an empty string.
            if (cartDomain == null || (cart2 = cartDomain.cart) == null || (shortlistedItemsTitle = cart2.getShortlistedItemsTitle()) == null) {
                shortlistedItemsTitle = "";
            }
            C2_2.b(shortlistedItemsTitle, n2, ColorPalette.sectionTitle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption16, p, 48, 0, 65528);
            CartDto.Data.Cart cart3;
            List<CartDto.Data.Cart.CartItem> shortlistedItems3 = (cartDomain == null || (cart3 = cartDomain.cart) == null) ? null : cart3.getShortlistedItems();
            CartDto.Data.Cart cart4;
            CartDto.Data.Cart.PriceDetails priceDetails;
            // Currency stays null when the cart or its price details are missing, and cartItems
            // receives that null.
            String currency = (cartDomain == null || (cart4 = cartDomain.cart) == null || (priceDetails = cart4.getPriceDetails()) == null) ? null : priceDetails.getCurrency();
            // Shifting left by 6 moves bits 4–9 of i10 under masks 0x1c00 and 0xe000. For example,
            // i10 = 0x30 gives 0xC00, and the result is 0xC00 | 0x188 = 0xD88.
            int i11 = i10 << 6;
            CartItemsKt.cartItems(shortlistedItems3, currency, true, function2, valueCallback, p, i11 & 0x1c00 | 0x188 | i11 & 0xe000, 0);
        }
        v0_2 v5 = p.v();
        if (v5 != null) {
            v5.d = new CartLambda(cartDomain, function2, valueCallback, i10, 1);
        }
    }
}

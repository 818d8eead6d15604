package com.cysalix.eka.engagement.hxng.data.remote.dto.response;

import app.domain2.CartDomain;

import java.util.List;

public abstract class CartMapper {
    public static final CartDomain map(CartDto cartDto) {
        if (!cartDto.getSuccess()) {
            // On failure only the message is carried over: the cart is null, and serviceability
            // and the location flag keep CartDomain's defaults (true).
            return new CartDomain(false, cartDto.getMessage(), true, true, null);
        }
        CartDto.Data data = cartDto.getData();
        List<CartDto.Data.Cart> carts = data != null ? data.getCarts() : null;
        // Only the first cart is kept. A null or empty cart list gives a null cart rather than an
        // exception.
        CartDto.Data.Cart cart = (carts == null || carts.isEmpty()) ? null : carts.get(0);
        // locationRequired is null when data is null.
        return new CartDomain(true, null, cartDto.isServiceable(), (data = cartDto.getData()) == null ? null : data.getLocationRequired(), cart);
    }
}

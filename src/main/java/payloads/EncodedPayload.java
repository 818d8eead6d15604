/*
 * Pairs a payload kind with an encoded byte array, which the constructor passes through f_2.q
 * before storing it.
 */
package payloads;

import app.messages.PayloadBase;

import com.bumptech.glide.f_2;

public final class EncodedPayload extends PayloadBase {
    public final byte[] payload;

    public EncodedPayload(PayloadKind protocol, byte[] payload) {
        super(protocol);
        this.payload = f_2.q(payload);
    }
}

/*
 * Pairs a payload kind with bytes, which the constructor passes through f_2.q before storing them.
 */
package payloads;

import app.messages.PayloadBase;

import com.bumptech.glide.f_2;

public final class BytesPayload extends PayloadBase {

    public final byte[] data;
    public BytesPayload(PayloadKind kind, byte[] data) {
        super(kind);
        this.data = f_2.q(data);
    }
}

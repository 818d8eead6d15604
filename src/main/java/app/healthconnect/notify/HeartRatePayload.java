/*
 * Adds nothing to TaggedValue; only its type sets heart-rate payloads apart.
 */
package app.healthconnect.notify;

public final class HeartRatePayload extends TaggedValue {
    public HeartRatePayload(Object value, String tag) {
        super(value, tag);
    }
}

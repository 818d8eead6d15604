/*
 * Adds nothing to TaggedValue; only its type sets sleep payloads apart.
 */
package app.healthconnect.notify;

public final class SleepPayload extends TaggedValue {
    public SleepPayload(Object value, String tag) {
        super(value, tag);
    }
}

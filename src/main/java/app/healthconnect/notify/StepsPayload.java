/*
 * Adds nothing to TaggedValue; only its type sets steps payloads apart.
 */
package app.healthconnect.notify;

public final class StepsPayload extends TaggedValue {
    public StepsPayload(Object value, String tag) {
        super(value, tag);
    }
}

/*
 * Base for payloads that pair an untyped value with a string tag, both stored unchecked.
 */
package app.healthconnect.notify;

public abstract class TaggedValue {
    public final String tag;
    public final Object value;

    public TaggedValue(Object value, String tag) {
        this.value = value;
        this.tag = tag;
    }
}

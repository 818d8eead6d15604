package app.registry;

/**
 * Because a is volatile, a write to it is visible to any thread that reads it afterwards.
 */
public final class ValueHolder {
    // The field name is looked up by an AtomicReferenceFieldUpdater, so it stays "a".
    public volatile Object a;
}

/*
 * Stores DefaultServiceModule.INSTANCE in a fresh ValueHolder during class initialization and
 * exposes that holder as valueHolder.
 */
package app.registry;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ValueHolderProvider {

    public static final ValueHolder valueHolder;

    static {
        DefaultServiceModule obj = DefaultServiceModule.INSTANCE;
        ValueHolder volatileContainer = new ValueHolder();
        valueHolder = volatileContainer;
        AtomicReferenceFieldUpdater.newUpdater(ValueHolder.class, Object.class, "a");
        // A volatile write, so any thread that later reads a sees the module.
        volatileContainer.a = obj;
    }
}

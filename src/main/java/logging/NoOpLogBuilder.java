/*
 * Discards every call: withError and withValue return the shared instance, withMetadata returns
 * this, and flush does nothing. Calls can be chained on it with no effect.
 */
package logging;

import app.attributes.Attribute;

public final class NoOpLogBuilder implements LogBuilder {
    public static final NoOpLogBuilder instance = new NoOpLogBuilder();

    @Override
    public final LogBuilder withError(Throwable error) {
        return instance;
    }

    @Override
    public final LogBuilder withValue(Object name, String key) {
        return instance;
    }

    @Override
    public final LogBuilder withMetadata(Attribute attribute) {
        return this;
    }

    @Override
    public final void flush() {
    }
}

/*
 * Chains an error, metadata and tagged values onto a log entry, and flush ends the chain.
 */
package logging;

import app.attributes.Attribute;

public interface LogBuilder {
    void flush();

    LogBuilder withError(Throwable error);

    LogBuilder withMetadata(Attribute metadata);

    LogBuilder withValue(Object value, String tag);
}

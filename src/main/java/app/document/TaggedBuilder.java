/*
 * Lite protobuf builder typed as TaggedOrBuilder, forwarding its message to the superclass
 * constructor.
 */
package app.document;

import com.google.protobuf.GeneratedMessageLite;

public final class TaggedBuilder extends GeneratedMessageLite.Builder
        implements TaggedOrBuilder {

    public TaggedBuilder(GeneratedMessageLite parent) {
        super(parent);
    }
}

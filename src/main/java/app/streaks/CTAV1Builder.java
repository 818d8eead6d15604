package app.streaks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of StreaksCta$CTAV1; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class CTAV1Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CTAV1Builder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

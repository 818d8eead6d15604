package deviceconf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import device.common.DeviceConfOuterClass$Cta;

/**
 * The builder of DeviceConfOuterClass$Cta: GeneratedMessageLite.Builder over the given instance, with no members of its own.
 */
public final class CtaBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CtaBuilder(DeviceConfOuterClass$Cta instance) {
        super(instance);
    }
}

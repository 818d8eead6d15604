package deviceconf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import device.common.DeviceConfOuterClass$DeviceConfResponse;

/**
 * The builder of DeviceConfOuterClass$DeviceConfResponse: GeneratedMessageLite.Builder over the given instance, with no members of its own.
 */
public final class DeviceConfResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DeviceConfResponseBuilder(DeviceConfOuterClass$DeviceConfResponse instance) {
        super(instance);
    }
}

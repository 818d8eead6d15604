package deviceconf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import device.common.DeviceConfOuterClass$DeviceConf;

/**
 * The builder of DeviceConfOuterClass$DeviceConf: GeneratedMessageLite.Builder over the given instance, with no members of its own.
 */
public final class DeviceConfBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DeviceConfBuilder(DeviceConfOuterClass$DeviceConf instance) {
        super(instance);
    }
}

package deviceconf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What DeviceConfOuterClass$DeviceConf implements and DeviceConfOuterClass$DeviceConfResponse hands
 * out for its devices.
 */
public interface DeviceConfOrBuilder extends MessageLiteOrBuilder {
}

package vitals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import streaks.PlotDataV1Builder;
import streaks.PlotDataV1OrBuilder;

import vitals.commons.plots.PlotsRange$ValueRangeWithAverage;

/**
 * Data for each point in the streak plot
 */
public final class Streaks$StreaksPlotDataV1 extends GeneratedMessageLite<Streaks$StreaksPlotDataV1, PlotDataV1Builder> implements PlotDataV1OrBuilder {
    /**
     * <code>string label = 1;</code>
     */
    public static final int LABEL_FIELD_NUMBER = 1;
    /**
     * Value for this point in the streak
     * <p>
     * <code>optional string value_string = 2;</code>
     */
    public static final int VALUE_STRING_FIELD_NUMBER = 2;
    /**
     * Value for this point in the plot, if set
     * <p>
     * <code>optional double value = 3;</code>
     */
    public static final int VALUE_FIELD_NUMBER = 3;
    /**
     * Valid range for this point
     * <p>
     * <code>ValueRangeWithAverage value_range = 4;</code>
     */
    public static final int VALUE_RANGE_FIELD_NUMBER = 4;
    private static final Streaks$StreaksPlotDataV1 DEFAULT_INSTANCE;
    private static volatile Parser<Streaks$StreaksPlotDataV1> PARSER;

    static {
        DEFAULT_INSTANCE = new Streaks$StreaksPlotDataV1();
        GeneratedMessageLite.registerDefaultInstance(Streaks$StreaksPlotDataV1.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private double value_;
    private PlotsRange$ValueRangeWithAverage valueRange_;
    private String label_ = "";
    private String valueString_ = "";

    private Streaks$StreaksPlotDataV1() {
    }

    private void clearLabel() {

        label_ = getDefaultInstance().getLabel();
    }

    private void clearValue() {
        bitField0_ = (bitField0_ & ~0x00000002);
        value_ = 0D;
    }

    private void clearValueRange() {
        valueRange_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    private void clearValueString() {
        bitField0_ = (bitField0_ & ~0x00000001);

        valueString_ = getDefaultInstance().getValueString();
    }

    /**
     * @return the default instance of {@code Streaks$StreaksPlotDataV1}
     */
    public static Streaks$StreaksPlotDataV1 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return the default instance of {@code Streaks$StreaksPlotDataV1}
     */
    public static Streaks$StreaksPlotDataV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeValueRange(PlotsRange$ValueRangeWithAverage value) {
        value.getClass();
        if (valueRange_ != null && valueRange_ != PlotsRange$ValueRangeWithAverage.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = PlotsRange$ValueRangeWithAverage.newBuilder(valueRange_);
            builder.mergeFrom(value);
            valueRange_ = (PlotsRange$ValueRangeWithAverage) builder.buildPartial();
        } else {
            valueRange_ = value;
        }
        bitField0_ |= 0x00000004;
    }

    /**
     * @return a builder for a {@code Streaks$StreaksPlotDataV1}
     */
    public static PlotDataV1Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Streaks$StreaksPlotDataV1 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Streaks$StreaksPlotDataV1 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$StreaksPlotDataV1 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$StreaksPlotDataV1 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$StreaksPlotDataV1 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Streaks$StreaksPlotDataV1 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Streaks$StreaksPlotDataV1> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLabel(String value) {
        value.getClass();

        label_ = value;
    }

    private void setLabelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        label_ = value.toStringUtf8();

    }

    private void setValue(double value) {
        bitField0_ |= 0x00000002;
        value_ = value;
    }

    private void setValueRange(PlotsRange$ValueRangeWithAverage value) {
        value.getClass();
        valueRange_ = value;
        bitField0_ |= 0x00000004;
    }

    private void setValueString(String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        valueString_ = value;
    }

    private void setValueStringBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        valueString_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Streaks$StreaksPlotDataV1();
            }
            case NEW_BUILDER: {
                return new PlotDataV1Builder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "label_", "valueString_", "value_", "valueRange_",};
                String info = "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u1208\0\u0003\u1000\u0001\u0004\u1009\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Streaks$StreaksPlotDataV1> parser = PARSER;
                if (parser == null) {
                    synchronized (Streaks$StreaksPlotDataV1.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * <code>string label = 1;</code>
     *
     * @return The label.
     */
    public String getLabel() {
        return label_;
    }

    /**
     * <code>string label = 1;</code>
     *
     * @return The bytes for label.
     */
    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(label_);
    }

    /**
     * Value for this point in the plot, if set
     * <p>
     * <code>optional double value = 3;</code>
     *
     * @return The value.
     */
    public double getValue() {
        return value_;
    }

    /**
     * Valid range for this point
     * <p>
     * <code>ValueRangeWithAverage value_range = 4;</code>
     *
     * @return The valueRange.
     */
    public PlotsRange$ValueRangeWithAverage getValueRange() {
        return valueRange_ == null ? PlotsRange$ValueRangeWithAverage.getDefaultInstance() : valueRange_;
    }

    /**
     * Value for this point in the streak
     * <p>
     * <code>optional string value_string = 2;</code>
     *
     * @return The valueString.
     */
    public String getValueString() {
        return valueString_;
    }

    /**
     * Value for this point in the streak
     * <p>
     * <code>optional string value_string = 2;</code>
     *
     * @return The bytes for valueString.
     */
    public ByteString getValueStringBytes() {
        return ByteString.copyFromUtf8(valueString_);
    }

    /**
     * Value for this point in the plot, if set
     * <p>
     * <code>optional double value = 3;</code>
     *
     * @return Whether the value field is set.
     */
    public boolean hasValue() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * Valid range for this point
     * <p>
     * <code>ValueRangeWithAverage value_range = 4;</code>
     *
     * @return Whether the valueRange field is set.
     */
    public boolean hasValueRange() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * Value for this point in the streak
     * <p>
     * <code>optional string value_string = 2;</code>
     *
     * @return Whether the valueString field is set.
     */
    public boolean hasValueString() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @param prototype the message whose fields the builder starts from
     * @return a builder for a {@code Streaks$StreaksPlotDataV1}
     */
    public static PlotDataV1Builder newBuilder(Streaks$StreaksPlotDataV1 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Streaks$StreaksPlotDataV1 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Streaks$StreaksPlotDataV1 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$StreaksPlotDataV1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$StreaksPlotDataV1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$StreaksPlotDataV1 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Streaks$StreaksPlotDataV1 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}

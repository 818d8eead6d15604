package insurance;

import app.policy.PolicyTypeKind;
import app.policy.SubtypeKind;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Insurance$PolicyType extends
        GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private Insurance$PolicyType() {
    }

    // Presence bits: 0x1 = subType, 0x2 = deductible
    private int bitField0_;

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * @return The enum numeric value on the wire for type.
     */
    public int getTypeValue() {
        return type_;
    }
    /**
     * @return The type.
     */
    public PolicyTypeKind getType() {
        PolicyTypeKind result = PolicyTypeKind.forNumber(type_);
        return result == null ? PolicyTypeKind.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * @param value The type to set.
     */
    private void setType(PolicyTypeKind value) {
        type_ = value.getNumber();

    }
    private void clearType() {

        type_ = 0;
    }

    public static final int SUB_TYPE_FIELD_NUMBER = 2;
    private int subType_;
    /**
     * @return Whether the subType field is set.
     */
    public boolean hasSubType() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The enum numeric value on the wire for subType.
     */
    public int getSubTypeValue() {
        return subType_;
    }
    /**
     * @return The subType.
     */
    public SubtypeKind getSubType() {
        SubtypeKind result = SubtypeKind.forNumber(subType_);
        return result == null ? SubtypeKind.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for subType to set.
     */
    private void setSubTypeValue(int value) {
        bitField0_ |= 0x00000001;
        subType_ = value;
    }
    /**
     * @param value The subType to set.
     */
    private void setSubType(SubtypeKind value) {
        subType_ = value.getNumber();
        bitField0_ |= 0x00000001;
    }
    private void clearSubType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        subType_ = 0;
    }

    public static final int DEDUCTIBLE_FIELD_NUMBER = 3;
    private ValueOuterClass$Value deductible_;
    /**
     * @return Whether the deductible field is set.
     */
    public boolean hasDeductible() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The deductible.
     */
    public ValueOuterClass$Value getDeductible() {
        return deductible_ == null ? ValueOuterClass$Value.getDefaultInstance() : deductible_;
    }
    private void setDeductible(ValueOuterClass$Value value) {
        value.getClass();
        deductible_ = value;
        bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeDeductible(ValueOuterClass$Value value) {
        value.getClass();
        if (deductible_ != null &&
                deductible_ != ValueOuterClass$Value.getDefaultInstance()) {
            deductible_ =
                    (ValueOuterClass$Value) ValueOuterClass$Value.newBuilder(deductible_).mergeFrom(value).buildPartial();
        } else {
            deductible_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    private void clearDeductible() {  deductible_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static Insurance$PolicyType parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Insurance$PolicyType parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Insurance$PolicyType parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Insurance$PolicyType parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Insurance$PolicyType parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Insurance$PolicyType parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Insurance$PolicyType parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Insurance$PolicyType parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Insurance$PolicyType parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Insurance$PolicyType parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Insurance$PolicyType parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Insurance$PolicyType parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }
    public static MessageBuilderA newBuilder(Insurance$PolicyType prototype) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Insurance$PolicyType();
            }
            case NEW_BUILDER: {
                return new MessageBuilderA(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "type_",
                        "subType_",
                        "deductible_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u100c\u0000\u0003\u1009\u0001";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Insurance$PolicyType> parser = PARSER;
                if (parser == null) {
                    synchronized (Insurance$PolicyType.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final Insurance$PolicyType DEFAULT_INSTANCE;
    static {
        Insurance$PolicyType defaultInstance = new Insurance$PolicyType();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Insurance$PolicyType.class, defaultInstance);
    }

    public static Insurance$PolicyType defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Insurance$PolicyType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Insurance$PolicyType> PARSER;

    public static Parser<Insurance$PolicyType> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

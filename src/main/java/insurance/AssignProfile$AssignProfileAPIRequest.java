package insurance;

import insurance.MessageBuilderB;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code insurance.AssignProfile.AssignProfileAPIRequest}
 */
public final class AssignProfile$AssignProfileAPIRequest extends
        GeneratedMessageLite<
                AssignProfile$AssignProfileAPIRequest,
                MessageBuilderB> implements
        // @@protoc_insertion_point(message_implements:insurance.AssignProfile.AssignProfileAPIRequest)
        MessageLiteOrBuilder {
    private AssignProfile$AssignProfileAPIRequest() {
        assignOid_ = "";
    }

    public static final int ASSIGN_OID_FIELD_NUMBER = 1;
    private int bitField0_;
    private String assignOid_;

    /**
     * <code>string assign_oid = 1;</code>
     * @return Whether the assignOid field is set.
     */
    public boolean hasAssignOid() {
        return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * <code>string assign_oid = 1;</code>
     * @return The assignOid.
     */
    public String getAssignOid() {
        return assignOid_;
    }
    /**
     * <code>string assign_oid = 1;</code>
     * @return The bytes for assignOid.
     */
    public ByteString
    getAssignOidBytes() {
        return ByteString.copyFromUtf8(assignOid_);
    }
    /**
     * <code>string assign_oid = 1;</code>
     * @param value The assignOid to set.
     */
    private void setAssignOid(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        assignOid_ = value;
    }
    /**
     * <code>string assign_oid = 1;</code>
     */
    private void clearAssignOid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        assignOid_ = getDefaultInstance().getAssignOid();
    }
    /**
     * <code>string assign_oid = 1;</code>
     * @param value The bytes for assignOid to set.
     */
    private void setAssignOidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        assignOid_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static AssignProfile$AssignProfileAPIRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AssignProfile$AssignProfileAPIRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AssignProfile$AssignProfileAPIRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AssignProfile$AssignProfileAPIRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AssignProfile$AssignProfileAPIRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AssignProfile$AssignProfileAPIRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssignProfile$AssignProfileAPIRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AssignProfile$AssignProfileAPIRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageBuilderB newBuilder() {
        return (MessageBuilderB) DEFAULT_INSTANCE.createBuilder();
    }
    public static MessageBuilderB newBuilder(AssignProfile$AssignProfileAPIRequest prototype) {
        return (MessageBuilderB) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Default instance handed to a new builder.
     */
    public static AssignProfile$AssignProfileAPIRequest getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AssignProfile$AssignProfileAPIRequest();
            }
            case NEW_BUILDER: {
                return new MessageBuilderB(getDefaultInstanceForBuilder());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "assignOid_",
                };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1208\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AssignProfile$AssignProfileAPIRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AssignProfile$AssignProfileAPIRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AssignProfile$AssignProfileAPIRequest>(
                                            DEFAULT_INSTANCE);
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

    // @@protoc_insertion_point(class_scope:insurance.AssignProfile.AssignProfileAPIRequest)
    private static final AssignProfile$AssignProfileAPIRequest DEFAULT_INSTANCE;
    static {
        AssignProfile$AssignProfileAPIRequest defaultInstance = new AssignProfile$AssignProfileAPIRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AssignProfile$AssignProfileAPIRequest.class, defaultInstance);
    }

    public static AssignProfile$AssignProfileAPIRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AssignProfile$AssignProfileAPIRequest> PARSER;

    public static Parser<AssignProfile$AssignProfileAPIRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

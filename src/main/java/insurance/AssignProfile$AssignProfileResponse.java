package insurance;

import insurance.MessageBuilderE;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code insurance.AssignProfile.AssignProfileResponse}
 */
public final class AssignProfile$AssignProfileResponse extends
        GeneratedMessageLite<
                AssignProfile$AssignProfileResponse,
                MessageBuilderE> implements
        // @@protoc_insertion_point(message_implements:insurance.AssignProfile.AssignProfileResponse)
        MessageLiteOrBuilder {
    private AssignProfile$AssignProfileResponse() {
        affectedDbIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static final int AFFECTED_DB_IDS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> affectedDbIds_;
    /**
     * <code>repeated string affected_db_ids = 1;</code>
     * @return A list containing the affectedDbIds.
     */
    public List<String>
    getAffectedDbIdsList() {
        return affectedDbIds_;
    }
    /**
     * <code>repeated string affected_db_ids = 1;</code>
     * @return The count of affectedDbIds.
     */
    public int getAffectedDbIdsCount() {
        return affectedDbIds_.size();
    }
    /**
     * <code>repeated string affected_db_ids = 1;</code>
     * @param index The index of the element to return.
     * @return The affectedDbIds at the given index.
     */
    public String getAffectedDbIds(int index) {
        return affectedDbIds_.get(index);
    }
    /**
     * <code>repeated string affected_db_ids = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the affectedDbIds at the given index.
     */
    public ByteString
    getAffectedDbIdsBytes(int index) {
        return ByteString.copyFromUtf8(
                affectedDbIds_.get(index));
    }
    private void ensureAffectedDbIdsIsMutable() {
        Internal.ProtobufList<String> tmp = affectedDbIds_;
        if (!tmp.isModifiable()) {
            affectedDbIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string affected_db_ids = 1;</code>
     * @param index The index to set the value at.
     * @param value The affectedDbIds to set.
     */
    private void setAffectedDbIds(
            int index, String value) {
        value.getClass();
        ensureAffectedDbIdsIsMutable();
        affectedDbIds_.set(index, value);
    }
    /**
     * <code>repeated string affected_db_ids = 1;</code>
     * @param value The affectedDbIds to add.
     */
    private void addAffectedDbIds(
            String value) {
        value.getClass();
        ensureAffectedDbIdsIsMutable();
        affectedDbIds_.add(value);
    }
    /**
     * <code>repeated string affected_db_ids = 1;</code>
     * @param values The affectedDbIds to add.
     */
    private void addAllAffectedDbIds(
            Iterable<String> values) {
        ensureAffectedDbIdsIsMutable();
        AbstractMessageLite.addAll(
                values, affectedDbIds_);
    }
    /**
     * <code>repeated string affected_db_ids = 1;</code>
     */
    private void clearAffectedDbIds() {
        affectedDbIds_ = GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated string affected_db_ids = 1;</code>
     * @param value The bytes of the affectedDbIds to add.
     */
    private void addAffectedDbIdsBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureAffectedDbIdsIsMutable();
        affectedDbIds_.add(
                value.toStringUtf8());
    }

    public static AssignProfile$AssignProfileResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AssignProfile$AssignProfileResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AssignProfile$AssignProfileResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AssignProfile$AssignProfileResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AssignProfile$AssignProfileResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AssignProfile$AssignProfileResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssignProfile$AssignProfileResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AssignProfile$AssignProfileResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssignProfile$AssignProfileResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AssignProfile$AssignProfileResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssignProfile$AssignProfileResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AssignProfile$AssignProfileResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageBuilderE newBuilder() {
        return (MessageBuilderE) DEFAULT_INSTANCE.createBuilder();
    }
    public static MessageBuilderE newBuilder(AssignProfile$AssignProfileResponse prototype) {
        return (MessageBuilderE) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Default instance handed to a new builder.
     */
    public static AssignProfile$AssignProfileResponse getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AssignProfile$AssignProfileResponse();
            }
            case NEW_BUILDER: {
                return new MessageBuilderE(getDefaultInstanceForBuilder());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "affectedDbIds_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AssignProfile$AssignProfileResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AssignProfile$AssignProfileResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AssignProfile$AssignProfileResponse>(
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

    // @@protoc_insertion_point(class_scope:insurance.AssignProfile.AssignProfileResponse)
    private static final AssignProfile$AssignProfileResponse DEFAULT_INSTANCE;
    static {
        AssignProfile$AssignProfileResponse defaultInstance = new AssignProfile$AssignProfileResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AssignProfile$AssignProfileResponse.class, defaultInstance);
    }

    public static AssignProfile$AssignProfileResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AssignProfile$AssignProfileResponse> PARSER;

    public static Parser<AssignProfile$AssignProfileResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

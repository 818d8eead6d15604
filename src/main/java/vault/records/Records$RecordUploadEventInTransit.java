package vault.records;

import app.document.MetadataBuilder;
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
 * Message without fields that marks a record upload in transit.
 */
public final class Records$RecordUploadEventInTransit extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {
    private static volatile Parser<Records$RecordUploadEventInTransit> PARSER;
    private static final Records$RecordUploadEventInTransit DEFAULT_INSTANCE;

    private Records$RecordUploadEventInTransit() {
    }

    public static Records$RecordUploadEventInTransit getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Records$RecordUploadEventInTransit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetadataBuilder newBuilder() {
        return (MetadataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Records$RecordUploadEventInTransit parseDelimitedFrom(
            InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
    }

    public static Records$RecordUploadEventInTransit parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Records$RecordUploadEventInTransit();
            case NEW_BUILDER:
                return new MetadataBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0000\u0000",
                    null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Records$RecordUploadEventInTransit> parser = PARSER;
                if (parser == null) {
                    synchronized (Records$RecordUploadEventInTransit.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static MetadataBuilder newBuilder(
            Records$RecordUploadEventInTransit prototype) {
        return (MetadataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Records$RecordUploadEventInTransit parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Records$RecordUploadEventInTransit parseFrom(ByteBuffer data,
                                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordUploadEventInTransit parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static Records$RecordUploadEventInTransit parseFrom(ByteString data,
                                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordUploadEventInTransit parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static Records$RecordUploadEventInTransit parseFrom(byte[] data,
                                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordUploadEventInTransit parseFrom(
            InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }

    public static Records$RecordUploadEventInTransit parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Records$RecordUploadEventInTransit parseFrom(
            CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }

    public static Records$RecordUploadEventInTransit parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        Records$RecordUploadEventInTransit defaultInstance = new Records$RecordUploadEventInTransit();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            Records$RecordUploadEventInTransit.class,
            defaultInstance);
    }
}

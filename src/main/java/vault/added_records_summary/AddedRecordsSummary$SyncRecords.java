package vault.added_records_summary;

import sync.SyncEventBuilder;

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

public final class AddedRecordsSummary$SyncRecords extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    private static final AddedRecordsSummary$SyncRecords DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private AddedRecordsSummary$SyncRecords() {
    }

    public static AddedRecordsSummary$SyncRecords defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AddedRecordsSummary$SyncRecords getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SyncEventBuilder newBuilder() {
        return (SyncEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AddedRecordsSummary$SyncRecords parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$SyncRecords parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddedRecordsSummary$SyncRecords();
            case NEW_BUILDER:
                return new SyncEventBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0000\u0000",
                    null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AddedRecordsSummary$SyncRecords.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static SyncEventBuilder newBuilder(AddedRecordsSummary$SyncRecords prototype) {
        return (SyncEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AddedRecordsSummary$SyncRecords parseDelimitedFrom(InputStream input,
                                                                     ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddedRecordsSummary$SyncRecords parseFrom(ByteBuffer data,
                                                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$SyncRecords parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddedRecordsSummary$SyncRecords parseFrom(ByteString data,
                                                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$SyncRecords parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddedRecordsSummary$SyncRecords parseFrom(byte[] data,
                                                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$SyncRecords parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$SyncRecords parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddedRecordsSummary$SyncRecords parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$SyncRecords parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        AddedRecordsSummary$SyncRecords defaultInstance = new AddedRecordsSummary$SyncRecords();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(AddedRecordsSummary$SyncRecords.class, defaultInstance);
    }
}

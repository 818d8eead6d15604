package vault.added_records_summary;

import sync.SyncStatusBuilder;
import sync.SyncState;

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

public final class AddedRecordsSummary$Status extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    public static final int ANALYZING_RECORDS_FIELD_NUMBER = 2;
    public static final int END_STATE_FIELD_NUMBER = 3;
    private static final AddedRecordsSummary$Status DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int SYNC_RECORDS_FIELD_NUMBER = 1;
    // Oneof payload; responseCase_ holds the field number of the set message, 0 if none
    private Object response_;
    private int responseCase_
        = 0;

    private AddedRecordsSummary$Status() {
    }

    private void clearAnalyzingRecords() {
        if (responseCase_ == 2) {
            responseCase_ = 0;
            response_ = null;
        }
    }

    private void clearEndState() {
        if (responseCase_ == 3) {
            responseCase_ = 0;
            response_ = null;
        }
    }

    private void clearResponse() {
        responseCase_ = 0;
        response_ = null;
    }

    private void clearSyncRecords() {
        if (responseCase_ == 1) {
            responseCase_ = 0;
            response_ = null;
        }
    }

    public static AddedRecordsSummary$Status defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AddedRecordsSummary$Status getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAnalyzingRecords(
        AddedRecordsSummary$AnalyzingRecords value) {
        value.getClass();
        if (responseCase_ == 2
            && response_ != AddedRecordsSummary$AnalyzingRecords.getDefaultInstance()) {
            response_ = AddedRecordsSummary$AnalyzingRecords.newBuilder(
                (AddedRecordsSummary$AnalyzingRecords) response_).mergeFrom(value)
                .buildPartial();
        } else {
            response_ = value;
        }
        responseCase_ = 2;
    }

    private void mergeEndState(
        AddedRecordsSummary$EndState value) {
        value.getClass();
        if (responseCase_ == 3
            && response_ != AddedRecordsSummary$EndState.getDefaultInstance()) {
            response_ = AddedRecordsSummary$EndState.newBuilder((AddedRecordsSummary$EndState) response_)
                .mergeFrom(value).buildPartial();
        } else {
            response_ = value;
        }
        responseCase_ = 3;
    }

    private void mergeSyncRecords(AddedRecordsSummary$SyncRecords value) {
        value.getClass();
        if (responseCase_ == 1
            && response_ != AddedRecordsSummary$SyncRecords.getDefaultInstance()) {
            response_ = AddedRecordsSummary$SyncRecords.newBuilder((AddedRecordsSummary$SyncRecords) response_)
                .mergeFrom(value).buildPartial();
        } else {
            response_ = value;
        }
        responseCase_ = 1;
    }

    public static SyncStatusBuilder newBuilder() {
        return (SyncStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AddedRecordsSummary$Status parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$Status parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAnalyzingRecords(
        AddedRecordsSummary$AnalyzingRecords value) {
        value.getClass();
        response_ = value;
        responseCase_ = 2;
    }

    private void setEndState(AddedRecordsSummary$EndState value) {
        value.getClass();
        response_ = value;
        responseCase_ = 3;
    }

    private void setSyncRecords(AddedRecordsSummary$SyncRecords value) {
        value.getClass();
        response_ = value;
        responseCase_ = 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddedRecordsSummary$Status();
            case NEW_BUILDER:
                return new SyncStatusBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects;
                return
                  newMessageInfo(
                      DEFAULT_INSTANCE,
                      "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000"
                          + "\u0001\u003C\u0000\u0002\u003C\u0000\u0003\u003C\u0000",
                  objects = new Object[] {
                      "response_",
                      "responseCase_",
                      AddedRecordsSummary$SyncRecords.class,
                      AddedRecordsSummary$AnalyzingRecords.class,
                      AddedRecordsSummary$EndState.class,
                  });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AddedRecordsSummary$Status.class) {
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

    public AddedRecordsSummary$AnalyzingRecords getAnalyzingRecords() {
        if (responseCase_ == 2) {
            return (AddedRecordsSummary$AnalyzingRecords) response_;
        }
        return AddedRecordsSummary$AnalyzingRecords.getDefaultInstance();
    }

    public AddedRecordsSummary$EndState getEndState() {
        if (responseCase_ == 3) {
            return (AddedRecordsSummary$EndState) response_;
        }
        return AddedRecordsSummary$EndState.getDefaultInstance();
    }

    public SyncState getResponseCase() {
        return SyncState.forNumber(responseCase_);
    }

    public AddedRecordsSummary$SyncRecords getSyncRecords() {
        if (responseCase_ == 1) {
            return (AddedRecordsSummary$SyncRecords) response_;
        }
        return AddedRecordsSummary$SyncRecords.getDefaultInstance();
    }

    public boolean hasAnalyzingRecords() {
        return responseCase_ == 2;
    }

    public boolean hasEndState() {
        return responseCase_ == 3;
    }

    public boolean hasSyncRecords() {
        return responseCase_ == 1;
    }

    public static SyncStatusBuilder newBuilder(AddedRecordsSummary$Status prototype) {
        return (SyncStatusBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AddedRecordsSummary$Status parseDelimitedFrom(InputStream input,
                                                                ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddedRecordsSummary$Status parseFrom(ByteBuffer data,
                                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$Status parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddedRecordsSummary$Status parseFrom(ByteString data,
                                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$Status parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddedRecordsSummary$Status parseFrom(byte[] data,
                                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$Status parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$Status parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddedRecordsSummary$Status parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$Status parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        AddedRecordsSummary$Status defaultInstance = new AddedRecordsSummary$Status();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(AddedRecordsSummary$Status.class, defaultInstance);
    }
}

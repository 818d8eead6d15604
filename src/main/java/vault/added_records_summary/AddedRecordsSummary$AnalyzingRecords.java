package vault.added_records_summary;

import sync.SyncRequestBuilder;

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

import vault.gmail_sync.DraleVioOuterClass$DraleVio;

public final class AddedRecordsSummary$AnalyzingRecords extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int GMAIL_SYNC_FIELD_NUMBER = 2;
    private static final AddedRecordsSummary$AnalyzingRecords DEFAULT_INSTANCE;
    public static final int COUNT_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int count_;
    private int bitField0_;
    private DraleVioOuterClass$DraleVio draleVio_;

    private AddedRecordsSummary$AnalyzingRecords() {
    }

    private void clearCount() {

        count_ = 0;
    }

    private void clearDraleVio() {
        draleVio_ = null;
        bitField0_ = (bitField0_ & ~1);
    }

    public static AddedRecordsSummary$AnalyzingRecords defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AddedRecordsSummary$AnalyzingRecords getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDraleVio(DraleVioOuterClass$DraleVio value) {
        value.getClass();
        DraleVioOuterClass$DraleVio currentVal = draleVio_;
        if (currentVal != null
                && currentVal != DraleVioOuterClass$DraleVio.getDefaultInstance()) {
            currentVal = (DraleVioOuterClass$DraleVio) DraleVioOuterClass$DraleVio.newBuilder(draleVio_)
                    .mergeFrom(value).buildPartial();
        } else {
            currentVal = value;
        }
        this.draleVio_ = currentVal;
        bitField0_ |= 1;
    }

    public static SyncRequestBuilder newBuilder() {
        return (SyncRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AddedRecordsSummary$AnalyzingRecords parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$AnalyzingRecords parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCount(
            int value) {
        count_ = value;
    }

    private void setDraleVio(
            DraleVioOuterClass$DraleVio value) {
        value.getClass();
        draleVio_ = value;
        bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddedRecordsSummary$AnalyzingRecords();
            case NEW_BUILDER:
                return new SyncRequestBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects;
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000B\u0002\u1009\u0000",
                        objects = new Object[]{
                                "bitField0_",
                                "count_",
                                "draleVio_"
                        });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AddedRecordsSummary$AnalyzingRecords.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public int getCount() {
        return count_;
    }

    public DraleVioOuterClass$DraleVio getDraleVio() {
        DraleVioOuterClass$DraleVio result = draleVio_;
        if (result == null) {
            result = DraleVioOuterClass$DraleVio.getDefaultInstance();
        }
        return result;
    }

    public boolean hasDraleVio() {
        return (bitField0_ & 1) != 0;
    }

    public static SyncRequestBuilder newBuilder(AddedRecordsSummary$AnalyzingRecords prototype) {
        return (SyncRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AddedRecordsSummary$AnalyzingRecords parseDelimitedFrom(InputStream input,
                                                                          ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddedRecordsSummary$AnalyzingRecords parseFrom(ByteBuffer data,
                                                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$AnalyzingRecords parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddedRecordsSummary$AnalyzingRecords parseFrom(ByteString data,
                                                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$AnalyzingRecords parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddedRecordsSummary$AnalyzingRecords parseFrom(byte[] data,
                                                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$AnalyzingRecords parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$AnalyzingRecords parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddedRecordsSummary$AnalyzingRecords parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$AnalyzingRecords parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        AddedRecordsSummary$AnalyzingRecords defaultInstance = new AddedRecordsSummary$AnalyzingRecords();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(AddedRecordsSummary$AnalyzingRecords.class, defaultInstance);
    }
}

package vault.added_records_summary;

import sync.SyncResponseBuilder;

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

public final class AddedRecordsSummary$EndState extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    public static final int GMAIL_SYNC_FIELD_NUMBER = 1;
    private static final AddedRecordsSummary$EndState DEFAULT_INSTANCE;
    public static final int SUMMARY_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private DraleVioOuterClass$DraleVio draleVio_;
    private AddedRecordsSummary$Summary summary_;

    private AddedRecordsSummary$EndState() {
    }

    private void clearDraleVio() {
        draleVio_ = null;
        bitField0_
            = (bitField0_ & ~1);
    }

    private void clearSummary() {
        summary_ = null;
    }

    public static AddedRecordsSummary$EndState defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AddedRecordsSummary$EndState getDefaultInstance() {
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
        draleVio_ = currentVal;
        bitField0_ |= 1;
    }

    private void mergeSummary(AddedRecordsSummary$Summary value) {
        value.getClass();
        AddedRecordsSummary$Summary currentVal = summary_;
        if (currentVal != null
                && currentVal != AddedRecordsSummary$Summary.getDefaultInstance()) {
            currentVal = (AddedRecordsSummary$Summary)
                AddedRecordsSummary$Summary.newBuilder(summary_).mergeFrom(value).buildPartial();
        } else {
            currentVal = value;
        }
        this.summary_ = currentVal;
    }

    public static SyncResponseBuilder newBuilder() {
        return (SyncResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AddedRecordsSummary$EndState parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$EndState parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDraleVio(
            DraleVioOuterClass$DraleVio value) {
        value.getClass();
        draleVio_ = value;
        bitField0_ |= 1;
    }

    private void setSummary(AddedRecordsSummary$Summary value) {
        value.getClass();
        summary_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddedRecordsSummary$EndState();
            case NEW_BUILDER:
                return new SyncResponseBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return
                  newMessageInfo(
                      DEFAULT_INSTANCE,
                      "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0009",
                  new Object[] {
                      "bitField0_",
                      "draleVio_",
                      "summary_",
                  });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AddedRecordsSummary$EndState.class) {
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

    public DraleVioOuterClass$DraleVio getDraleVio() {
        DraleVioOuterClass$DraleVio result = draleVio_;
        if (result == null) {
            result = DraleVioOuterClass$DraleVio.getDefaultInstance();
        }
        return result;
    }

    public AddedRecordsSummary$Summary getSummary() {
        AddedRecordsSummary$Summary result = summary_;
        if (result == null) {
            result = AddedRecordsSummary$Summary.getDefaultInstance();
        }
        return result;
    }

    public boolean hasDraleVio() {
        return (bitField0_
            & 1) != 0;
    }

    public boolean hasSummary() {
        return summary_ != null;
    }

    public static SyncResponseBuilder newBuilder(AddedRecordsSummary$EndState prototype) {
        return (SyncResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AddedRecordsSummary$EndState parseDelimitedFrom(InputStream input,
                                                                  ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddedRecordsSummary$EndState parseFrom(ByteBuffer data,
                                                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$EndState parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddedRecordsSummary$EndState parseFrom(ByteString data,
                                                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$EndState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddedRecordsSummary$EndState parseFrom(byte[] data,
                                                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$EndState parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$EndState parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddedRecordsSummary$EndState parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$EndState parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        AddedRecordsSummary$EndState defaultInstance = new AddedRecordsSummary$EndState();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(AddedRecordsSummary$EndState.class, defaultInstance);
    }
}

package vault.added_records_summary;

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

public final class AddedRecordsSummary$Summary extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    private static final AddedRecordsSummary$Summary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int RECORDS_COUNT_FIELD_NUMBER = 2;
    public static final int VITALS_INFO_FIELD_NUMBER = 1;
    private int bitField0_;
    private int recordsCount_;
    private VitalsInfo vitalsInfo_;

    private AddedRecordsSummary$Summary() {
    }

    private void clearRecordsCount() {

        recordsCount_ = 0;
    }

    private void clearVitalsInfo() {
        vitalsInfo_ = null;
        bitField0_
            = (bitField0_ & ~1);
    }

    public static AddedRecordsSummary$Summary defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AddedRecordsSummary$Summary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeVitalsInfo(
        VitalsInfo value) {
        value.getClass();
        VitalsInfo currentVal = vitalsInfo_;
        if (currentVal != null
            && currentVal != VitalsInfo.getDefaultInstance()) {
            currentVal = (VitalsInfo)
                VitalsInfo.newBuilder(vitalsInfo_).mergeFrom(value).buildPartial();
        } else {
            currentVal = value;
        }
        vitalsInfo_ = currentVal;
        bitField0_ |= 1;
    }

    public static AddedRecordsSummaryMessage newBuilder() {
        return (AddedRecordsSummaryMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static AddedRecordsSummary$Summary parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$Summary parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRecordsCount(int value) {

        recordsCount_ = value;
    }

    private void setVitalsInfo(
            VitalsInfo value) {
        value.getClass();
        vitalsInfo_ = value;
        bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddedRecordsSummary$Summary();
            case NEW_BUILDER:
                return new AddedRecordsSummaryMessage(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return
                  newMessageInfo(
                      DEFAULT_INSTANCE,
                      "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u000B",
                  new Object[] {
                      "bitField0_",
                      "vitalsInfo_",
                      "recordsCount_",
                  });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AddedRecordsSummary$Summary.class) {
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

    public int getRecordsCount() {
        return recordsCount_;
    }

    public VitalsInfo getVitalsInfo() {
        VitalsInfo result = vitalsInfo_;
        if (result == null) {
            result = VitalsInfo.getDefaultInstance();
        }
        return result;
    }

    public boolean hasVitalsInfo() {
        return (bitField0_
            & 1) != 0;
    }

    public static AddedRecordsSummaryMessage newBuilder(AddedRecordsSummary$Summary prototype) {
        return (AddedRecordsSummaryMessage) DEFAULT_INSTANCE
            .createBuilder(prototype);
    }

    public static AddedRecordsSummary$Summary parseDelimitedFrom(InputStream input,
                                                                 ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddedRecordsSummary$Summary parseFrom(ByteBuffer data,
                                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$Summary parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddedRecordsSummary$Summary parseFrom(ByteString data,
                                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$Summary parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddedRecordsSummary$Summary parseFrom(byte[] data,
                                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddedRecordsSummary$Summary parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$Summary parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddedRecordsSummary$Summary parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddedRecordsSummary$Summary parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class VitalsInfo extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
        private static final VitalsInfo DEFAULT_INSTANCE;
        public static final int CONCERNS_FIELD_NUMBER = 2;
        public static final int LATEST_ADDED_FIELD_NUMBER = 4;
        private static volatile Parser PARSER;
        public static final int TRENDS_UPDATED_FIELD_NUMBER = 3;
        public static final int VITALS_FOUND_FIELD_NUMBER = 1;
        private int bitField0_;
        private int concerns_;
        private int latestAdded_;
        private int trendsUpdated_;
        private int vitalsFound_;

        private VitalsInfo() {
        }

        private void clearConcerns() {
            bitField0_
                = (bitField0_ & ~1);
            concerns_ = 0;
        }

        private void clearLatestAdded() {
            bitField0_
                = (bitField0_ & ~4);
            latestAdded_ = 0;
        }

        private void clearTrendsUpdated() {
            bitField0_ = (bitField0_ & ~2);
            trendsUpdated_ = 0;
        }

        private void clearVitalsFound() {

            vitalsFound_ = 0;
        }

        public static VitalsInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static VitalsInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AddedRecordsSummaryReadOnly newBuilder() {
            return (AddedRecordsSummaryReadOnly) DEFAULT_INSTANCE.createBuilder();
        }

        public static VitalsInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VitalsInfo parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setConcerns(int value) {
            bitField0_ |= 1;
            concerns_ = value;
        }

        private void setLatestAdded(int value) {
            bitField0_ |= 4;
            latestAdded_ = value;
        }

        private void setTrendsUpdated(int value) {
            bitField0_ |= 2;
            trendsUpdated_ = value;
        }

        private void setVitalsFound(int value) {

            vitalsFound_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VitalsInfo();
                case NEW_BUILDER:
                    return new AddedRecordsSummaryReadOnly(defaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects;
                    return
                      newMessageInfo(
                          DEFAULT_INSTANCE,
                          "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000B\u0002\u100B"
                              + "\u0000\u0003\u100B\u0001\u0004\u100B\u0002",
                      objects = new Object[] {
                          "bitField0_",
                          "vitalsFound_",
                          "concerns_",
                          "trendsUpdated_",
                          "latestAdded_",
                      });
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (VitalsInfo.class) {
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

        public int getConcerns() {
            return concerns_;
        }

        public int getLatestAdded() {
            return latestAdded_;
        }

        public int getTrendsUpdated() {
            return trendsUpdated_;
        }

        public int getVitalsFound() {
            return vitalsFound_;
        }

        public boolean hasConcerns() {
            return (bitField0_
                & 1) != 0;
        }

        public boolean hasLatestAdded() {
            return (bitField0_
                & 4) != 0;
        }

        public boolean hasTrendsUpdated() {
            return (bitField0_
                & 2) != 0;
        }

        public static AddedRecordsSummaryReadOnly newBuilder(VitalsInfo prototype) {
            return (AddedRecordsSummaryReadOnly) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static VitalsInfo parseDelimitedFrom(InputStream input,
                                                    ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VitalsInfo parseFrom(ByteBuffer data,
                                           ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VitalsInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VitalsInfo parseFrom(ByteString data,
                                           ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VitalsInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VitalsInfo parseFrom(byte[] data,
                                           ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VitalsInfo parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VitalsInfo parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VitalsInfo parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VitalsInfo parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            VitalsInfo defaultInstance = new VitalsInfo();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(VitalsInfo.class, defaultInstance);
        }
    }

    static {
        AddedRecordsSummary$Summary defaultInstance = new AddedRecordsSummary$Summary();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(AddedRecordsSummary$Summary.class, defaultInstance);
    }
}

package insurance;


import app.util2.CoreUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Insurance$PolicyDates
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int CURRENT_DATE_FIELD_NUMBER = 2;
    private static final Insurance$PolicyDates DEFAULT_INSTANCE;
    public static final int END_DATE_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int START_DATE_FIELD_NUMBER = 1;
    private int bitField0_;
    private Timestamp currentDate_;
    private ValueOuterClass$ValueDate endDate_;
    private ValueOuterClass$ValueDate startDate_;

    static {
        Insurance$PolicyDates defaultInstance = new Insurance$PolicyDates();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Insurance$PolicyDates.class, defaultInstance);
    }

    private Insurance$PolicyDates() {
    }

    private void clearCurrentDate() {
        this.currentDate_ = null;
    }

    private void clearEndDate() {
        this.endDate_ = null;
        this.bitField0_ &= -3;
    }

    private void clearStartDate() {
        this.startDate_ = null;
        this.bitField0_ &= -2;
    }

    public static Insurance$PolicyDates defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Insurance$PolicyDates getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCurrentDate(Timestamp value) {
        value.getClass();
        Timestamp current = this.currentDate_;
        if (current != null && current != Timestamp.getDefaultInstance()) {
            this.currentDate_ = (Timestamp) CoreUtils.mergeTimestamps(this.currentDate_, value);
        } else {
            this.currentDate_ = value;
        }
    }

    private void mergeEndDate(ValueOuterClass$ValueDate value) {
        value.getClass();
        ValueOuterClass$ValueDate current = this.endDate_;
        if (current != null && current !=
                ValueOuterClass$ValueDate.getDefaultInstance()) {
            this.endDate_ = (ValueOuterClass$ValueDate) ValueOuterClass$ValueDate
                    .newBuilder(this.endDate_).mergeFrom(value).buildPartial();
        } else {
            this.endDate_ = value;
        }
        this.bitField0_ |= 2;
    }

    private void mergeStartDate(ValueOuterClass$ValueDate value) {
        value.getClass();
        ValueOuterClass$ValueDate current = this.startDate_;
        if (current != null && current !=
                ValueOuterClass$ValueDate.getDefaultInstance()) {
            this.startDate_ = (ValueOuterClass$ValueDate) ValueOuterClass$ValueDate
                    .newBuilder(this.startDate_).mergeFrom(value).buildPartial();
        } else {
            this.startDate_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    public static Insurance$PolicyDates parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$PolicyDates parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCurrentDate(Timestamp value) {
        value.getClass();
        this.currentDate_ = value;
    }

    private void setEndDate(ValueOuterClass$ValueDate value) {
        value.getClass();
        this.endDate_ = value;
        this.bitField0_ |= 2;
    }

    private void setStartDate(ValueOuterClass$ValueDate value) {
        value.getClass();
        this.startDate_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Insurance$PolicyDates();
            case NEW_BUILDER:
                return new MessageBuilderA(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\t\u0003\u1009\u0001",
                        new Object[]{"bitField0_", "startDate_", "currentDate_", "endDate_"}
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Insurance$PolicyDates.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Timestamp getCurrentDate() {
        Timestamp timestamp = this.currentDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public ValueOuterClass$ValueDate getEndDate() {
        ValueOuterClass$ValueDate endDate = this.endDate_;
        return endDate == null
                ? ValueOuterClass$ValueDate.getDefaultInstance()
                : endDate;
    }

    public ValueOuterClass$ValueDate getStartDate() {
        ValueOuterClass$ValueDate startDate = this.startDate_;
        return startDate == null
                ? ValueOuterClass$ValueDate.getDefaultInstance()
                : startDate;
    }

    public boolean hasCurrentDate() {
        return this.currentDate_ != null;
    }

    public boolean hasEndDate() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasStartDate() {
        return (this.bitField0_ & 1) != 0;
    }

    public static MessageBuilderA newBuilder(Insurance$PolicyDates prototype) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Insurance$PolicyDates parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE,
                inputStream,
                extensionRegistry
        );
    }

    public static Insurance$PolicyDates parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Insurance$PolicyDates parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Insurance$PolicyDates parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Insurance$PolicyDates parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Insurance$PolicyDates parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Insurance$PolicyDates parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$PolicyDates parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Insurance$PolicyDates parseFrom(
            CodedInputStream input
    ) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Insurance$PolicyDates parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry
        );
    }
}

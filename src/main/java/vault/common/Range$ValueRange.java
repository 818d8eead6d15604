package vault.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import rangebuilders.ValueRangeBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Range$ValueRange extends GeneratedMessageLite<Range$ValueRange, ValueRangeBuilder> implements MessageLiteOrBuilder {
    public static final int HIGH_FIELD_NUMBER = 2;
    public static final int LOW_FIELD_NUMBER = 1;
    private static final Range$ValueRange DEFAULT_INSTANCE;
    private static volatile Parser<Range$ValueRange> PARSER;
    private int bitField0_;
    private double high_;
    private double low_;

    private Range$ValueRange() {
    }

    private void clearHigh() {
        this.bitField0_ &= -3;
        this.high_ = 0.0d;
    }

    private void clearLow() {
        this.bitField0_ &= -2;
        this.low_ = 0.0d;
    }

    public static Range$ValueRange defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Range$ValueRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Range$ValueRange range$ValueRange = new Range$ValueRange();
        DEFAULT_INSTANCE = range$ValueRange;
        GeneratedMessageLite.registerDefaultInstance(Range$ValueRange.class, range$ValueRange);
    }

    public static ValueRangeBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Range$ValueRange parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Range$ValueRange parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Range$ValueRange> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setHigh(double d) {
        this.bitField0_ |= 2;
        this.high_ = d;
    }

    private void setLow(double d) {
        this.bitField0_ |= 1;
        this.low_ = d;
    }

    public static ValueRangeBuilder newBuilder(Range$ValueRange range$ValueRange) {
        return DEFAULT_INSTANCE.createBuilder(range$ValueRange);
    }

    public static Range$ValueRange parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Range$ValueRange parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Range$ValueRange parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Range$ValueRange parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Range$ValueRange parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Range$ValueRange parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Range$ValueRange parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Range$ValueRange parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Range$ValueRange parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Range$ValueRange parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke dynamicMethodType, Object obj, Object obj2) {
        switch (dynamicMethodType) {
            case NEW_MUTABLE_INSTANCE:
                return new Range$ValueRange();
            case NEW_BUILDER:
                return new ValueRangeBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1000\0\u0002\u1000\u0001", new Object[]{"bitField0_", "low_", "high_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Range$ValueRange> parser = PARSER;
                if (parser == null) {
                    synchronized (Range$ValueRange.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public double getHigh() {
        return this.high_;
    }

    public double getLow() {
        return this.low_;
    }

    public boolean hasHigh() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasLow() {
        return (this.bitField0_ & 1) != 0;
    }
}

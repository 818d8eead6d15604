package insurance;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import app.util2.CoreUtils;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ValueOuterClass$ValueDate extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DISPLAY_VALUE_FIELD_NUMBER = 2;
    private static final ValueOuterClass$ValueDate DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int VAL_FIELD_NUMBER = 1;
    private String displayValue_ = "";
    private Timestamp val_;

    private ValueOuterClass$ValueDate() {
    }

    public static ValueOuterClass$ValueDate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueOuterClass$ValueDate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ValueOuterClass$ValueDate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ValueOuterClass$ValueDate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ValueOuterClass$ValueDate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ValueOuterClass$ValueDate parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ValueOuterClass$ValueDate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ValueOuterClass$ValueDate parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ValueOuterClass$ValueDate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ValueOuterClass$ValueDate parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ValueOuterClass$ValueDate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getDisplayValue() {
        return this.displayValue_;
    }

    public ByteString getDisplayValueBytes() {
        return ByteString.copyFromUtf8(this.displayValue_);
    }

    public Timestamp getVal() {
        Timestamp timestamp = this.val_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public boolean hasVal() {
        return this.val_ != null;
    }

    private void clearDisplayValue() {
        this.displayValue_ = getDefaultInstance().getDisplayValue();
    }

    private void clearVal() {
        this.val_ = null;
    }

    private void mergeVal(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.val_;
        if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
            this.val_ = timestamp;
        } else {
            this.val_ = (Timestamp) CoreUtils.mergeTimestamps(this.val_, timestamp);
        }
    }

    private void setDisplayValue(String str) {
        str.getClass();
        this.displayValue_ = str;
    }

    private void setDisplayValueBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.displayValue_ = byteString.toStringUtf8();
    }

    private void setVal(Timestamp timestamp) {
        timestamp.getClass();
        this.val_ = timestamp;
    }

    public static MessageBuilderA newBuilder(ValueOuterClass$ValueDate valueOuterClass$ValueDate) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(valueOuterClass$ValueDate);
    }

    public static ValueOuterClass$ValueDate parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ValueOuterClass$ValueDate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueOuterClass$ValueDate();
            case NEW_BUILDER:
                return new MessageBuilderA(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208", new Object[]{"val_", "displayValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (ValueOuterClass$ValueDate.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    static {
        ValueOuterClass$ValueDate valueOuterClass$ValueDate = new ValueOuterClass$ValueDate();
        DEFAULT_INSTANCE = valueOuterClass$ValueDate;
        GeneratedMessageLite.registerDefaultInstance(ValueOuterClass$ValueDate.class, valueOuterClass$ValueDate);
    }

    public static ValueOuterClass$ValueDate defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

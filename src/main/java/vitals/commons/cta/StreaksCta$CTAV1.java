package vitals.commons.cta;

import com.google.protobuf.AbstractMessageLite;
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

import app.streaks.CTAV1Builder;

public final class StreaksCta$CTAV1 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final StreaksCta$CTAV1 DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 5;
    public static final int PARAMS_FIELD_NUMBER = 6;
    private static volatile Parser PARSER = null;
    public static final int PID_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 3;
    private int bitField0_;
    private String pid_ = "";
    private String params_ = "";
    private String title_ = "";
    private String id_ = "";

    static {
        StreaksCta$CTAV1 streaksCta$CTAV1 = new StreaksCta$CTAV1();
        DEFAULT_INSTANCE = streaksCta$CTAV1;
        GeneratedMessageLite.registerDefaultInstance(StreaksCta$CTAV1.class, streaksCta$CTAV1);
    }

    private StreaksCta$CTAV1() {
    }

    private void clearId() {
        this.bitField0_ &= -5;
        this.id_ = getDefaultInstance().getId();
    }

    private void clearParams() {
        this.bitField0_ &= -2;
        this.params_ = getDefaultInstance().getParams();
    }

    private void clearPid() {
        this.pid_ = getDefaultInstance().getPid();
    }

    private void clearTitle() {
        this.bitField0_ &= -3;
        this.title_ = getDefaultInstance().getTitle();
    }

    public static StreaksCta$CTAV1 getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static StreaksCta$CTAV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CTAV1Builder newBuilder() {
        return (CTAV1Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StreaksCta$CTAV1 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreaksCta$CTAV1 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.id_ = str;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setParams(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.params_ = str;
    }

    private void setParamsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.params_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setPid(String str) {
        str.getClass();
        this.pid_ = str;
    }

    private void setPidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.pid_ = value.toStringUtf8();
    }

    private void setTitle(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.title_ = str;
    }

    private void setTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StreaksCta$CTAV1();
            case NEW_BUILDER:
                return new CTAV1Builder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "pid_", "title_", "id_", "params_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u0208\u0003\u1208\u0001\u0005\u1208\u0002\u0006\u1208\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StreaksCta$CTAV1.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getParams() {
        return this.params_;
    }

    public ByteString getParamsBytes() {
        return ByteString.copyFromUtf8(this.params_);
    }

    public String getPid() {
        return this.pid_;
    }

    public ByteString getPidBytes() {
        return ByteString.copyFromUtf8(this.pid_);
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public boolean hasId() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasParams() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 2) != 0;
    }

    public static CTAV1Builder newBuilder(StreaksCta$CTAV1 prototype) {
        return (CTAV1Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StreaksCta$CTAV1 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static StreaksCta$CTAV1 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static StreaksCta$CTAV1 parseFrom(ByteString value) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }

    public static StreaksCta$CTAV1 parseFrom(ByteString value, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value, extensionRegistry);
    }

    public static StreaksCta$CTAV1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StreaksCta$CTAV1 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StreaksCta$CTAV1 parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StreaksCta$CTAV1 parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static StreaksCta$CTAV1 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StreaksCta$CTAV1 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}

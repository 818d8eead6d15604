package vault.common;

import app.proto3.FieldInfoHolder;
import app.proto3.ProtoMessageSecond;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Value;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class Cta$CTA extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 4;
    public static final int CTA_PARAMS_PROTO_FIELD_NUMBER = 6;
    private static final Cta$CTA DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 5;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int PID_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 3;
    private int bitField0_;
    private MapFieldLite params_ = MapFieldLite.emptyMapField();
    private String pid_ = "";
    private String title_ = "";
    private String action_ = "";
    private String id_ = "";
    private String ctaParamsProto_ = "";

    private void clearAction() {
        this.bitField0_ &= -3;
        this.action_ = getDefaultInstance().getAction();
    }

    private void clearCtaParamsProto() {
        this.bitField0_ &= -9;
        this.ctaParamsProto_ = getDefaultInstance().getCtaParamsProto();
    }

    private void clearId() {
        this.bitField0_ &= -5;
        this.id_ = getDefaultInstance().getId();
    }

    private void clearPid() {
        this.pid_ = getDefaultInstance().getPid();
    }

    private void clearTitle() {
        this.bitField0_ &= -2;
        this.title_ = getDefaultInstance().getTitle();
    }

    public static Cta$CTA defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Cta$CTA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, Value> getMutableParamsMap() {
        return internalGetMutableParams();
    }

    private MapFieldLite internalGetMutableParams() {
        MapFieldLite params = this.params_;
        if (!params.isMutable()) {
            this.params_ = params.mutableCopy();
        }
        return this.params_;
    }

    private MapFieldLite internalGetParams() {
        return this.params_;
    }

    public static ProtoMessageSecond newBuilder() {
        return (ProtoMessageSecond) DEFAULT_INSTANCE.createBuilder();
    }

    public static Cta$CTA parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Cta$CTA) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Cta$CTA parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Cta$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAction(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.action_ = value;
    }

    private void setActionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.action_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setCtaParamsProto(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.ctaParamsProto_ = value;
    }

    private void setCtaParamsProtoBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ctaParamsProto_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setId(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.id_ = value;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setPid(String value) {
        value.getClass();
        this.pid_ = value;
    }

    private void setPidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pid_ = byteString.toStringUtf8();
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.title_ = value;
    }

    private void setTitleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.title_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean containsParams(String key) {
        key.getClass();
        return internalGetParams().containsKey(key);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Cta$CTA();
            case NEW_BUILDER:
                return new ProtoMessageSecond(defaultInstance());
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0001\u0006\u0006\u0001\0\0\u0001\u0208\u00022\u0003\u1208\0\u0004\u1208\u0001\u0005\u1208\u0002\u0006\u1208\u0003", new Object[]{"bitField0_", "pid_", "params_", FieldInfoHolder.stringMessageInfo, "title_", "action_", "id_", "ctaParamsProto_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created parser, double-checked under the class lock
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Cta$CTA.class) {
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

    public String getAction() {
        return this.action_;
    }

    public ByteString getActionBytes() {
        return ByteString.copyFromUtf8(this.action_);
    }

    public String getCtaParamsProto() {
        return this.ctaParamsProto_;
    }

    public ByteString getCtaParamsProtoBytes() {
        return ByteString.copyFromUtf8(this.ctaParamsProto_);
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    @Deprecated
    public Map<String, Value> getParams() {
        return getParamsMap();
    }

    public int getParamsCount() {
        return internalGetParams().size();
    }

    public Map<String, Value> getParamsMap() {
        return Collections.unmodifiableMap(internalGetParams());
    }

    public Value getParamsOrDefault(String key, Value value) {
        key.getClass();
        MapFieldLite internalGetParams = internalGetParams();
        return internalGetParams.containsKey(key) ? (Value) internalGetParams.get(key) : value;
    }

    public Value getParamsOrThrow(String key) {
        key.getClass();
        MapFieldLite internalGetParams = internalGetParams();
        if (internalGetParams.containsKey(key)) {
            return (Value) internalGetParams.get(key);
        }
        throw new IllegalArgumentException();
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

    public boolean hasAction() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasCtaParamsProto() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 1) != 0;
    }

    public static ProtoMessageSecond newBuilder(Cta$CTA prototype) {
        return (ProtoMessageSecond) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Cta$CTA parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Cta$CTA) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Cta$CTA parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Cta$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Cta$CTA parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Cta$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Cta$CTA parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Cta$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Cta$CTA parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Cta$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Cta$CTA parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Cta$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Cta$CTA parseFrom(InputStream inputStream) throws IOException {
        return (Cta$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Cta$CTA parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Cta$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Cta$CTA parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Cta$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Cta$CTA parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Cta$CTA) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        Cta$CTA defaultInstance = new Cta$CTA();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Cta$CTA.class, defaultInstance);
    }

    private Cta$CTA() {
    }
}

package insurance;

import com.google.protobuf.AbstractMessageLite;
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

public final class Insurance$InsurerInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Insurance$InsurerInfo DEFAULT_INSTANCE;
    public static final int IMG_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<Insurance$InsurerInfo> PARSER;
    private int bitField0_;
    private String img_ = "";
    private String name_ = "";

    static {
        Insurance$InsurerInfo insurance$InsurerInfo = new Insurance$InsurerInfo();
        DEFAULT_INSTANCE = insurance$InsurerInfo;
        GeneratedMessageLite.registerDefaultInstance(Insurance$InsurerInfo.class, insurance$InsurerInfo);
    }

    private Insurance$InsurerInfo() {
    }

    private void clearImg() {
        this.img_ = getDefaultInstance().getImg();
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    public static Insurance$InsurerInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Insurance$InsurerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    public static Insurance$InsurerInfo parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return (Insurance$InsurerInfo) GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$InsurerInfo parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return (Insurance$InsurerInfo) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Insurance$InsurerInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setImg(String str) {
        str.getClass();
        this.img_ = str;
    }

    private void setImgBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.img_ = byteString.toStringUtf8();
    }

    private void setName(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj,
                                      Object obj2) {
        Parser<Insurance$InsurerInfo> parser;
        if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new Insurance$InsurerInfo();
        }
        if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
            return new MessageBuilderA(DEFAULT_INSTANCE);
        }
        if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                    "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1208\u0000", new Object[]{"bitField0_", "img_", "name_"});
        }
        if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return DEFAULT_INSTANCE;
        }
        if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
            Parser<Insurance$InsurerInfo> parser2 = PARSER;
            if (parser2 != null) {
                return parser2;
            }
            synchronized (Insurance$InsurerInfo.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
            return parser;
        }
        if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
            return (byte) 1;
        }
        if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
            return null;
        }
        throw new UnsupportedOperationException();
    }

    public String getImg() {
        return this.img_;
    }

    public ByteString getImgBytes() {
        return ByteString.copyFromUtf8(this.img_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public static MessageBuilderA newBuilder(Insurance$InsurerInfo insurance$InsurerInfo) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(insurance$InsurerInfo);
    }

    public static Insurance$InsurerInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (Insurance$InsurerInfo) GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Insurance$InsurerInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (Insurance$InsurerInfo) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Insurance$InsurerInfo parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return (Insurance$InsurerInfo) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteString);
    }

    public static Insurance$InsurerInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (Insurance$InsurerInfo) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Insurance$InsurerInfo parseFrom(byte[] bArr)
            throws InvalidProtocolBufferException {
        return (Insurance$InsurerInfo) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bArr);
    }

    public static Insurance$InsurerInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (Insurance$InsurerInfo) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Insurance$InsurerInfo parseFrom(InputStream inputStream)
            throws IOException {
        return (Insurance$InsurerInfo) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$InsurerInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (Insurance$InsurerInfo) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Insurance$InsurerInfo parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return (Insurance$InsurerInfo) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, codedInputStream);
    }

    public static Insurance$InsurerInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (Insurance$InsurerInfo) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}

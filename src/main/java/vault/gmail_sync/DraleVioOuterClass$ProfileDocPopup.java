package vault.gmail_sync;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import lorroza.SyncEventLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import vault.common.Cta$CTA;

public final class DraleVioOuterClass$ProfileDocPopup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CTA_FIELD_NUMBER = 1;
    private static final DraleVioOuterClass$ProfileDocPopup DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 2;
    private Cta$CTA cta_;
    private String title_ = "";

    static {
        DraleVioOuterClass$ProfileDocPopup draleVioOuterClass$ProfileDocPopup = new DraleVioOuterClass$ProfileDocPopup();
        DEFAULT_INSTANCE = draleVioOuterClass$ProfileDocPopup;
        GeneratedMessageLite.registerDefaultInstance(DraleVioOuterClass$ProfileDocPopup.class, draleVioOuterClass$ProfileDocPopup);
    }

    private DraleVioOuterClass$ProfileDocPopup() {
    }

    private void clearCta() {
        this.cta_ = null;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    public static DraleVioOuterClass$ProfileDocPopup defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DraleVioOuterClass$ProfileDocPopup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCta(Cta$CTA cta$CTA) {
        cta$CTA.getClass();
        Cta$CTA cta$CTA2 = this.cta_;
        if (cta$CTA2 == null || cta$CTA2 == Cta$CTA.getDefaultInstance()) {
            this.cta_ = cta$CTA;
        } else {
            GeneratedMessageLite.Builder builder = Cta$CTA.newBuilder(this.cta_);
            builder.mergeFrom(cta$CTA);
            this.cta_ = (Cta$CTA) builder.buildPartial();
        }
    }

    public static SyncEventLite newBuilder() {
        return (SyncEventLite) DEFAULT_INSTANCE.createBuilder();
    }

    public static DraleVioOuterClass$ProfileDocPopup parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DraleVioOuterClass$ProfileDocPopup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DraleVioOuterClass$ProfileDocPopup parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$ProfileDocPopup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCta(Cta$CTA cta$CTA) {
        cta$CTA.getClass();
        this.cta_ = cta$CTA;
    }

    private void setTitle(String str) {
        str.getClass();
        this.title_ = str;
    }

    private void setTitleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.title_ = byteString.toStringUtf8();
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DraleVioOuterClass$ProfileDocPopup();
            case NEW_BUILDER:
                return new SyncEventLite(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208", new Object[]{"cta_", "title_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DraleVioOuterClass$ProfileDocPopup.class) {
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

    public Cta$CTA getCta() {
        Cta$CTA cta$CTA = this.cta_;
        return cta$CTA == null ? Cta$CTA.getDefaultInstance() : cta$CTA;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public boolean hasCta() {
        return this.cta_ != null;
    }

    public static SyncEventLite newBuilder(DraleVioOuterClass$ProfileDocPopup draleVioOuterClass$ProfileDocPopup) {
        return (SyncEventLite) DEFAULT_INSTANCE.createBuilder(draleVioOuterClass$ProfileDocPopup);
    }

    public static DraleVioOuterClass$ProfileDocPopup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DraleVioOuterClass$ProfileDocPopup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DraleVioOuterClass$ProfileDocPopup parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$ProfileDocPopup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DraleVioOuterClass$ProfileDocPopup parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$ProfileDocPopup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DraleVioOuterClass$ProfileDocPopup parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$ProfileDocPopup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DraleVioOuterClass$ProfileDocPopup parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$ProfileDocPopup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DraleVioOuterClass$ProfileDocPopup parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$ProfileDocPopup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DraleVioOuterClass$ProfileDocPopup parseFrom(InputStream inputStream) throws IOException {
        return (DraleVioOuterClass$ProfileDocPopup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DraleVioOuterClass$ProfileDocPopup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DraleVioOuterClass$ProfileDocPopup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DraleVioOuterClass$ProfileDocPopup parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (DraleVioOuterClass$ProfileDocPopup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DraleVioOuterClass$ProfileDocPopup parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DraleVioOuterClass$ProfileDocPopup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}

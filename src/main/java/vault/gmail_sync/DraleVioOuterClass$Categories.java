package vault.gmail_sync;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import lorroza.SyncRequestLite;
import lorroza.SyncRequestOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DraleVioOuterClass$Categories extends GeneratedMessageLite implements SyncRequestOrBuilder {
    public static final int BGCOLOR_FIELD_NUMBER = 4;
    private static final DraleVioOuterClass$Categories DEFAULT_INSTANCE;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int TAB_COUNT_COLOR_FIELD_NUMBER = 5;
    public static final int TAB_COUNT_FIELD_NUMBER = 2;
    public static final int TAB_TITLE_FIELD_NUMBER = 1;
    private String bgcolor_ = "";
    private String description_ = "";
    private int tabCount_;
    private String tabCountColor_ = "";
    private String tabTitle_ = "";

    static {
        DraleVioOuterClass$Categories draleVioOuterClass$Categories = new DraleVioOuterClass$Categories();
        DEFAULT_INSTANCE = draleVioOuterClass$Categories;
        GeneratedMessageLite.registerDefaultInstance(DraleVioOuterClass$Categories.class, draleVioOuterClass$Categories);
    }

    private DraleVioOuterClass$Categories() {
    }

    private void clearBgcolor() {
        this.bgcolor_ = getDefaultInstance().getBgcolor();
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearTabCount() {
        this.tabCount_ = 0;
    }

    private void clearTabCountColor() {
        this.tabCountColor_ = getDefaultInstance().getTabCountColor();
    }

    private void clearTabTitle() {
        this.tabTitle_ = getDefaultInstance().getTabTitle();
    }

    public static DraleVioOuterClass$Categories defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DraleVioOuterClass$Categories getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SyncRequestLite newBuilder() {
        return (SyncRequestLite) DEFAULT_INSTANCE.createBuilder();
    }

    public static DraleVioOuterClass$Categories parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DraleVioOuterClass$Categories) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DraleVioOuterClass$Categories parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$Categories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBgcolor(String str) {
        str.getClass();
        this.bgcolor_ = str;
    }

    private void setBgcolorBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.bgcolor_ = byteString.toStringUtf8();
    }

    private void setDescription(String str) {
        str.getClass();
        this.description_ = str;
    }

    private void setDescriptionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.description_ = byteString.toStringUtf8();
    }

    private void setTabCount(int i) {
        this.tabCount_ = i;
    }

    private void setTabCountColor(String str) {
        str.getClass();
        this.tabCountColor_ = str;
    }

    private void setTabCountColorBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.tabCountColor_ = byteString.toStringUtf8();
    }

    private void setTabTitle(String str) {
        str.getClass();
        this.tabTitle_ = str;
    }

    private void setTabTitleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.tabTitle_ = byteString.toStringUtf8();
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DraleVioOuterClass$Categories();
            case NEW_BUILDER:
                return new SyncRequestLite(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u000b\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"tabTitle_", "tabCount_", "description_", "bgcolor_", "tabCountColor_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DraleVioOuterClass$Categories.class) {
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

    public String getBgcolor() {
        return this.bgcolor_;
    }

    public ByteString getBgcolorBytes() {
        return ByteString.copyFromUtf8(this.bgcolor_);
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public int getTabCount() {
        return this.tabCount_;
    }

    public String getTabCountColor() {
        return this.tabCountColor_;
    }

    public ByteString getTabCountColorBytes() {
        return ByteString.copyFromUtf8(this.tabCountColor_);
    }

    public String getTabTitle() {
        return this.tabTitle_;
    }

    public ByteString getTabTitleBytes() {
        return ByteString.copyFromUtf8(this.tabTitle_);
    }

    public static SyncRequestLite newBuilder(DraleVioOuterClass$Categories draleVioOuterClass$Categories) {
        return (SyncRequestLite) DEFAULT_INSTANCE.createBuilder(draleVioOuterClass$Categories);
    }

    public static DraleVioOuterClass$Categories parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DraleVioOuterClass$Categories) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DraleVioOuterClass$Categories parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$Categories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DraleVioOuterClass$Categories parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$Categories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DraleVioOuterClass$Categories parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$Categories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DraleVioOuterClass$Categories parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$Categories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DraleVioOuterClass$Categories parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$Categories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DraleVioOuterClass$Categories parseFrom(InputStream inputStream) throws IOException {
        return (DraleVioOuterClass$Categories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DraleVioOuterClass$Categories parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DraleVioOuterClass$Categories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DraleVioOuterClass$Categories parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (DraleVioOuterClass$Categories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DraleVioOuterClass$Categories parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DraleVioOuterClass$Categories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}

package vault.gmail_sync;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import lorroza.SyncRequestOrBuilder;
import lorroza.SyncResponseLite;
import lorroza.SyncState;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DraleVioOuterClass$DraleVio extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CATEGORIES_FIELD_NUMBER = 3;
    public static final int COUNT_FIELD_NUMBER = 6;
    private static final DraleVioOuterClass$DraleVio DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int PROFILE_DOC_POPUP_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int SYNC_ID_FIELD_NUMBER = 2;
    public static final int TOTAL_COUNT_FIELD_NUMBER = 4;
    private int bitField0_;
    private int count_;
    private DraleVioOuterClass$ProfileDocPopup profileDocPopup_;
    private int status_;
    private int totalCount_;
    private String syncId_ = "";
    private Internal.ProtobufList categories_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DraleVioOuterClass$DraleVio draleVioOuterClass$DraleVio = new DraleVioOuterClass$DraleVio();
        DEFAULT_INSTANCE = draleVioOuterClass$DraleVio;
        GeneratedMessageLite.registerDefaultInstance(DraleVioOuterClass$DraleVio.class, draleVioOuterClass$DraleVio);
    }

    private DraleVioOuterClass$DraleVio() {
    }

    private void addAllCategories(Iterable<? extends DraleVioOuterClass$Categories> iterable) {
        ensureCategoriesIsMutable();
        AbstractMessageLite.addAll(iterable, this.categories_);
    }

    private void addCategories(DraleVioOuterClass$Categories draleVioOuterClass$Categories) {
        draleVioOuterClass$Categories.getClass();
        ensureCategoriesIsMutable();
        this.categories_.add(draleVioOuterClass$Categories);
    }

    private void clearCategories() {
        this.categories_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearCount() {
        this.count_ = 0;
    }

    private void clearProfileDocPopup() {
        this.profileDocPopup_ = null;
        this.bitField0_ &= -3;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearSyncId() {
        this.syncId_ = getDefaultInstance().getSyncId();
    }

    private void clearTotalCount() {
        this.bitField0_ &= -2;
        this.totalCount_ = 0;
    }

    public static DraleVioOuterClass$DraleVio defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void ensureCategoriesIsMutable() {
        Internal.ProtobufList protobufList = this.categories_;
        if (!protobufList.isModifiable()) {
            this.categories_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static DraleVioOuterClass$DraleVio getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeProfileDocPopup(DraleVioOuterClass$ProfileDocPopup draleVioOuterClass$ProfileDocPopup) {
        draleVioOuterClass$ProfileDocPopup.getClass();
        DraleVioOuterClass$ProfileDocPopup draleVioOuterClass$ProfileDocPopup2 = this.profileDocPopup_;
        if (draleVioOuterClass$ProfileDocPopup2 == null || draleVioOuterClass$ProfileDocPopup2 == DraleVioOuterClass$ProfileDocPopup.getDefaultInstance()) {
            this.profileDocPopup_ = draleVioOuterClass$ProfileDocPopup;
        } else {
            GeneratedMessageLite.Builder builder = DraleVioOuterClass$ProfileDocPopup.newBuilder(this.profileDocPopup_);
            builder.mergeFrom(draleVioOuterClass$ProfileDocPopup);
            this.profileDocPopup_ = (DraleVioOuterClass$ProfileDocPopup) builder.buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static SyncResponseLite newBuilder() {
        return (SyncResponseLite) DEFAULT_INSTANCE.createBuilder();
    }

    public static DraleVioOuterClass$DraleVio parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DraleVioOuterClass$DraleVio) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DraleVioOuterClass$DraleVio parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$DraleVio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeCategories(int i) {
        ensureCategoriesIsMutable();
        this.categories_.remove(i);
    }

    private void setCategories(int i, DraleVioOuterClass$Categories draleVioOuterClass$Categories) {
        draleVioOuterClass$Categories.getClass();
        ensureCategoriesIsMutable();
        this.categories_.set(i, draleVioOuterClass$Categories);
    }

    private void setCount(int i) {
        this.count_ = i;
    }

    private void setProfileDocPopup(DraleVioOuterClass$ProfileDocPopup draleVioOuterClass$ProfileDocPopup) {
        draleVioOuterClass$ProfileDocPopup.getClass();
        this.profileDocPopup_ = draleVioOuterClass$ProfileDocPopup;
        this.bitField0_ |= 2;
    }

    private void setStatus(SyncState syncState) {
        this.status_ = syncState.getNumber();
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    private void setSyncId(String str) {
        str.getClass();
        this.syncId_ = str;
    }

    private void setSyncIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.syncId_ = byteString.toStringUtf8();
    }

    private void setTotalCount(int i) {
        this.bitField0_ |= 1;
        this.totalCount_ = i;
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DraleVioOuterClass$DraleVio();
            case NEW_BUILDER:
                return new SyncResponseLite(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\f\u0002\u0208\u0003\u001b\u0004\u100b\u0000\u0005\u1009\u0001\u0006\u000b", new Object[]{"bitField0_", "status_", "syncId_", "categories_", DraleVioOuterClass$Categories.class, "totalCount_", "profileDocPopup_", "count_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DraleVioOuterClass$DraleVio.class) {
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

    public DraleVioOuterClass$Categories getCategories(int i) {
        return (DraleVioOuterClass$Categories) this.categories_.get(i);
    }

    public int getCategoriesCount() {
        return this.categories_.size();
    }

    public List<DraleVioOuterClass$Categories> getCategoriesList() {
        return this.categories_;
    }

    public SyncRequestOrBuilder getCategoriesOrBuilder(int i) {
        return (SyncRequestOrBuilder) this.categories_.get(i);
    }

    public List<? extends SyncRequestOrBuilder> getCategoriesOrBuilderList() {
        return this.categories_;
    }

    public int getCount() {
        return this.count_;
    }

    public DraleVioOuterClass$ProfileDocPopup getProfileDocPopup() {
        DraleVioOuterClass$ProfileDocPopup draleVioOuterClass$ProfileDocPopup = this.profileDocPopup_;
        return draleVioOuterClass$ProfileDocPopup == null ? DraleVioOuterClass$ProfileDocPopup.getDefaultInstance() : draleVioOuterClass$ProfileDocPopup;
    }

    public SyncState getStatus() {
        SyncState forNumber = SyncState.forNumber(this.status_);
        return forNumber == null ? SyncState.UNRECOGNIZED : forNumber;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public String getSyncId() {
        return this.syncId_;
    }

    public ByteString getSyncIdBytes() {
        return ByteString.copyFromUtf8(this.syncId_);
    }

    public int getTotalCount() {
        return this.totalCount_;
    }

    public boolean hasProfileDocPopup() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTotalCount() {
        return (this.bitField0_ & 1) != 0;
    }

    public static SyncResponseLite newBuilder(DraleVioOuterClass$DraleVio draleVioOuterClass$DraleVio) {
        return (SyncResponseLite) DEFAULT_INSTANCE.createBuilder(draleVioOuterClass$DraleVio);
    }

    public static DraleVioOuterClass$DraleVio parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DraleVioOuterClass$DraleVio) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DraleVioOuterClass$DraleVio parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$DraleVio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DraleVioOuterClass$DraleVio parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$DraleVio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addCategories(int i, DraleVioOuterClass$Categories draleVioOuterClass$Categories) {
        draleVioOuterClass$Categories.getClass();
        ensureCategoriesIsMutable();
        this.categories_.add(i, draleVioOuterClass$Categories);
    }

    public static DraleVioOuterClass$DraleVio parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$DraleVio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DraleVioOuterClass$DraleVio parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$DraleVio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DraleVioOuterClass$DraleVio parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DraleVioOuterClass$DraleVio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DraleVioOuterClass$DraleVio parseFrom(InputStream inputStream) throws IOException {
        return (DraleVioOuterClass$DraleVio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DraleVioOuterClass$DraleVio parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DraleVioOuterClass$DraleVio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DraleVioOuterClass$DraleVio parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (DraleVioOuterClass$DraleVio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DraleVioOuterClass$DraleVio parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DraleVioOuterClass$DraleVio) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}

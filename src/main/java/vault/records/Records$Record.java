package vault.records;

import app.document.DocumentType;
import app.util2.CoreUtils;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Records$Record extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int HASH_FIELD_NUMBER = 2;
    public static final int ITEM_FIELD_NUMBER = 1;
    private static final Records$Record DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Item item_;
    private String hash_ = "";

    private Records$Record() {
    }

    private void clearHash() {
        this.hash_ = getDefaultInstance().getHash();
    }

    private void clearItem() {
        this.item_ = null;
    }

    public static Records$Record getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Records$Record getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeItem(Item value) {
        value.getClass();
        Item item = this.item_;
        if (item == null || item == Item.getDefaultInstance()) {
            this.item_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Item.newBuilder(this.item_);
            builder.mergeFrom(value);
            this.item_ = (Item) builder.buildPartial();
        }
    }

    public static RecordsRecordBuilder newBuilder() {
        return (RecordsRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Records$Record parseDelimitedFrom(InputStream input) throws IOException {
        return (Records$Record) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$Record parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Records$Record) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setHash(String value) {
        value.getClass();
        this.hash_ = value;
    }

    private void setHashBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.hash_ = value.toStringUtf8();
    }

    private void setItem(Item value) {
        value.getClass();
        this.item_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Records$Record();
            case NEW_BUILDER:
                return new RecordsRecordBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"item_", "hash_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Records$Record.class) {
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

    public String getHash() {
        return this.hash_;
    }

    public ByteString getHashBytes() {
        return ByteString.copyFromUtf8(this.hash_);
    }

    public Item getItem() {
        Item item = this.item_;
        return item == null ? Item.getDefaultInstance() : item;
    }

    public boolean hasItem() {
        return this.item_ != null;
    }

    public static RecordsRecordBuilder newBuilder(Records$Record prototype) {
        return (RecordsRecordBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Records$Record parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$Record) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Records$Record parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$Record) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$Record parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Records$Record) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Records$Record parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$Record) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$Record parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Records$Record) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Records$Record parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Records$Record) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$Record parseFrom(InputStream input) throws IOException {
        return (Records$Record) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$Record parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$Record) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Records$Record parseFrom(CodedInputStream input) throws IOException {
        return (Records$Record) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$Record parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Records$Record) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        Records$Record defaultInstance = new Records$Record();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Records$Record.class, defaultInstance);
    }

    public static final class Item extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final int DOCUMENT_ID_FIELD_NUMBER = 1;
        public static final int DOCUMENT_TYPE_FIELD_NUMBER = 3;
        private static final Item DEFAULT_INSTANCE;
        public static final int IN_TRANSIT_FIELD_NUMBER = 5;
        public static final int METADATA_FIELD_NUMBER = 6;
        private static volatile Parser PARSER = null;
        public static final int PATIENT_OID_FIELD_NUMBER = 7;
        public static final int SOURCE_FIELD_NUMBER = 4;
        public static final int UPLOAD_DATE_FIELD_NUMBER = 2;
        private Object availableDocument_;
        private int bitField0_;
        private int documentType_;
        private int source_;
        private Timestamp uploadDate_;
        private int availableDocumentCase_ = 0;
        private String documentId_ = "";
        private String patientOid_ = "";

        private Item() {
        }

        private void clearAvailableDocument() {
            this.availableDocumentCase_ = 0;
            this.availableDocument_ = null;
        }

        private void clearDocumentId() {
            this.documentId_ = getDefaultInstance().getDocumentId();
        }

        private void clearDocumentType() {
            this.documentType_ = 0;
        }

        private void clearInTransit() {
            if (this.availableDocumentCase_ == 5) {
                this.availableDocumentCase_ = 0;
                this.availableDocument_ = null;
            }
        }

        private void clearMetadata() {
            if (this.availableDocumentCase_ == 6) {
                this.availableDocumentCase_ = 0;
                this.availableDocument_ = null;
            }
        }

        private void clearPatientOid() {
            this.patientOid_ = getDefaultInstance().getPatientOid();
        }

        private void clearSource() {
            this.bitField0_ &= -2;
            this.source_ = 0;
        }

        private void clearUploadDate() {
            this.uploadDate_ = null;
        }

        public static Item getDefault() {
            return DEFAULT_INSTANCE;
        }

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeInTransit(Records$RecordUploadEventInTransit value) {
            value.getClass();
            if (this.availableDocumentCase_ != 5 || this.availableDocument_ == Records$RecordUploadEventInTransit.getDefaultInstance()) {
                this.availableDocument_ = value;
            } else {
                GeneratedMessageLite.Builder builder = Records$RecordUploadEventInTransit.newBuilder((Records$RecordUploadEventInTransit) this.availableDocument_);
                builder.mergeFrom(value);
                this.availableDocument_ = builder.buildPartial();
            }
            this.availableDocumentCase_ = 5;
        }

        private void mergeMetadata(Records$RecordMetadata value) {
            value.getClass();
            if (this.availableDocumentCase_ != 6 || this.availableDocument_ == Records$RecordMetadata.getDefaultInstance()) {
                this.availableDocument_ = value;
            } else {
                GeneratedMessageLite.Builder builder = Records$RecordMetadata.newBuilder((Records$RecordMetadata) this.availableDocument_);
                builder.mergeFrom(value);
                this.availableDocument_ = builder.buildPartial();
            }
            this.availableDocumentCase_ = 6;
        }

        private void mergeUploadDate(Timestamp value) {
            value.getClass();
            Timestamp timestamp = this.uploadDate_;
            if (timestamp == null || timestamp == Timestamp.getDefaultInstance()) {
                this.uploadDate_ = value;
            } else {
                this.uploadDate_ = (Timestamp) CoreUtils.mergeTimestamps(this.uploadDate_, value);
            }
        }

        public static RecordItemBuilder newBuilder() {
            return (RecordItemBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Item parseDelimitedFrom(InputStream input) throws IOException {
            return (Item) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Item parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDocumentId(String value) {
            value.getClass();
            this.documentId_ = value;
        }

        private void setDocumentIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.documentId_ = value.toStringUtf8();
        }

        private void setDocumentType(DocumentType value) {
            this.documentType_ = value.getNumber();
        }

        private void setDocumentTypeValue(int value) {
            this.documentType_ = value;
        }

        private void setInTransit(Records$RecordUploadEventInTransit value) {
            value.getClass();
            this.availableDocument_ = value;
            this.availableDocumentCase_ = 5;
        }

        private void setMetadata(Records$RecordMetadata value) {
            value.getClass();
            this.availableDocument_ = value;
            this.availableDocumentCase_ = 6;
        }

        private void setPatientOid(String value) {
            value.getClass();
            this.patientOid_ = value;
        }

        private void setPatientOidBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.patientOid_ = value.toStringUtf8();
        }

        private void setSource(RecordsStatus value) {
            this.source_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        private void setSourceValue(int value) {
            this.bitField0_ |= 1;
            this.source_ = value;
        }

        private void setUploadDate(Timestamp value) {
            value.getClass();
            this.uploadDate_ = value;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Item();
                case NEW_BUILDER:
                    return new RecordItemBuilder(getDefault());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"availableDocument_", "availableDocumentCase_", "bitField0_", "documentId_", "uploadDate_", "documentType_", "source_", Records$RecordUploadEventInTransit.class, Records$RecordMetadata.class, "patientOid_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0001\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\t\u0003\f\u0004\u100c\u0000\u0005<\u0000\u0006<\u0000\u0007\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Item.class) {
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

        public AvailableDocumentCase getAvailableDocumentCase() {
            return AvailableDocumentCase.forNumber(this.availableDocumentCase_);
        }

        public String getDocumentId() {
            return this.documentId_;
        }

        public ByteString getDocumentIdBytes() {
            return ByteString.copyFromUtf8(this.documentId_);
        }

        public DocumentType getDocumentType() {
            DocumentType result = DocumentType.forNumber(this.documentType_);
            return result == null ? DocumentType.UNRECOGNIZED : result;
        }

        public int getDocumentTypeValue() {
            return this.documentType_;
        }

        public Records$RecordUploadEventInTransit getInTransit() {
            if (this.availableDocumentCase_ == 5) {
                return (Records$RecordUploadEventInTransit) this.availableDocument_;
            }
            return Records$RecordUploadEventInTransit.getDefaultInstance();
        }

        public Records$RecordMetadata getMetadata() {
            if (this.availableDocumentCase_ == 6) {
                return (Records$RecordMetadata) this.availableDocument_;
            }
            return Records$RecordMetadata.getDefaultInstance();
        }

        public String getPatientOid() {
            return this.patientOid_;
        }

        public ByteString getPatientOidBytes() {
            return ByteString.copyFromUtf8(this.patientOid_);
        }

        public RecordsStatus getSource() {
            RecordsStatus result = RecordsStatus.forNumber(this.source_);
            return result == null ? RecordsStatus.UNRECOGNIZED : result;
        }

        public int getSourceValue() {
            return this.source_;
        }

        public Timestamp getUploadDate() {
            Timestamp timestamp = this.uploadDate_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        public boolean hasInTransit() {
            return this.availableDocumentCase_ == 5;
        }

        public boolean hasMetadata() {
            return this.availableDocumentCase_ == 6;
        }

        public boolean hasSource() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasUploadDate() {
            return this.uploadDate_ != null;
        }

        public static RecordItemBuilder newBuilder(Item prototype) {
            return (RecordItemBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Item) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Item parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Item parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Item parseFrom(InputStream input) throws IOException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Item parseFrom(CodedInputStream input) throws IOException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            Item defaultInstance = new Item();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Item.class, defaultInstance);
        }
    }
}

package vault.records;

import app.document.AttachmentBuilder;
import app.document.DocumentType;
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

/**
 * Record metadata together with the type of the document it describes.
 */
public final class Records$RecordMetadataPlus extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {
    private static volatile Parser<Records$RecordMetadataPlus> PARSER;
    private static final Records$RecordMetadataPlus DEFAULT_INSTANCE;
    public static final int METADATA_FIELD_NUMBER = 1;
    private Records$RecordMetadata metadata_;
    public static final int DOCUMENT_TYPE_FIELD_NUMBER = 2;
    private int documentType_;

    private Records$RecordMetadataPlus() {
    }

    private void clearDocumentType() {
        this.documentType_ = 0;
    }

    private void clearMetadata() {
        this.metadata_ = null;
    }

    public static Records$RecordMetadataPlus getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Records$RecordMetadataPlus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeMetadata(Records$RecordMetadata value) {
        value.getClass();
        Records$RecordMetadata current = this.metadata_;
        if (current == null || current == Records$RecordMetadata.getDefaultInstance()) {
            this.metadata_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Records$RecordMetadata.newBuilder(this.metadata_);
            builder.mergeFrom(value);
            this.metadata_ = (Records$RecordMetadata) builder.buildPartial();
        }
    }

    public static AttachmentBuilder newBuilder() {
        return (AttachmentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Records$RecordMetadataPlus parseDelimitedFrom(
            InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
    }

    public static Records$RecordMetadataPlus parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDocumentType(DocumentType value) {
        this.documentType_ = value.getNumber();
    }

    private void setDocumentTypeValue(int value) {
        this.documentType_ = value;
    }

    private void setMetadata(Records$RecordMetadata value) {
        value.getClass();
        this.metadata_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Records$RecordMetadataPlus();
            case NEW_BUILDER:
                return new AttachmentBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"metadata_", "documentType_"};
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\f",
                    objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Records$RecordMetadataPlus> parser = PARSER;
                if (parser == null) {
                    synchronized (Records$RecordMetadataPlus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public DocumentType getDocumentType() {
        DocumentType type = DocumentType.forNumber(this.documentType_);
        if (type == null) {
            return DocumentType.UNRECOGNIZED;
        }
        return type;
    }

    public int getDocumentTypeValue() {
        return this.documentType_;
    }

    public Records$RecordMetadata getMetadata() {
        Records$RecordMetadata current = this.metadata_;
        if (current == null) {
            return Records$RecordMetadata.getDefaultInstance();
        }
        return current;
    }

    public boolean hasMetadata() {
        return this.metadata_ != null;
    }

    public static AttachmentBuilder newBuilder(
            Records$RecordMetadataPlus prototype) {
        return (AttachmentBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Records$RecordMetadataPlus parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Records$RecordMetadataPlus parseFrom(ByteBuffer data,
                                                       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordMetadataPlus parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static Records$RecordMetadataPlus parseFrom(ByteString data,
                                                       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordMetadataPlus parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static Records$RecordMetadataPlus parseFrom(byte[] data,
                                                       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordMetadataPlus parseFrom(
            InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }

    public static Records$RecordMetadataPlus parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Records$RecordMetadataPlus parseFrom(
            CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }

    public static Records$RecordMetadataPlus parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        Records$RecordMetadataPlus defaultInstance = new Records$RecordMetadataPlus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            Records$RecordMetadataPlus.class,
            defaultInstance);
    }
}

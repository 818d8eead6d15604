/*
 * Carries a request for rich data as a protocol buffers lite message holding one repeated string
 * field of document ids. Instances come from the static parse overloads, which pass
 * DEFAULT_INSTANCE to GeneratedMessageLite as the prototype, or from the SummaryBuilder given by
 * newBuilder. The list mutators are private and always make the list mutable before writing to it.
 * The protobuf runtime drives the class through dynamicMethod. There are no presence bits, so an
 * empty id list cannot be told apart from an unset one.
 */
package vault.records;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.document.SummaryBuilder;

public final class Records$RecordsRichDataAPIRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int DOCUMENT_IDS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    /**
     * Starts as the library's shared empty list, which cannot be modified, so writers go through
     * ensureDocumentIdsIsMutable first.
     */
    private Internal.ProtobufList documentIds_ = GeneratedMessageLite.emptyProtobufList();
    private static final Records$RecordsRichDataAPIRequest DEFAULT_INSTANCE;

    private Records$RecordsRichDataAPIRequest() {
    }

    private void addAllDocumentIds(Iterable<String> iterable) {
        ensureDocumentIdsIsMutable();
        // The list is made mutable first, so the added ids never reach a shared or immutable list.
        com.google.protobuf.AbstractMessageLite.addAll(iterable, documentIds_);
    }

    private void addDocumentIds(String s) {
        // A null id throws NullPointerException here, before the list can change.
        s.getClass();
        ensureDocumentIdsIsMutable();
        documentIds_.add(s);
    }

    private void addDocumentIdsBytes(ByteString bytes) {
        // Validation comes before the mutable copy and the add, so invalid UTF-8 leaves the list
        // unchanged.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        ensureDocumentIdsIsMutable();
        documentIds_.add(bytes.toStringUtf8());
    }

    private void clearDocumentIds() {
        // Swaps in the shared empty list instead of emptying the current one, so a later write
        // copies it again.
        documentIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static Records$RecordsRichDataAPIRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reuses the list when it is already modifiable and otherwise swaps in a mutable copy of it,
     * so writes never reach a list other instances may share.
     */
    private void ensureDocumentIdsIsMutable() {
        Internal.ProtobufList current;
        Internal.ProtobufList source;
        current = documentIds_;
        source = current;
        if (current.isModifiable()) {
            return;
        }
        documentIds_ = GeneratedMessageLite.mutableCopy(source);
    }

    public static Records$RecordsRichDataAPIRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SummaryBuilder newBuilder() {
        return (SummaryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Records$RecordsRichDataAPIRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Records$RecordsRichDataAPIRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDocumentIds(int i, String s) {
        s.getClass();
        ensureDocumentIdsIsMutable();
        // The index must already exist, since set replaces an element and never appends, and an
        // out-of-range index throws IndexOutOfBoundsException.
        documentIds_.set(i, s);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Protobuf runtime hook: each MethodToInvoke value selects one of the instance, builder,
        // schema, parser or initialization answers below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Records$RecordsRichDataAPIRequest();
            case NEW_BUILDER:
                return new SummaryBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO: {
                // The single entry must match the field name documentIds_ exactly, because the
                // runtime finds the field by that name.
                Object objects[] = {
                    "documentIds_"
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\001\0\0\001\001\001\0\001\0\001\u021A", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates one shared parser lazily.
                // The second read under the class lock stops a racing thread from replacing a
                // parser that is already published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Records$RecordsRichDataAPIRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching store below does
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getDocumentIds(int i) {
        return (String) documentIds_.get(i);
    }

    public ByteString getDocumentIdsBytes(int i) {
        // Converts the stored string to UTF-8 on each call. An out-of-range index throws from the
        // list before any encoding.
        return ByteString.copyFromUtf8((String) documentIds_.get(i));
    }

    public int getDocumentIdsCount() {
        return documentIds_.size();
    }

    public List<String> getDocumentIdsList() {
        // Returns the backing list itself, not a copy.
        return documentIds_;
    }

    public static SummaryBuilder newBuilder(Records$RecordsRichDataAPIRequest request) {
        // The builder starts with the given request's ids.
        return (SummaryBuilder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static Records$RecordsRichDataAPIRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Records$RecordsRichDataAPIRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Records$RecordsRichDataAPIRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Records$RecordsRichDataAPIRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Records$RecordsRichDataAPIRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Records$RecordsRichDataAPIRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordsRichDataAPIRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Records$RecordsRichDataAPIRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Records$RecordsRichDataAPIRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$RecordsRichDataAPIRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // Creates and registers the prototype that every parse, builder and parser call passes to
        // the runtime, so it must run before any of them.
        DEFAULT_INSTANCE = new Records$RecordsRichDataAPIRequest();
        GeneratedMessageLite.registerDefaultInstance(Records$RecordsRichDataAPIRequest.class, DEFAULT_INSTANCE);
    }
}

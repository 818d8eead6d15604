/*
 * Holds one page of a paged result as a protocol buffers lite message: a repeated list of
 * Records$Item values and an optional next-page token string. Callers read it through the public
 * getters and get instances from the static parseFrom and parseDelimitedFrom overloads, which all
 * hand DEFAULT_INSTANCE to GeneratedMessageLite as the prototype. The setters are private, so
 * changes go through the PageBuilder returned by newBuilder. The protobuf runtime reaches this
 * class through dynamicMethod to make instances, builders, the field schema and the parser.
 * Whether a token was set is tracked in bit 0 of bitField0_, separately from the token's value.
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

import app.document.PageBuilder;
import app.document.RecordOrBuilder;

public final class Records$RecordsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private static final Records$RecordsResponse DEFAULT_INSTANCE;
    /**
     * Bit 0 is set by both token setters and cleared by clearNextPageToken, and hasNextPageToken
     * reads only that bit, so an explicitly set empty token still counts as present.
     */
    private int bitField0_;
    /**
     * Starts as the library's shared empty list, which cannot be modified, so every mutator calls
     * ensureItemsIsMutable before writing.
     */
    private Internal.ProtobufList items_ = GeneratedMessageLite.emptyProtobufList();
    private String nextPageToken_ = "";

    private Records$RecordsResponse() {
    }

    private void addAllItems(Iterable<? extends Records$Item> iterable) {
        ensureItemsIsMutable();
        // The mutable-copy step must come first, or the write would land on the shared empty list
        // or on an immutable list.
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.items_);
    }

    private void addItems(Records$Item item) {
        // Throws NullPointerException for a null item before the list is touched, so a null is
        // never stored.
        item.getClass();
        ensureItemsIsMutable();
        this.items_.add(item);
    }

    private void clearItems() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNextPageToken() {
        // -2 has every bit set except bit 0, so only the presence bit is cleared, for example 0b1
        // becomes 0b0.
        this.bitField0_ &= -2;
        // The default instance never has its token set, so this puts back its initial empty
        // string.
        this.nextPageToken_ = getDefaultInstance().getNextPageToken();
    }

    public static Records$RecordsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Copy-on-write: a list that is already modifiable is reused, and any other list is replaced
     * by a mutable copy of itself, so writes never reach a list that other instances may share.
     */
    private void ensureItemsIsMutable() {
        Internal.ProtobufList current;
        Internal.ProtobufList source;
        current = items_;
        source = current;
        if (current.isModifiable()) {
            return;
        }
        items_ = GeneratedMessageLite.mutableCopy(source);
    }

    public static Records$RecordsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PageBuilder newBuilder() {
        return (PageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Records$RecordsResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Records$RecordsResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeItems(int i) {
        ensureItemsIsMutable();
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
        items_.remove(i);
    }

    private void setItems(int i, Records$Item item) {
        item.getClass();
        ensureItemsIsMutable();
        items_.set(i, item);
    }

    private void setNextPageToken(String s) {
        s.getClass();
        // Marks the token present even when s is empty.
        bitField0_ = 1 | bitField0_;
        nextPageToken_ = s;
    }

    private void setNextPageTokenBytes(ByteString bytes) {
        // Rejects bytes that are not valid UTF-8 before any field changes, so a failed call leaves
        // both the token and its presence bit as they were.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        nextPageToken_ = bytes.toStringUtf8();
        bitField0_ = 1 | bitField0_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Protobuf runtime hook: each MethodToInvoke value selects one of the instance, builder,
        // schema, parser or initialization answers below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Records$RecordsResponse();
            case NEW_BUILDER:
                return new PageBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO: {
                // Field names are listed in schema order, with Records$Item.class giving the
                // element type of items_. The runtime finds these fields by name, so renaming a
                // field breaks the schema.
                Object objects[] = {
                    "bitField0_", "items_", Records$Item.class, "nextPageToken_"
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\002\0\001\001\002\002\0\001\0\001\033\002\u1208\0", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: the lock is taken only while no
                // parser exists, and the second read inside it keeps two racing threads from each
                // creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Records$RecordsResponse.class) {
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
                // The memoized initialization check always answers 1, so instances always report
                // themselves initialized, and storing the flag is a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Records$Item getItems(int i) {
        return (Records$Item) items_.get(i);
    }

    public int getItemsCount() {
        return items_.size();
    }

    public List<Records$Item> getItemsList() {
        // Returns the backing list itself, not a copy.
        return items_;
    }

    public RecordOrBuilder getItemsOrBuilder(int i) {
        return (RecordOrBuilder) items_.get(i);
    }

    public List<? extends RecordOrBuilder> getItemsOrBuilderList() {
        return items_;
    }

    public String getNextPageToken() {
        return nextPageToken_;
    }

    public ByteString getNextPageTokenBytes() {
        // Encodes the stored string to UTF-8 on every call, producing a new ByteString each time.
        return ByteString.copyFromUtf8(nextPageToken_);
    }

    public boolean hasNextPageToken() {
        return (bitField0_ & 1) != 0;
    }

    public static PageBuilder newBuilder(Records$RecordsResponse response) {
        // The returned builder starts with the contents of the given response.
        return (PageBuilder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static Records$RecordsResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Records$RecordsResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Records$RecordsResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    private void addItems(int i, Records$Item item) {
        item.getClass();
        ensureItemsIsMutable();
        items_.add(i, item);
    }

    public static Records$RecordsResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Records$RecordsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Records$RecordsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Records$RecordsResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Records$RecordsResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Records$RecordsResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Records$RecordsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // Must run before any parse or builder call, since each of them goes through
        // DEFAULT_INSTANCE. Registering it lets the runtime look up the prototype by class.
        DEFAULT_INSTANCE = new Records$RecordsResponse();
        GeneratedMessageLite.registerDefaultInstance(Records$RecordsResponse.class, DEFAULT_INSTANCE);
    }
}

package vault.records;

import app.document.DocumentType;
import app.document.ResultBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Records$RecordDetailsForEditForm extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int bitField0_;
   public static final int OID_FIELD_NUMBER = 1;
   private String oid_ = "";
   public static final int LINKED_WITH_ABHA_FIELD_NUMBER = 2;
   private boolean linkedWithAbha_;
   public static final int DOCUMENT_TYPE_FIELD_NUMBER = 3;
   private int documentType_;
   public static final int USER_TAGS_FIELD_NUMBER = 4;
   private Internal.ProtobufList userTags_ = GeneratedMessageLite.emptyProtobufList();
   public static final int DERIVED_TAGS_FIELD_NUMBER = 5;
   private Internal.ProtobufList derivedTags_ = GeneratedMessageLite.emptyProtobufList();
   public static final int DOCUMENT_DATE_FIELD_NUMBER = 6;
   private Timestamp documentDate_;
   public static final int SHARED_WITH_FIELD_NUMBER = 7;
   private Internal.ProtobufList sharedWith_ = GeneratedMessageLite.emptyProtobufList();
   public static final int ORDER_MEDS_FIELD_NUMBER = 8;
   private boolean orderMeds_;
   private static final Records$RecordDetailsForEditForm DEFAULT_INSTANCE = new Records$RecordDetailsForEditForm();
   private static volatile Parser PARSER;

   private Records$RecordDetailsForEditForm() {
   }

   public String getOid() {
      return this.oid_;
   }

   public ByteString getOidBytes() {
      return ByteString.copyFromUtf8(this.oid_);
   }

   private void setOid(String value) {
      value.getClass();
      this.oid_ = value;
   }

   private void clearOid() {
      this.oid_ = getDefaultInstance().getOid();
   }

   private void setOidBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.oid_ = bytes.toStringUtf8();
   }

   public boolean getLinkedWithAbha() {
      return this.linkedWithAbha_;
   }

   private void setLinkedWithAbha(boolean value) {
      this.linkedWithAbha_ = value;
   }

   private void clearLinkedWithAbha() {
      this.linkedWithAbha_ = false;
   }

   public int getDocumentTypeValue() {
      return this.documentType_;
   }

   public DocumentType getDocumentType() {
      DocumentType type = DocumentType.forNumber(this.documentType_);
      return type == null ? DocumentType.UNRECOGNIZED : type;
   }

   private void setDocumentTypeValue(int value) {
      this.documentType_ = value;
   }

   private void setDocumentType(DocumentType type) {
      this.documentType_ = type.getNumber();
   }

   private void clearDocumentType() {
      this.documentType_ = 0;
   }

   public List<String> getUserTagsList() {
      return this.userTags_;
   }

   public int getUserTagsCount() {
      return this.userTags_.size();
   }

   public String getUserTags(int index) {
      return (String)this.userTags_.get(index);
   }

   public ByteString getUserTagsBytes(int index) {
      return ByteString.copyFromUtf8((String)this.userTags_.get(index));
   }

   private void ensureUserTagsIsMutable() {
      Internal.ProtobufList list = this.userTags_;
      if (!list.isModifiable()) {
         this.userTags_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void setUserTags(int index, String value) {
      value.getClass();
      this.ensureUserTagsIsMutable();
      this.userTags_.set(index, value);
   }

   private void addUserTags(String value) {
      value.getClass();
      this.ensureUserTagsIsMutable();
      this.userTags_.add(value);
   }

   private void addAllUserTags(Iterable<String> values) {
      this.ensureUserTagsIsMutable();
      AbstractMessageLite.addAll(values, this.userTags_);
   }

   private void clearUserTags() {
      this.userTags_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void addUserTagsBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.ensureUserTagsIsMutable();
      this.userTags_.add(bytes.toStringUtf8());
   }

   public List<String> getDerivedTagsList() {
      return this.derivedTags_;
   }

   public int getDerivedTagsCount() {
      return this.derivedTags_.size();
   }

   public String getDerivedTags(int index) {
      return (String)this.derivedTags_.get(index);
   }

   public ByteString getDerivedTagsBytes(int index) {
      return ByteString.copyFromUtf8((String)this.derivedTags_.get(index));
   }

   private void ensureDerivedTagsIsMutable() {
      Internal.ProtobufList list = this.derivedTags_;
      if (!list.isModifiable()) {
         this.derivedTags_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void setDerivedTags(int index, String value) {
      value.getClass();
      this.ensureDerivedTagsIsMutable();
      this.derivedTags_.set(index, value);
   }

   private void addDerivedTags(String value) {
      value.getClass();
      this.ensureDerivedTagsIsMutable();
      this.derivedTags_.add(value);
   }

   private void addAllDerivedTags(Iterable<String> values) {
      this.ensureDerivedTagsIsMutable();
      AbstractMessageLite.addAll(values, this.derivedTags_);
   }

   private void clearDerivedTags() {
      this.derivedTags_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void addDerivedTagsBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.ensureDerivedTagsIsMutable();
      this.derivedTags_.add(bytes.toStringUtf8());
   }

   public boolean hasDocumentDate() {
      return (this.bitField0_ & 1) != 0;
   }

   public Timestamp getDocumentDate() {
      Timestamp date = this.documentDate_;
      return date == null ? Timestamp.getDefaultInstance() : date;
   }

   private void setDocumentDate(Timestamp value) {
      value.getClass();
      this.documentDate_ = value;
      this.bitField0_ |= 1;
   }

   private void mergeDocumentDate(Timestamp value) {
      value.getClass();
      Timestamp current = this.documentDate_;
      if (current != null && current != Timestamp.getDefaultInstance()) {
         this.documentDate_ = (Timestamp)Timestamp.newBuilder(this.documentDate_).mergeFrom(value).buildPartial();
      } else {
         this.documentDate_ = value;
      }

      this.bitField0_ |= 1;
   }

   private void clearDocumentDate() {
      this.documentDate_ = null;
      this.bitField0_ &= -2;
   }

   public List<String> getSharedWithList() {
      return this.sharedWith_;
   }

   public int getSharedWithCount() {
      return this.sharedWith_.size();
   }

   public String getSharedWith(int index) {
      return (String)this.sharedWith_.get(index);
   }

   public ByteString getSharedWithBytes(int index) {
      return ByteString.copyFromUtf8((String)this.sharedWith_.get(index));
   }

   private void ensureSharedWithIsMutable() {
      Internal.ProtobufList list = this.sharedWith_;
      if (!list.isModifiable()) {
         this.sharedWith_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void setSharedWith(int index, String value) {
      value.getClass();
      this.ensureSharedWithIsMutable();
      this.sharedWith_.set(index, value);
   }

   private void addSharedWith(String value) {
      value.getClass();
      this.ensureSharedWithIsMutable();
      this.sharedWith_.add(value);
   }

   private void addAllSharedWith(Iterable<String> values) {
      this.ensureSharedWithIsMutable();
      AbstractMessageLite.addAll(values, this.sharedWith_);
   }

   private void clearSharedWith() {
      this.sharedWith_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void addSharedWithBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.ensureSharedWithIsMutable();
      this.sharedWith_.add(bytes.toStringUtf8());
   }

   public boolean getOrderMeds() {
      return this.orderMeds_;
   }

   private void setOrderMeds(boolean value) {
      this.orderMeds_ = value;
   }

   private void clearOrderMeds() {
      this.orderMeds_ = false;
   }

   public static Records$RecordDetailsForEditForm parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (Records$RecordDetailsForEditForm)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Records$RecordDetailsForEditForm parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (Records$RecordDetailsForEditForm)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static Records$RecordDetailsForEditForm parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (Records$RecordDetailsForEditForm)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Records$RecordDetailsForEditForm parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (Records$RecordDetailsForEditForm)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Records$RecordDetailsForEditForm parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Records$RecordDetailsForEditForm)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Records$RecordDetailsForEditForm parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (Records$RecordDetailsForEditForm)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Records$RecordDetailsForEditForm parseFrom(InputStream stream) throws IOException {
      return (Records$RecordDetailsForEditForm)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Records$RecordDetailsForEditForm parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return (Records$RecordDetailsForEditForm)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Records$RecordDetailsForEditForm parseDelimitedFrom(InputStream stream) throws IOException {
      return (Records$RecordDetailsForEditForm)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static Records$RecordDetailsForEditForm parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return (Records$RecordDetailsForEditForm)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Records$RecordDetailsForEditForm parseFrom(CodedInputStream input) throws IOException {
      return (Records$RecordDetailsForEditForm)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Records$RecordDetailsForEditForm parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return (Records$RecordDetailsForEditForm)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static ResultBuilder newBuilder() {
      return (ResultBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ResultBuilder newBuilder(Records$RecordDetailsForEditForm prototype) {
      return (ResultBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Records$RecordDetailsForEditForm();
      case NEW_BUILDER:
         return new ResultBuilder(defaultInstance());
      case BUILD_MESSAGE_INFO: {
         Object[] objects = new Object[]{"bitField0_", "oid_", "linkedWithAbha_", "documentType_", "userTags_", "derivedTags_", "documentDate_", "sharedWith_", "orderMeds_"};
         // Encoded field layout read by the lite runtime
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0003\u0000\u0001\u0208\u0002\u0007\u0003\f\u0004\u021a\u0005\u021a\u0006\u1009\u0000\u0007\u021a\b\u0007", objects);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Records$RecordDetailsForEditForm.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static Records$RecordDetailsForEditForm defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Records$RecordDetailsForEditForm getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(Records$RecordDetailsForEditForm.class, DEFAULT_INSTANCE);
   }
}

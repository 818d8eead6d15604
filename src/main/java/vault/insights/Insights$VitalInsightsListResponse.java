package vault.insights;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Insights$VitalInsightsListResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int INSIGHTS_FIELD_NUMBER = 1;
   public static final int TOKEN_FIELD_NUMBER = 2;
   private static final Insights$VitalInsightsListResponse DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   private int bitField0_;
   private Internal.ProtobufList insights_;
   private String token_;

   static {
      Insights$VitalInsightsListResponse instance = new Insights$VitalInsightsListResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Insights$VitalInsightsListResponse.class, instance);
   }

   private Insights$VitalInsightsListResponse() {
      this.insights_ = GeneratedMessageLite.emptyProtobufList();
      this.token_ = "";
   }

   private void addAllInsights(Iterable<? extends Insights$VitalInsightsResponse.Insight> values) {
      this.ensureInsightsIsMutable();
      AbstractMessageLite.addAll(values, this.insights_);
   }

   private void addInsights(int index, Insights$VitalInsightsResponse.Insight value) {
      value.getClass();
      this.ensureInsightsIsMutable();
      this.insights_.add(index, value);
   }

   private void addInsights(Insights$VitalInsightsResponse.Insight value) {
      value.getClass();
      this.ensureInsightsIsMutable();
      this.insights_.add(value);
   }

   private void clearInsights() {
      this.insights_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void clearToken() {
      this.bitField0_ &= -2;
      this.token_ = getDefaultInstance().getToken();
   }

   public static Insights$VitalInsightsListResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void ensureInsightsIsMutable() {
      Internal.ProtobufList list = this.insights_;
      if (!list.isModifiable()) {
         this.insights_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static Insights$VitalInsightsListResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VitalInsightsListResponseBuilder newBuilder() {
      return (VitalInsightsListResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static VitalInsightsListResponseBuilder newBuilder(Insights$VitalInsightsListResponse prototype) {
      return (VitalInsightsListResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Insights$VitalInsightsListResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Insights$VitalInsightsListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Insights$VitalInsightsListResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Insights$VitalInsightsListResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Insights$VitalInsightsListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Insights$VitalInsightsListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Insights$VitalInsightsListResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Insights$VitalInsightsListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Insights$VitalInsightsListResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Insights$VitalInsightsListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Insights$VitalInsightsListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Insights$VitalInsightsListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeInsights(int index) {
      this.ensureInsightsIsMutable();
      this.insights_.remove(index);
   }

   private void setInsights(int index, Insights$VitalInsightsResponse.Insight value) {
      value.getClass();
      this.ensureInsightsIsMutable();
      this.insights_.set(index, value);
   }

   private void setToken(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.token_ = value;
   }

   private void setTokenBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.token_ = value.toStringUtf8();
      this.bitField0_ |= 1;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Insights$VitalInsightsListResponse();
      case NEW_BUILDER:
         return new VitalInsightsListResponseBuilder(defaultInstance());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "insights_", Insights$VitalInsightsResponse.Insight.class, "token_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1208\0", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Insights$VitalInsightsListResponse.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public Insights$VitalInsightsResponse.Insight getInsights(int index) {
      return (Insights$VitalInsightsResponse.Insight)this.insights_.get(index);
   }

   public int getInsightsCount() {
      return this.insights_.size();
   }

   public List<Insights$VitalInsightsResponse.Insight> getInsightsList() {
      return this.insights_;
   }

   public InsightType getInsightsOrBuilder(int index) {
      return (InsightType)this.insights_.get(index);
   }

   public List<? extends InsightType> getInsightsOrBuilderList() {
      return this.insights_;
   }

   public String getToken() {
      return this.token_;
   }

   public ByteString getTokenBytes() {
      return ByteString.copyFromUtf8(this.token_);
   }

   public boolean hasToken() {
      boolean has;
      if ((this.bitField0_ & 1) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }
}

package vault.labs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.proto4.ItemLiteBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import vault.common.Cta$CTA;

  /**
   * Protobuf type {@code Labs.PackagesResponse}
   */
  public final class Labs$PackagesResponse extends
      GeneratedMessageLite implements
      MessageLiteOrBuilder {
    private Labs$PackagesResponse() {
      packages_ = emptyProtobufList();
      title_ = "";
      subTitle_ = "";
    }
    private int bitField0_;
    public static final int PACKAGES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Labs$Package> packages_;
    /**
     * <code>repeated .Labs.Package packages = 1;</code>
     */
    public List<Labs$Package> getPackagesList() {
      return packages_;
    }
    /**
     * <code>repeated .Labs.Package packages = 1;</code>
     */
    public List<? extends SampleTypeOrBuilder> 
        getPackagesOrBuilderList() {
      return packages_;
    }
    /**
     * <code>repeated .Labs.Package packages = 1;</code>
     */
    public int getPackagesCount() {
      return packages_.size();
    }
    /**
     * <code>repeated .Labs.Package packages = 1;</code>
     */
    public Labs$Package getPackages(int index) {
      return packages_.get(index);
    }
    /**
     * <code>repeated .Labs.Package packages = 1;</code>
     */
    public SampleTypeOrBuilder getPackagesOrBuilder(
        int index) {
      return packages_.get(index);
    }
    private void ensurePackagesIsMutable() {
      Internal.ProtobufList<Labs$Package> tmp = packages_;
      if (!tmp.isModifiable()) {
        packages_ =
            mutableCopy(tmp);
        }
    }
  
    /**
     * <code>repeated .Labs.Package packages = 1;</code>
     */
    private void setPackages(
        int index, Labs$Package value) {
      value.getClass();
      ensurePackagesIsMutable();
      packages_.set(index, value);
    }
    /**
     * <code>repeated .Labs.Package packages = 1;</code>
     */
    private void addPackages(Labs$Package value) {
      value.getClass();
      ensurePackagesIsMutable();
      packages_.add(value);
    }
    /**
     * <code>repeated .Labs.Package packages = 1;</code>
     */
    private void addPackages(
        int index, Labs$Package value) {
      value.getClass();
      ensurePackagesIsMutable();
      packages_.add(index, value);
    }
    /**
     * <code>repeated .Labs.Package packages = 1;</code>
     */
    private void addAllPackages(
        Iterable<? extends Labs$Package> values) {
      ensurePackagesIsMutable();
      AbstractMessageLite.addAll(values, packages_);
    }
    /**
     * <code>repeated .Labs.Package packages = 1;</code>
     */
    private void clearPackages() {
      packages_ = emptyProtobufList();
    }
    /**
     * <code>repeated .Labs.Package packages = 1;</code>
     */
    private void removePackages(int index) {
      ensurePackagesIsMutable();
      packages_.remove(index);
    }
  
    public static final int VIEW_ALL_CTA_FIELD_NUMBER = 2;
    private Cta$CTA viewAllCta_;
    /**
     * <code>.vault.common.CTA view_all_cta = 2;</code>
     */
    public boolean hasViewAllCta() {
      return viewAllCta_ != null;
    }
    /**
     * <code>.vault.common.CTA view_all_cta = 2;</code>
     */
    public Cta$CTA getViewAllCta() {
      return viewAllCta_ == null ? Cta$CTA.getDefaultInstance() : viewAllCta_;
    }
    /**
     * <code>.vault.common.CTA view_all_cta = 2;</code>
     */
    private void setViewAllCta(Cta$CTA value) {
      value.getClass();
      viewAllCta_ = value;
        }
    /**
     * <code>.vault.common.CTA view_all_cta = 2;</code>
     */
      private void clearViewAllCta() {  viewAllCta_ = null;
      }
    /**
     * <code>.vault.common.CTA view_all_cta = 2;</code>
     */
      @SuppressWarnings("deprecation")
    private void mergeViewAllCta(Cta$CTA value) {
      value.getClass();
      if (viewAllCta_ != null &&
          viewAllCta_ != Cta$CTA.getDefaultInstance()) {
        viewAllCta_ =
          (Cta$CTA) Cta$CTA.newBuilder(viewAllCta_).mergeFrom(value).buildPartial();
      } else {
        viewAllCta_ = value;
      }
        }
  
    public static final int TITLE_FIELD_NUMBER = 3;
    private String title_;
    /**
     * <code>string title = 3;</code>
     * @return The title.
     */
    public String getTitle() {
      return title_;
    }
    /**
     * <code>string title = 3;</code>
     * @return The bytes for title.
     */
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>string title = 3;</code>
     * @param value The title to set.
     */
    private void setTitle(
        String value) {
      value.getClass();
  
      title_ = value;
    }
    /**
     * <code>string title = 3;</code>
     */
    private void clearTitle() {
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>string title = 3;</code>
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();
    }
  
    public static final int SUB_TITLE_FIELD_NUMBER = 4;
    private String subTitle_;
    /**
     * <code>string sub_title = 4;</code>
     * @return The subTitle.
     */
    public String getSubTitle() {
      return subTitle_;
    }
    /**
     * <code>string sub_title = 4;</code>
     * @return The bytes for subTitle.
     */
    public ByteString
        getSubTitleBytes() {
      return ByteString.copyFromUtf8(subTitle_);
    }
    /**
     * <code>string sub_title = 4;</code>
     * @param value The subTitle to set.
     */
    private void setSubTitle(
        String value) {
      value.getClass();
  
      subTitle_ = value;
    }
    /**
     * <code>string sub_title = 4;</code>
     */
    private void clearSubTitle() {
      subTitle_ = getDefaultInstance().getSubTitle();
    }
    /**
     * <code>string sub_title = 4;</code>
     * @param value The bytes for subTitle to set.
     */
    private void setSubTitleBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      subTitle_ = value.toStringUtf8();
    }
  
    public static final int HIDE_PRICES_FIELD_NUMBER = 5;
    private boolean hidePrices_;
    /**
     * <code>optional bool hide_prices = 5;</code>
     * @return Whether the hidePrices field is set.
     */
    public boolean hasHidePrices() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional bool hide_prices = 5;</code>
     * @return The hidePrices.
     */
    public boolean getHidePrices() {
      return hidePrices_;
    }
    /**
     * <code>optional bool hide_prices = 5;</code>
     * @param value The hidePrices to set.
     */
    private void setHidePrices(boolean value) {
        bitField0_ |= 0x00000001;
      hidePrices_ = value;
    }
    /**
     * <code>optional bool hide_prices = 5;</code>
     */
    private void clearHidePrices() {
      bitField0_ = (bitField0_ & ~0x00000001);
      hidePrices_ = false;
    }
  
    public static Labs$PackagesResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Labs$PackagesResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Labs$PackagesResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Labs$PackagesResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Labs$PackagesResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Labs$PackagesResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Labs$PackagesResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Labs$PackagesResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Labs$PackagesResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Labs$PackagesResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Labs$PackagesResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Labs$PackagesResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static ItemLiteBuilder newBuilder() {
      return (ItemLiteBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ItemLiteBuilder newBuilder(Labs$PackagesResponse prototype) {
      return (ItemLiteBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Labs$PackagesResponse();
        }
        case NEW_BUILDER: {
          return new ItemLiteBuilder(defaultInstance());
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "packages_",
              Labs$Package.class,
              "viewAllCta_",
              "title_",
              "subTitle_",
              "hidePrices_",
            };
            String info =
                "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u001b\u0002\t\u0003\u0208\u0004\u0208\u0005\u1007\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Labs$PackagesResponse> parser = PARSER;
          if (parser == null) {
            synchronized (Labs$PackagesResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }
  
    private static final Labs$PackagesResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Labs$PackagesResponse();
      GeneratedMessageLite.registerDefaultInstance(
        Labs$PackagesResponse.class, DEFAULT_INSTANCE);
    }
  
    /**
     * Default instance handed to newly created builders.
     */
    public static Labs$PackagesResponse defaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    public static Labs$PackagesResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile Parser<Labs$PackagesResponse> PARSER;
  
    public static Parser<Labs$PackagesResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

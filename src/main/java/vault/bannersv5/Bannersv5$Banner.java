package vault.bannersv5;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import vault.common.Cta$CTA;
import vault.media.MediaOuterClass$Media;

public final class Bannersv5$Banner extends GeneratedMessageLite implements BannerOrBuilder {
    public static final int HASH_FIELD_NUMBER = 2;
    public static final int ITEM_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final Bannersv5$Banner DEFAULT_INSTANCE;
    private Item item_;
    private String hash_ = "";

    public static final class Item extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final int ASSET_FIELD_NUMBER = 2;
        public static final int BANNER_ID_FIELD_NUMBER = 3;
        public static final int CONTENT_FIELD_NUMBER = 1;
        public static final int CTA_FIELD_NUMBER = 4;
        private static volatile Parser PARSER;
        private static final Item DEFAULT_INSTANCE;
        private Cta$CTA cta_;
        private Object result_;
        private int resultCase_ = 0;
        private String bannerId_ = "";

        private Item() {
        }

        public MediaOuterClass$Media getAsset() {
            if (this.resultCase_ == 2) {
                return (MediaOuterClass$Media) this.result_;
            }
            return MediaOuterClass$Media.getDefaultInstance();
        }

        public String getBannerId() {
            return this.bannerId_;
        }

        public ByteString getBannerIdBytes() {
            return ByteString.copyFromUtf8(this.bannerId_);
        }

        public Content getContent() {
            if (this.resultCase_ == 1) {
                return (Content) this.result_;
            }
            return Content.getDefaultInstance();
        }

        public Cta$CTA getCta() {
            Cta$CTA cta = this.cta_;
            return cta == null ? Cta$CTA.getDefaultInstance() : cta;
        }

        public ContentKind getResultCase() {
            return ContentKind.forNumber(this.resultCase_);
        }

        public boolean hasAsset() {
            return this.resultCase_ == 2;
        }

        public boolean hasContent() {
            return this.resultCase_ == 1;
        }

        public boolean hasCta() {
            return this.cta_ != null;
        }

        public static Item parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Item parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MetadataBuilder newBuilder(Item item) {
            return (MetadataBuilder) DEFAULT_INSTANCE.createBuilder(item);
        }

        public static Item parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Item) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Item parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Item parseFrom(InputStream inputStream) throws IOException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Item parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Item parseFrom(CodedInputStream input) throws IOException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearAsset() {
            if (this.resultCase_ == 2) {
                this.resultCase_ = 0;
                this.result_ = null;
            }
        }

        private void clearBannerId() {
            this.bannerId_ = getDefaultInstance().getBannerId();
        }

        private void clearContent() {
            if (this.resultCase_ == 1) {
                this.resultCase_ = 0;
                this.result_ = null;
            }
        }

        private void clearCta() {
            this.cta_ = null;
        }

        private void clearResult() {
            this.resultCase_ = 0;
            this.result_ = null;
        }

        private void mergeAsset(MediaOuterClass$Media media) {
            media.getClass();
            if (this.resultCase_ == 2 && this.result_ != MediaOuterClass$Media.getDefaultInstance()) {
                GeneratedMessageLite.Builder builder = MediaOuterClass$Media.newBuilder((MediaOuterClass$Media) this.result_);
                builder.mergeFrom(media);
                this.result_ = builder.buildPartial();
            } else {
                this.result_ = media;
            }
            this.resultCase_ = 2;
        }

        private void mergeContent(Content content) {
            content.getClass();
            if (this.resultCase_ == 1 && this.result_ != Content.getDefaultInstance()) {
                GeneratedMessageLite.Builder builder = Content.newBuilder((Content) this.result_);
                builder.mergeFrom(content);
                this.result_ = builder.buildPartial();
            } else {
                this.result_ = content;
            }
            this.resultCase_ = 1;
        }

        private void mergeCta(Cta$CTA cta) {
            cta.getClass();
            Cta$CTA currentCta = this.cta_;
            if (currentCta == null || currentCta == Cta$CTA.getDefaultInstance()) {
                this.cta_ = cta;
                return;
            }
            GeneratedMessageLite.Builder builder = Cta$CTA.newBuilder(this.cta_);
            builder.mergeFrom(cta);
            this.cta_ = (Cta$CTA) builder.buildPartial();
        }

        public static MetadataBuilder newBuilder() {
            return (MetadataBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Item parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Item) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        private void setAsset(MediaOuterClass$Media media) {
            media.getClass();
            this.result_ = media;
            this.resultCase_ = 2;
        }

        private void setBannerId(String value) {
            value.getClass();
            this.bannerId_ = value;
        }

        private void setBannerIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.bannerId_ = byteString.toStringUtf8();
        }

        private void setContent(Content content) {
            content.getClass();
            this.result_ = content;
            this.resultCase_ = 1;
        }

        private void setCta(Cta$CTA cta) {
            cta.getClass();
            this.cta_ = cta;
        }

        static {
            Item item = new Item();
            DEFAULT_INSTANCE = item;
            GeneratedMessageLite.registerDefaultInstance(Item.class, item);
        }

        public static Item parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Item parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Item) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Item();
                case NEW_BUILDER:
                    return new MetadataBuilder(defaultInstance());
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\u0001\0\u0001\u0004\u0004\0\0\0\u0001<\0\u0002<\0\u0003\u0208\u0004\t", new Object[]{"result_", "resultCase_", Content.class, MediaOuterClass$Media.class, "bannerId_", "cta_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Item.class) {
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
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Item defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class Content extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final int ASSETS_FIELD_NUMBER = 4;
        public static final int BODY_PARAMETERS_FIELD_NUMBER = 3;
        public static final int HIGHLIGHT_FIELD_NUMBER = 5;
        private static volatile Parser PARSER;
        public static final int SUB_TITLE_FIELD_NUMBER = 2;
        public static final int TITLE_FIELD_NUMBER = 1;
        private static final Internal.ListAdapter.Converter bodyParameters_converter_ = new ResultCodeMap();
        private static final Content DEFAULT_INSTANCE;
        private Assets assets_;
        private int bitField0_;
        private int bodyParametersMemoizedSerializedSize;
        private int highlight_;
        private String title_ = "";
        private String subTitle_ = "";
        private Internal.IntList bodyParameters_ = GeneratedMessageLite.emptyIntList();

        private Content() {
        }

        public static final class Assets extends GeneratedMessageLite implements MessageLiteOrBuilder {
            public static final int BG_ASSET_FIELD_NUMBER = 1;
            private static volatile Parser PARSER;
            public static final int TOP_ASSET_FIELD_NUMBER = 2;
            private static final Assets DEFAULT_INSTANCE;
            private MediaOuterClass$Media bgAsset_;
            private int bitField0_;
            private MediaOuterClass$Media topAsset_;

            public MediaOuterClass$Media getBgAsset() {
                MediaOuterClass$Media media = this.bgAsset_;
                return media == null ? MediaOuterClass$Media.getDefaultInstance() : media;
            }

            public MediaOuterClass$Media getTopAsset() {
                MediaOuterClass$Media media = this.topAsset_;
                return media == null ? MediaOuterClass$Media.getDefaultInstance() : media;
            }

            public boolean hasBgAsset() {
                return this.bgAsset_ != null;
            }

            public boolean hasTopAsset() {
                return (this.bitField0_ & 1) != 0;
            }

            public static Assets parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return (Assets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
            }

            public static Assets parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Assets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
            }

            public static Assets parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (Assets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AssetBuilder newBuilder(Assets assets) {
                return (AssetBuilder) DEFAULT_INSTANCE.createBuilder(assets);
            }

            public static Assets parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Assets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Assets parseFrom(InputStream inputStream) throws IOException {
                return (Assets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Assets parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Assets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            public static Assets parseFrom(CodedInputStream input) throws IOException {
                return (Assets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Assets parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Assets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Parser parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Assets defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Assets getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private Assets() {
            }

            private void clearBgAsset() {
                this.bgAsset_ = null;
            }

            private void clearTopAsset() {
                this.topAsset_ = null;
                this.bitField0_ &= -2;
            }

            private void mergeBgAsset(MediaOuterClass$Media media) {
                media.getClass();
                MediaOuterClass$Media currentBgAsset = this.bgAsset_;
                if (currentBgAsset == null || currentBgAsset == MediaOuterClass$Media.getDefaultInstance()) {
                    this.bgAsset_ = media;
                    return;
                }
                GeneratedMessageLite.Builder builder = MediaOuterClass$Media.newBuilder(this.bgAsset_);
                builder.mergeFrom(media);
                this.bgAsset_ = (MediaOuterClass$Media) builder.buildPartial();
            }

            private void mergeTopAsset(MediaOuterClass$Media media) {
                media.getClass();
                MediaOuterClass$Media currentTopAsset = this.topAsset_;
                if (currentTopAsset == null || currentTopAsset == MediaOuterClass$Media.getDefaultInstance()) {
                    this.topAsset_ = media;
                    this.bitField0_ |= 1;
                    return;
                }
                GeneratedMessageLite.Builder builder = MediaOuterClass$Media.newBuilder(this.topAsset_);
                builder.mergeFrom(media);
                this.topAsset_ = (MediaOuterClass$Media) builder.buildPartial();
                this.bitField0_ |= 1;
            }

            public static AssetBuilder newBuilder() {
                return (AssetBuilder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Assets parseDelimitedFrom(InputStream inputStream) throws IOException {
                return (Assets) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Assets parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Assets) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            private void setBgAsset(MediaOuterClass$Media media) {
                media.getClass();
                this.bgAsset_ = media;
            }

            private void setTopAsset(MediaOuterClass$Media media) {
                media.getClass();
                this.topAsset_ = media;
                this.bitField0_ |= 1;
            }

            static {
                Assets assets = new Assets();
                DEFAULT_INSTANCE = assets;
                GeneratedMessageLite.registerDefaultInstance(Assets.class, assets);
            }

            public static Assets parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return (Assets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static Assets parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Assets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Assets();
                    case NEW_BUILDER:
                        return new AssetBuilder(defaultInstance());
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u1009\0", new Object[]{"bitField0_", "bgAsset_", "topAsset_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER: {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (Assets.class) {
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
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        public Assets getAssets() {
            Assets assets = this.assets_;
            return assets == null ? Assets.getDefaultInstance() : assets;
        }

        public bannerparams.ResultCode getBodyParameters(int i) {
            bannerparams.ResultCode resultCode = bannerparams.ResultCode.forNumber(((IntList) this.bodyParameters_).getInt(i));
            return resultCode == null ? bannerparams.ResultCode.UNRECOGNIZED : resultCode;
        }

        public int getBodyParametersCount() {
            return this.bodyParameters_.size();
        }

        public List<bannerparams.ResultCode> getBodyParametersList() {
            return new Internal.ListAdapter(this.bodyParameters_, bodyParameters_converter_);
        }

        public int getBodyParametersValue(int i) {
            return ((IntList) this.bodyParameters_).getInt(i);
        }

        public List<Integer> getBodyParametersValueList() {
            return this.bodyParameters_;
        }

        public PayloadKind getHighlight() {
            PayloadKind payloadKind = PayloadKind.forNumber(this.highlight_);
            return payloadKind == null ? PayloadKind.UNRECOGNIZED : payloadKind;
        }

        public int getHighlightValue() {
            return this.highlight_;
        }

        public String getSubTitle() {
            return this.subTitle_;
        }

        public ByteString getSubTitleBytes() {
            return ByteString.copyFromUtf8(this.subTitle_);
        }

        public String getTitle() {
            return this.title_;
        }

        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        public boolean hasAssets() {
            return this.assets_ != null;
        }

        public boolean hasHighlight() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasSubTitle() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Content parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Content parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static Content parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ResultBuilder newBuilder(Content content) {
            return (ResultBuilder) DEFAULT_INSTANCE.createBuilder(content);
        }

        public static Content parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Content) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Content parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseFrom(InputStream inputStream) throws IOException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Content parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Content parseFrom(CodedInputStream input) throws IOException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Content parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void addAllBodyParameters(Iterable<? extends bannerparams.ResultCode> iterable) {
            ensureBodyParametersIsMutable();
            for (bannerparams.ResultCode next : iterable) {
                Internal.IntList intList = this.bodyParameters_;
                int number = next.getNumber();
                IntList intArrayList = (IntList) intList;
                intArrayList.addInt(number);
            }
        }

        private void addAllBodyParametersValue(Iterable<Integer> iterable) {
            ensureBodyParametersIsMutable();
            for (Integer intValue : iterable) {
                ((IntList) this.bodyParameters_).addInt(intValue.intValue());
            }
        }

        private void addBodyParameters(bannerparams.ResultCode resultCode) {
            resultCode.getClass();
            ensureBodyParametersIsMutable();
            Internal.IntList intList = this.bodyParameters_;
            int number = resultCode.getNumber();
            IntList intArrayList = (IntList) intList;
            intArrayList.addInt(number);
        }

        private void addBodyParametersValue(int i) {
            ensureBodyParametersIsMutable();
            ((IntList) this.bodyParameters_).addInt(i);
        }

        private void clearAssets() {
            this.assets_ = null;
        }

        private void clearBodyParameters() {
            this.bodyParameters_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearHighlight() {
            this.bitField0_ &= -3;
            this.highlight_ = 0;
        }

        private void clearSubTitle() {
            this.bitField0_ &= -2;
            this.subTitle_ = getDefaultInstance().getSubTitle();
        }

        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        private void ensureBodyParametersIsMutable() {
            Internal.IntList intList = this.bodyParameters_;
            ProtobufList protobufList = (ProtobufList) intList;
            if (!protobufList.isModifiable()) {
                this.bodyParameters_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        private void mergeAssets(Assets assets) {
            assets.getClass();
            Assets currentAssets = this.assets_;
            if (currentAssets == null || currentAssets == Assets.getDefaultInstance()) {
                this.assets_ = assets;
                return;
            }
            GeneratedMessageLite.Builder builder = Assets.newBuilder(this.assets_);
            builder.mergeFrom(assets);
            this.assets_ = (Assets) builder.buildPartial();
        }

        public static ResultBuilder newBuilder() {
            return (ResultBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Content parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Content) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        private void setAssets(Assets assets) {
            assets.getClass();
            this.assets_ = assets;
        }

        private void setBodyParameters(int i, bannerparams.ResultCode resultCode) {
            resultCode.getClass();
            ensureBodyParametersIsMutable();
            Internal.IntList intList = this.bodyParameters_;
            int number = resultCode.getNumber();
            IntList intArrayList = (IntList) intList;
            intArrayList.setInt(i, number);
        }

        private void setBodyParametersValue(int i, int value) {
            ensureBodyParametersIsMutable();
            ((IntList) this.bodyParameters_).setInt(i, value);
        }

        private void setHighlight(PayloadKind payloadKind) {
            this.highlight_ = payloadKind.getNumber();
            this.bitField0_ |= 2;
        }

        private void setHighlightValue(int i) {
            this.bitField0_ |= 2;
            this.highlight_ = i;
        }

        private void setSubTitle(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.subTitle_ = value;
        }

        private void setSubTitleBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.subTitle_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        private void setTitle(String value) {
            value.getClass();
            this.title_ = value;
        }

        private void setTitleBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.title_ = byteString.toStringUtf8();
        }

        static {
            Content content = new Content();
            DEFAULT_INSTANCE = content;
            GeneratedMessageLite.registerDefaultInstance(Content.class, content);
        }

        public static Content parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Content parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Content();
                case NEW_BUILDER:
                    return new ResultBuilder(defaultInstance());
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\u0208\u0002\u1208\0\u0003,\u0004\t\u0005\u100c\u0001", new Object[]{"bitField0_", "title_", "subTitle_", "bodyParameters_", "assets_", "highlight_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Content.class) {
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
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Content defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Content getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    private Bannersv5$Banner() {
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

    public static Bannersv5$Banner parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Bannersv5$Banner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Bannersv5$Banner parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Bannersv5$Banner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Bannersv5$Banner parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Bannersv5$Banner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BannerBuilder newBuilder(Bannersv5$Banner banner) {
        return (BannerBuilder) DEFAULT_INSTANCE.createBuilder(banner);
    }

    public static Bannersv5$Banner parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Bannersv5$Banner) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Bannersv5$Banner parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Bannersv5$Banner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bannersv5$Banner parseFrom(InputStream inputStream) throws IOException {
        return (Bannersv5$Banner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Bannersv5$Banner parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Bannersv5$Banner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Bannersv5$Banner parseFrom(CodedInputStream input) throws IOException {
        return (Bannersv5$Banner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Bannersv5$Banner parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Bannersv5$Banner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearHash() {
        this.hash_ = getDefaultInstance().getHash();
    }

    private void clearItem() {
        this.item_ = null;
    }

    private void mergeItem(Item item) {
        item.getClass();
        Item currentItem = this.item_;
        if (currentItem == null || currentItem == Item.getDefaultInstance()) {
            this.item_ = item;
            return;
        }
        GeneratedMessageLite.Builder builder = Item.newBuilder(this.item_);
        builder.mergeFrom(item);
        this.item_ = (Item) builder.buildPartial();
    }

    public static BannerBuilder newBuilder() {
        return (BannerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Bannersv5$Banner parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Bannersv5$Banner) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void setHash(String value) {
        value.getClass();
        this.hash_ = value;
    }

    private void setHashBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.hash_ = byteString.toStringUtf8();
    }

    private void setItem(Item item) {
        item.getClass();
        this.item_ = item;
    }

    static {
        Bannersv5$Banner banners = new Bannersv5$Banner();
        DEFAULT_INSTANCE = banners;
        GeneratedMessageLite.registerDefaultInstance(Bannersv5$Banner.class, banners);
    }

    public static Bannersv5$Banner parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Bannersv5$Banner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Bannersv5$Banner parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Bannersv5$Banner) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Bannersv5$Banner();
            case NEW_BUILDER:
                return new BannerBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u0208", new Object[]{"item_", "hash_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Bannersv5$Banner.class) {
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
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Bannersv5$Banner defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Bannersv5$Banner getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

package vault.banners;

import bannerparams.ResultCode;

import bannermodel.AadhaarViewModel;
import bannermodel.BannerBuilder;
import bannermodel.FileOpsListener;
import vault.bannersv5.ResultCodeMap;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import vault.common.Cta$CTA;

/**
 * Protobuf type {@code vault.banners.Banner}
 */
public final class Banners$Banner extends GeneratedMessageLite<Banners$Banner, BannerBuilder> implements FileOpsListener {
    private int bitField0_;
    private int imageCase_ = 0;
    private Object image_;
    public static final int TITLE_FIELD_NUMBER = 1;
    @Override
    public AadhaarViewModel getImageCase() {
        return AadhaarViewModel.forNumber(
                imageCase_);
    }

    private void clearImage() {
        imageCase_ = 0;
        image_ = null;
    }

    private String title_ = "";
    /**
     * @return The title.
     */
    @Override
    public String getTitle() {
        return title_;
    }
    /**
     * @return The bytes for title.
     */
    @Override
    public ByteString
    getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }
    /**
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        value.getClass();

        title_ = value;
    }

    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }
    /**
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    public static final int BODY_FIELD_NUMBER = 2;
    private String body_ = "";
    /**
     * @return Whether the body field is set.
     */
    @Override
    public boolean hasBody() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The body.
     */
    @Override
    public String getBody() {
        return body_;
    }
    /**
     * @return The bytes for body.
     */
    @Override
    public ByteString
    getBodyBytes() {
        return ByteString.copyFromUtf8(body_);
    }
    /**
     * @param value The body to set.
     */
    private void setBody(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        body_ = value;
    }

    private void clearBody() {
        bitField0_ = (bitField0_ & ~0x00000001);
        body_ = getDefaultInstance().getBody();
    }
    /**
     * @param value The bytes for body to set.
     */
    private void setBodyBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        body_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int CTA_FIELD_NUMBER = 3;
    private Cta$CTA cta_;

    @Override
    public boolean hasCta() {
        return cta_ != null;
    }
    /**
     * @return The cta.
     */
    @Override
    public Cta$CTA getCta() {
        return cta_ == null ? Cta$CTA.getDefaultInstance() : cta_;
    }

    private void setCta(Cta$CTA value) {
        value.getClass();
        cta_ = value;

    }

    private void mergeCta(Cta$CTA value) {
        value.getClass();
        if (cta_ != null &&
                cta_ != Cta$CTA.getDefaultInstance()) {
            cta_ =
                    (Cta$CTA) Cta$CTA.newBuilder(cta_).mergeFrom(value).buildPartial();
        } else {
            cta_ = value;
        }

    }

    private void clearCta() {  cta_ = null;
    }

    public static final int COLOUR_FIELD_NUMBER = 4;
    private String colour_ = "";
    /**
     * @return The colour.
     */
    @Override
    public String getColour() {
        return colour_;
    }
    /**
     * @return The bytes for colour.
     */
    @Override
    public ByteString
    getColourBytes() {
        return ByteString.copyFromUtf8(colour_);
    }
    /**
     * @param value The colour to set.
     */
    private void setColour(
            String value) {
        value.getClass();

        colour_ = value;
    }

    private void clearColour() {

        colour_ = getDefaultInstance().getColour();
    }
    /**
     * @param value The bytes for colour to set.
     */
    private void setColourBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        colour_ = value.toStringUtf8();

    }

    public static final int IMG_FIELD_NUMBER = 5;
    /**
     * @return Whether the img field is set.
     */
    @Override
    public boolean hasImg() {
        return imageCase_ == 5;
    }
    /**
     * @return The img.
     */
    @Override
    public String getImg() {
        java.lang.Object ref = "";
        if (imageCase_ == 5) {
            ref = image_;
        }
        return (String) ref;
    }
    /**
     * @return The bytes for img.
     */
    @Override
    public ByteString
    getImgBytes() {
        java.lang.Object ref = "";
        if (imageCase_ == 5) {
            ref = image_;
        }
        return ByteString.copyFromUtf8(
                (String) ref);
    }
    /**
     * @param value The img to set.
     */
    private void setImg(
            String value) {
        value.getClass();
        imageCase_ = 5;
        image_ = value;
    }

    private void clearImg() {
        if (imageCase_ == 5) {
            imageCase_ = 0;
            image_ = null;
        }
    }
    /**
     * @param value The bytes for img to set.
     */
    private void setImgBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        image_ = value.toStringUtf8();
        imageCase_ = 5;
    }

    public static final int LOTTIE_FIELD_NUMBER = 6;
    /**
     * @return Whether the lottie field is set.
     */
    @Override
    public boolean hasLottie() {
        return imageCase_ == 6;
    }
    /**
     * @return The lottie.
     */
    @Override
    public String getLottie() {
        java.lang.Object ref = "";
        if (imageCase_ == 6) {
            ref = image_;
        }
        return (String) ref;
    }
    /**
     * @return The bytes for lottie.
     */
    @Override
    public ByteString
    getLottieBytes() {
        java.lang.Object ref = "";
        if (imageCase_ == 6) {
            ref = image_;
        }
        return ByteString.copyFromUtf8(
                (String) ref);
    }
    /**
     * @param value The lottie to set.
     */
    private void setLottie(
            String value) {
        value.getClass();
        imageCase_ = 6;
        image_ = value;
    }

    private void clearLottie() {
        if (imageCase_ == 6) {
            imageCase_ = 0;
            image_ = null;
        }
    }
    /**
     * @param value The bytes for lottie to set.
     */
    private void setLottieBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        image_ = value.toStringUtf8();
        imageCase_ = 6;
    }

    public static final int BODY_PARAMETERS_FIELD_NUMBER = 7;
    private int bodyParametersMemoizedSerializedSize;
    private Internal.IntList bodyParameters_ = GeneratedMessageLite.emptyIntList();
    private static final Internal.ListAdapter.Converter bodyParameters_converter_ =
           new ResultCodeMap();
    /**
     * @return A list containing the bodyParameters.
     */
    @Override
    public List<ResultCode> getBodyParametersList() {
        return new Internal.ListAdapter<Integer, ResultCode>(bodyParameters_, bodyParameters_converter_);
    }
    /**
     * @return The count of bodyParameters.
     */
    @Override
    public int getBodyParametersCount() {
        return bodyParameters_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The bodyParameters at the given index.
     */
    @Override
    public ResultCode getBodyParameters(int index) {
        ResultCode result =
                ResultCode.forNumber(
                        bodyParameters_.getInt(index));
        return result == null ? ResultCode.UNRECOGNIZED : result;
    }

    private void ensureBodyParametersIsMutable() {
        Internal.IntList tmp =
                bodyParameters_;
        if (!tmp.isModifiable()) {
            bodyParameters_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }

    }
    /**
     * @param index The index to set the value at.
     * @param value The bodyParameters to set.
     */
    private void setBodyParameters(
            int index, ResultCode value) {
        value.getClass();
        ensureBodyParametersIsMutable();
        bodyParameters_.setInt(index, value.getNumber());

    }
    /**
     * @param value The bodyParameters to add.
     */
    private void addBodyParameters(ResultCode value) {
        value.getClass();
        ensureBodyParametersIsMutable();
        bodyParameters_.addInt(value.getNumber());

    }
    /**
     * @param values The bodyParameters to add.
     */
    private void addAllBodyParameters(
            Iterable<? extends ResultCode> values) {
        ensureBodyParametersIsMutable();
        for (ResultCode value : values) {
            bodyParameters_.addInt(value.getNumber());
        }

    }

    private void clearBodyParameters() {
        bodyParameters_ = GeneratedMessageLite.emptyIntList();

    }

    /**
     * @return A list containing the enum numeric values on the wire for bodyParameters.
     */
    @Override
    public List<Integer> getBodyParametersValueList() {
        return bodyParameters_;
    }
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of bodyParameters at the given index.
     */
    @Override
    public int getBodyParametersValue(int index) {
        return bodyParameters_.getInt(index);
    }
    /**
     * @param index The index of the value to set.
     * @param value The enum numeric value on the wire for bodyParameters to set.
     */
    private void setBodyParametersValue(
            int index, int value) {
        ensureBodyParametersIsMutable();
        bodyParameters_.setInt(index, value);
    }
    /**
     * @param value The enum numeric value on the wire for bodyParameters to add.
     */
    private void addBodyParametersValue(int value) {
        ensureBodyParametersIsMutable();
        bodyParameters_.addInt(value);
    }

    public static final int ID_FIELD_NUMBER = 8;
    private String id_ = "";
    /**
     * @return Whether the id field is set.
     */
    @Override
    public boolean hasId() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The id.
     */
    @Override
    public String getId() {
        return id_;
    }
    /**
     * @return The bytes for id.
     */
    @Override
    public ByteString
    getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    /**
     * @param value The id to set.
     */
    private void setId(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        id_ = value;
    }

    private void clearId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        id_ = getDefaultInstance().getId();
    }
    /**
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static Banners$Banner parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Banners$Banner parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Banners$Banner parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Banners$Banner parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Banners$Banner parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Banners$Banner parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Banners$Banner parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Banners$Banner parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Banners$Banner parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Banners$Banner parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Banners$Banner parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Banners$Banner parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BannerBuilder newBuilder() {
        return (BannerBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static BannerBuilder newBuilder(Banners$Banner prototype) {
        return (BannerBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Default instance handed to new builders.
    public static Banners$Banner defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Banners$Banner();
            }
            case NEW_BUILDER: {
                return new BannerBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "image_",
                        "imageCase_",
                        "bitField0_",
                        "title_",
                        "body_",
                        "cta_",
                        "colour_",
                        "bodyParameters_",
                        "id_",
                };
                java.lang.String info =
                        "\u0000\b\u0001\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u0208\u0002\u1208\u0000" +
                                "\u0003\t\u0004\u0208\u0005\u023b\u0000\u0006\u023b\u0000\u0007,\b\u1208\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Banners$Banner> parser = PARSER;
                if (parser == null) {
                    synchronized (Banners$Banner.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final Banners$Banner DEFAULT_INSTANCE;
    static {
        Banners$Banner defaultInstance = new Banners$Banner();
        GeneratedMessageLite.registerDefaultInstance(
                Banners$Banner.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    private Banners$Banner() {
    }

    public static Banners$Banner getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Banners$Banner> PARSER;

    public static Parser<Banners$Banner> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package insurance;

import app.policy.CardCategory;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import vault.common.Cta$CTA;

public final class Insurance$SuperTopUpCard extends
        GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private Insurance$SuperTopUpCard() {
        title_ = "";
        subTitle_ = "";
        img_ = "";
    }

    // Presence bits: 0x1 = cardCategory
    private int bitField0_;

    public static final int TITLE_FIELD_NUMBER = 1;
    private String title_;
    /**
     * @return The title.
     */
    public String getTitle() {
        return title_;
    }
    /**
     * @return The bytes for title.
     */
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

    public static final int SUB_TITLE_FIELD_NUMBER = 2;
    private String subTitle_;
    /**
     * @return The subTitle.
     */
    public String getSubTitle() {
        return subTitle_;
    }
    /**
     * @return The bytes for subTitle.
     */
    public ByteString
    getSubTitleBytes() {
        return ByteString.copyFromUtf8(subTitle_);
    }
    /**
     * @param value The subTitle to set.
     */
    private void setSubTitle(
            String value) {
        value.getClass();

        subTitle_ = value;
    }
    private void clearSubTitle() {

        subTitle_ = getDefaultInstance().getSubTitle();
    }
    /**
     * @param value The bytes for subTitle to set.
     */
    private void setSubTitleBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        subTitle_ = value.toStringUtf8();

    }

    public static final int CTA_FIELD_NUMBER = 3;
    private Cta$CTA cta_;
    public boolean hasCta() {
        return cta_ != null;
    }
    public Cta$CTA getCta() {
        return cta_ == null ? Cta$CTA.getDefaultInstance() : cta_;
    }
    private void setCta(Cta$CTA value) {
        value.getClass();
        cta_ = value;

    }
    @SuppressWarnings("ReferenceEquality")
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

    public static final int IMG_FIELD_NUMBER = 4;
    private String img_;
    /**
     * @return The img.
     */
    public String getImg() {
        return img_;
    }
    /**
     * @return The bytes for img.
     */
    public ByteString
    getImgBytes() {
        return ByteString.copyFromUtf8(img_);
    }
    /**
     * @param value The img to set.
     */
    private void setImg(
            String value) {
        value.getClass();

        img_ = value;
    }
    private void clearImg() {

        img_ = getDefaultInstance().getImg();
    }
    /**
     * @param value The bytes for img to set.
     */
    private void setImgBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        img_ = value.toStringUtf8();

    }

    public static final int CARD_CATEGORY_FIELD_NUMBER = 5;
    private int cardCategory_;
    /**
     * @return Whether the cardCategory field is set.
     */
    public boolean hasCardCategory() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The enum numeric value on the wire for cardCategory.
     */
    public int getCardCategoryValue() {
        return cardCategory_;
    }
    /**
     * @return The cardCategory.
     */
    public CardCategory getCardCategory() {
        CardCategory result = CardCategory.forNumber(cardCategory_);
        return result == null ? CardCategory.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for cardCategory to set.
     */
    private void setCardCategoryValue(int value) {
        bitField0_ |= 0x00000001;
        cardCategory_ = value;
    }
    /**
     * @param value The cardCategory to set.
     */
    private void setCardCategory(CardCategory value) {
        cardCategory_ = value.getNumber();
        bitField0_ |= 0x00000001;
    }
    private void clearCardCategory() {
        bitField0_ = (bitField0_ & ~0x00000001);
        cardCategory_ = 0;
    }

    public static final int CARD_VALUE_FIELD_NUMBER = 6;
    private Insurance$SuperTopUpCardValue cardValue_;
    public boolean hasCardValue() {
        return cardValue_ != null;
    }
    public Insurance$SuperTopUpCardValue getCardValue() {
        return cardValue_ == null ? Insurance$SuperTopUpCardValue.getDefaultInstance() : cardValue_;
    }
    private void setCardValue(Insurance$SuperTopUpCardValue value) {
        value.getClass();
        cardValue_ = value;

    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeCardValue(Insurance$SuperTopUpCardValue value) {
        value.getClass();
        if (cardValue_ != null &&
                cardValue_ != Insurance$SuperTopUpCardValue.getDefaultInstance()) {
            cardValue_ =
                    (Insurance$SuperTopUpCardValue) Insurance$SuperTopUpCardValue.newBuilder(cardValue_).mergeFrom(value).buildPartial();
        } else {
            cardValue_ = value;
        }

    }
    private void clearCardValue() {  cardValue_ = null;

    }

    public static Insurance$SuperTopUpCard parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Insurance$SuperTopUpCard parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Insurance$SuperTopUpCard parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Insurance$SuperTopUpCard parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Insurance$SuperTopUpCard parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Insurance$SuperTopUpCard parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Insurance$SuperTopUpCard parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Insurance$SuperTopUpCard parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Insurance$SuperTopUpCard parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Insurance$SuperTopUpCard parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Insurance$SuperTopUpCard parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Insurance$SuperTopUpCard parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }
    public static MessageBuilderA newBuilder(Insurance$SuperTopUpCard prototype) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Insurance$SuperTopUpCard();
            }
            case NEW_BUILDER: {
                return new MessageBuilderA(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "title_",
                        "subTitle_",
                        "cta_",
                        "img_",
                        "cardCategory_",
                        "cardValue_",
                };
                String info =
                        "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\t\u0004\u0208\u0005\u100c\u0000\u0006\t";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Insurance$SuperTopUpCard> parser = PARSER;
                if (parser == null) {
                    synchronized (Insurance$SuperTopUpCard.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


    private static final Insurance$SuperTopUpCard DEFAULT_INSTANCE;
    static {
        Insurance$SuperTopUpCard defaultInstance = new Insurance$SuperTopUpCard();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Insurance$SuperTopUpCard.class, defaultInstance);
    }

    public static Insurance$SuperTopUpCard defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Insurance$SuperTopUpCard getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Insurance$SuperTopUpCard> PARSER;

    public static Parser<Insurance$SuperTopUpCard> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

/*
 * Declares the read accessors of a banner message. Each string field comes as a String and as its
 * raw ByteString; body, cta, img, lottie and id also have presence checks, and img and lottie
 * share the image oneof that getImageCase names. bodyParameters is a repeated enum, read as
 * ResultCode values or as their raw numbers, with a count and indexed access.
 */
package bannermodel;

import bannerparams.ResultCode;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

import vault.common.Cta$CTA;

/**
 * The read side of vault.banners.Banner, which Banners$Banner implements and Banners$BannersResponse
 * hands out for its banners: the getters that the message overrides.
 */
public interface FileOpsListener extends MessageLiteOrBuilder {
    AadhaarViewModel getImageCase();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasBody();

    String getBody();

    ByteString getBodyBytes();

    boolean hasCta();

    Cta$CTA getCta();

    String getColour();

    ByteString getColourBytes();

    boolean hasImg();

    String getImg();

    ByteString getImgBytes();

    boolean hasLottie();

    String getLottie();

    ByteString getLottieBytes();

    List<ResultCode> getBodyParametersList();

    int getBodyParametersCount();

    ResultCode getBodyParameters(int index);

    List<Integer> getBodyParametersValueList();

    int getBodyParametersValue(int index);

    boolean hasId();

    String getId();

    ByteString getIdBytes();
}

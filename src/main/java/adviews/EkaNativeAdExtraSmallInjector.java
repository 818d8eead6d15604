package adviews;

/**
 * Declares nothing; EkaNativeAdExtraSmall casts its view component to this type.
 */
public interface EkaNativeAdExtraSmallInjector {
}

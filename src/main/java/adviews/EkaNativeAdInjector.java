package adviews;

/**
 * Declares nothing; EkaNativeAd casts its view component to this type.
 */
public interface EkaNativeAdInjector {
}

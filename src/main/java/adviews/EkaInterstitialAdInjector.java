package adviews;

/**
 * Declares nothing; EkaInterstitialAd casts its view component to this type.
 */
public interface EkaInterstitialAdInjector {
}

package featureicons;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side of FeatureIcons$FeatureIcon, as the icon list hands it out.
 */
public interface FeatureIconOrBuilder extends MessageLiteOrBuilder {
}

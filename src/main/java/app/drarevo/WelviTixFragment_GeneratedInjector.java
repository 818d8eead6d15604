package app.drarevo;

/**
 * Declares nothing; WelviTixFragment casts its fragment component to this type.
 */
public interface WelviTixFragment_GeneratedInjector {
}

/*
 * Empty final subclass of StabilityMarker that adds no members of its own.
 */
package explore.model;

public final class UploadRecordMarker extends StabilityMarker {
}

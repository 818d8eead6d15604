package app.bpm.flow;

// Marker interface without members.
public interface AddFilesBottomSheet {
}

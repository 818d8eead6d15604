package callbacks;

/**
 * Receives the camera frames of a BPM measurement (BpmConfigLoader, StreamWrapper). It declares no
 * methods: StreamWrapper casts the listener to BpmActivity and hands it each frame.
 */
public interface BpmListener {
}

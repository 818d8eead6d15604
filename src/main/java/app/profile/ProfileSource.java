/*
 * Declares read access to a profile's items, avatar, name and per-key features and scores, each
 * call allowed to fail with IOException.
 */
package app.profile;

import java.io.IOException;
import java.util.List;

import app.graphics.Picture;

public interface ProfileSource {
    List          getItems() throws IOException;
    Picture       getAvatar() throws IOException;
    boolean       hasFeature(String key) throws IOException;
    float         getScore(String key) throws IOException;
    String        getName() throws IOException;
}

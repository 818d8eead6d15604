/*
 * Adds to the shared store fields a screen state holder seeded with ScreenModel.DEFAULT.
 */
package store;

import app.core.helpers.ObjectHolder;

import model.ScreenModel;

public final class ScreenStore extends StoreBase {
    public final ObjectHolder stateFlow = new ObjectHolder(ScreenModel.DEFAULT, CacheFormat.SCREEN);
}

/*
 * Gives each store data and error holders, seeded with default models and cache formats, plus a
 * mutable retry limit of 3.
 */
package store;

import app.core.helpers.ObjectHolder;

import model.DataModel;
import model.ErrorModel;

public class StoreBase {
    public final ObjectHolder dataFlow = new ObjectHolder(DataModel.DEFAULT, CacheFormat.DATA);
    public int retryLimit = 3;
    public final ObjectHolder errorFlow = new ObjectHolder(ErrorModel.DEFAULT, CacheFormat.ERROR);
}

/*
 * Exposes a COSDictionary as a COSObjectable and reads entries from it as Float.
 */
package app.chart;

import Yl.COSBase;

import Yl.COSDictionary;

import Yl.COSName;

import Yl.COSNumber;

import dm.COSObjectable;

/**
 * Wraps a {@link COSDictionary} and reads numeric entries from it.
 */
public final class NumericValueWrapper implements COSObjectable {

    public final COSDictionary source;

    public NumericValueWrapper(COSDictionary source) {
        this.source = source;
    }

    public final Float getFloat(COSName name) {
        COSBase item = source.h1(name);
        // Any entry that is not a COSNumber gives null, and so does a null lookup result, because
        // instanceof is false for null.
        return item instanceof COSNumber ? Float.valueOf(((COSNumber)item).floatValue()) : null;
    }

    @Override
    public final COSBase getCOSObject() {
        return source;
    }
}

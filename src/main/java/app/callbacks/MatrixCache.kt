/*
 * Caches the values of an android Matrix that a MatrixProvider produces for a target, along with
 * its inverse, and recomputes them only after markDirty. getMatrix has the provider fill a reused
 * scratch Matrix. It copies that into the value array only when it differs from the kept matrix,
 * then swaps the two objects. getInverse inverts the result of getMatrix, so one markDirty call
 * refreshes both caches.
 */
package app.callbacks

import android.graphics.Matrix
import config.StateDefaults
import config.ValueDefaults
import geometry.MatrixMath
import graphics.MatrixConversions
import graphics.MatrixValues
import java.io.Serializable
import transforms.MatrixProvider

class MatrixCache {
    var transformer: Any? = null
    var lastMatrix: Any? = null
    var matrixValues: Serializable? = null
    var inverseValues: FloatArray? = null
    var scratchMatrix: Matrix? = null
    /**
     * Set together with dirty by markDirty, and tells getInverse to invert again.
     */
    var inverseDirty: Boolean = false

    var dirty: Boolean = false
    var inverseValid: Boolean = false

    /**
     * Both dirty flags start true, so the first calls compute. With the other constructors dirty
     * starts false, so getMatrix returns the stored values without calling a transformer until
     * markDirty.
     */
    constructor(transformer: MatrixProvider) {
        this.transformer = transformer
        this.dirty = true
        this.inverseDirty = true
        this.inverseValid = true
    }

    constructor(i: Int) {
        val defaultState = StateDefaults.DEFAULT_STATE
        if (i != 1) {
            this.lastMatrix = defaultState
            this.matrixValues = ValueDefaults.DEFAULT_VALUE
        } else {
            this.lastMatrix = defaultState
            this.matrixValues = ValueDefaults.DEFAULT_VALUE
        }
    }

    constructor()

    fun getInverse(target: Any?): FloatArray? {
        if (this.inverseValues == null) {
            this.inverseValues = MatrixValues.create()
        }
        if (this.inverseDirty) {
            // Going through getMatrix refreshes stale forward values first. inverseValid keeps
            // whether the inversion succeeded, and null is returned while it did not.
            this.inverseValid = MatrixMath.invertInto(getMatrix(target), this.inverseValues!!)
            this.inverseDirty = false
        }

        if (this.inverseValid) {
            return inverseValues
        } else {
            return null
        }
    }

    fun getMatrix(target: Any?): FloatArray {
        var values = this.matrixValues as FloatArray?
        if (values == null) {
            values = MatrixValues.create()
            this.matrixValues = values
        }
        if (!this.dirty) {
            return values
        }

        if (this.scratchMatrix == null) {
            this.scratchMatrix = Matrix()
        }
        val currentMatrix: Matrix = this.scratchMatrix!!

        (this.transformer as MatrixProvider).invoke(target, currentMatrix)
        val prevMap: Matrix? = this.lastMatrix as Matrix?
        if (prevMap == null || currentMatrix != prevMap) {
            MatrixConversions.copyToValues(currentMatrix, values)
            // Swap so the freshly filled matrix becomes the reference for the next comparison
            this.scratchMatrix = prevMap
            this.lastMatrix = currentMatrix
        }

        this.dirty = false

        return values
    }

    fun markDirty() {
        this.dirty = true
        this.inverseDirty = true
    }
}

/*
 * Holds three colour channel doubles that start at zero and can be set only inside this class.
 */
package com.cysalix.bpm.model

import androidx.annotation.Keep

@Keep
class Rgb {
    var r = 0.0
        private set
    var g = 0.0
        private set
    var b = 0.0
        private set
}

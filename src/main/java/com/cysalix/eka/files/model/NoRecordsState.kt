/*
 * Fieldless marker type, told apart from other entries only by its class.
 */
package com.cysalix.eka.files.model

import androidx.annotation.Keep
import explore.model.StabilityMarker

@Keep
class NoRecordsState : StabilityMarker()

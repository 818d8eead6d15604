/*
 * Holds a Track together with pid, title and hash; every field may be null.
 */
package app.tracking

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Track

data class TrackEvent(
    val track: Track?,
    val pid: String?,
    val title: String?,
    val hash: String?
)

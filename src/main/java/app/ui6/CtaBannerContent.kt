/*
 * Holds the arguments of one c_2.e call so the call can be repeated with a new Composer; the
 * changed argument passed in is ignored.
 */
package app.ui6

import android.support.v4.media.session.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import org.json.JSONObject

public class CtaBannerContent(
    private val header: String,
    private val body: String,
    private val durationMillis: Long,
    private val modifier: Modifier,
    private val ctaText: String,
    private val ctaParams: JSONObject,
    private val productId: String,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, changed: Int) {
        // The captured flags get their lowest bit set and go through updateChangedFlags; the
        // incoming changed value plays no part.
        c_2.e(
            header,
            body,
            durationMillis,
            modifier,
            ctaText,
            ctaParams,
            productId,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}

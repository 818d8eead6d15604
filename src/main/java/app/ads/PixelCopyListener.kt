/*
 * Forwards the platform's pixel-copy result code, with both constructor values, to the static
 * qa_2.a.
 */
package app.ads

import android.view.PixelCopy
import com.inmobi.media.qa_2
import kotlin.jvm.internal.s_2

class PixelCopyListener(val holder: s_2, val renderer: qa_2) :
  PixelCopy.OnPixelCopyFinishedListener {
  override fun onPixelCopyFinished(copyResult: Int) {
    qa_2.a(holder, renderer, copyResult)
  }
}

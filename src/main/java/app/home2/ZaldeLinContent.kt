/*
 * Compose function object that renders ZaldeLinDomain data through EditorWebSocket, passing its
 * stored flags with the lowest bit set through updateChangedFlags.
 */
package app.home2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import zaldelin.domain.ZaldeLinDomain
import editor.connection.EditorWebSocket

class ZaldeLinContent(
    private val data: ZaldeLinDomain,
    private val forwardedEvents: Int,
    private val dView: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // dView 0 selects the column rendering; any other value selects the list rendering.
        return if (dView == 0)
            EditorWebSocket.`GsonGraphQlReader$jsonContentColumn`(
                data,
                composer,
                updateChangedFlags(forwardedEvents or 0x1)
            )
        else
            EditorWebSocket.`GsonGraphQlReader$jsonContentList`(
                data,
                composer,
                updateChangedFlags(forwardedEvents or 0x1)
            )
    }
}

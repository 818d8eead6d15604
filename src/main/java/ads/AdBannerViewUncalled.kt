// Parts that R8 merged into AdBannerView and that nothing in the app calls, moved here unchanged; out of the build (README).
// fetchAd: no caller; the ClickActionHandler(apiKey, banner) it builds is in no file.
package ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdBannerViewUncalled(val banner: AdBannerView) {

    suspend fun fetchAd(apiKey: String) {
        // Builds the handler off the main thread on Dispatchers.Default.
        withContext(Dispatchers.Default) {
            ClickActionHandler(
                apiKey = apiKey,
                banner = this@AdBannerViewUncalled.banner,
            )
        }
    }

}

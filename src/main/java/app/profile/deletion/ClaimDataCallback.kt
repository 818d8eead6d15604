/*
 * Supplies values for ClaimDataActivity by switchIndex: index 0 builds a CacheViewModelFactory
 * from the application context and 3, and every other index finishes the activity.
 */
package app.profile.deletion

import com.cysalix.eka.user.ui.activity.ClaimDataActivity
import app.certificate.CacheViewModelFactory

internal class ClaimDataCallback(private val activity: ClaimDataActivity, private val switchIndex: Int) : Function0<Any> {
  override fun invoke(): Any = when (switchIndex) {
    0 -> CacheViewModelFactory(activity.applicationContext, 3)
    1 -> activity.finish()
    2 -> activity.finish()
    else -> activity.finish()
  }
}

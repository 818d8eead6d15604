/*
 * Checks that two AuthActivity screens get ProfileViewModels whose userDao reads and writes share
 * one database: an insert through one view model reaches the flow collected through the other.
 * Emissions pass through an unlimited Channel, so each one can be awaited in order under a
 * timeout.
 */
package app.core3

import androidx.lifecycle.ViewModelProvider
import app.account.ProfileViewModel
import app.model.UserEntity
import com.cysalix.eka.user.ui.activity.AuthActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import com.cysalix.eka.closeAll
import com.cysalix.eka.open
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The singletons that OrbiAppComponent hands to view models. */
@RunWith(RobolectricTestRunner::class)
class ServiceModuleTest {
    @After
    fun close() = closeAll()

    /**
     * Two screens' view models share one HealthDatabase: a profile that one saves reaches the list
     * that the other watches (Room tells a database's own watchers of its writes only).
     */
    @Test
    fun screensShareOneHealthDatabase() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val saving = profileViewModelOf(open(AuthActivity::class.java, null))
        val watching = profileViewModelOf(open(AuthActivity::class.java, null))
        val lists = Channel<List<UserEntity>>(Channel.UNLIMITED)
        // The flow first emits the current list, which is empty, and then emits again after each
        // write; this is why the empty list is awaited before saving.
        val watch = launch(Dispatchers.IO) { watching.userDao.getAllUsers("uuid-1").collect { lists.send(it) } }
        assertEquals(emptyList<UserEntity>(), withTimeout(10_000) { lists.receive() })
        saving.userDao.syncVault(listOf(UserEntity("oid-1", "uuid-1", null, null, null, "9000000001", "Asha", null, null, "Asha", null, null, null, true, 0, "self", null)))
        // The second emission must carry the saved profile, with oid-1; the 10 s timeout fails the
        // test instead of hanging it.
        assertEquals(listOf("oid-1"), withTimeout(10_000) { lists.receive() }.map { it.oid })
        // runBlocking waits for its children, so the endless collect must be cancelled or the test
        // never returns.
        watch.cancel()
    }

    /**
     * The provider is scoped to that activity, so each screen gets its own view model instance.
     */
    private fun profileViewModelOf(screen: AuthActivity) = ViewModelProvider(screen)[ProfileViewModel::class.java]
}

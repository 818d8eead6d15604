/*
 * Part of the API replacement (stubs/server): the accounts that sign-in makes, their sessions and
 * their profiles, kept in memory. A session token is a signed JWT whose claims the app reads (the
 * account's uuid, its own profile's oid and details, and its pass: none for a new account).
 */
package server

import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import java.util.concurrent.ConcurrentHashMap

class Accounts {
    /** One signed-up user: the mobile number it signed in with and its profiles by oid (the first is its own). */
    class Account(val uuid: String, val mobile: String) {
        val profiles: MutableMap<String, MutableMap<String, Any?>> = LinkedHashMap()
        /** The pass claims (pp) of its sessions: none until it takes the free trial (Pass.kt). */
        @Volatile var pass: Map<String, String>? = null
    }

    private val byMobile = ConcurrentHashMap<String, Account>()
    private val sessions = ConcurrentHashMap<String, Account>()
    private val refreshTokens = ConcurrentHashMap<String, Account>()
    private val random = SecureRandom()

    /** The account of [mobile]; a number seen for the first time gets a new account whose own profile holds just the number, with its country code (+91). */
    fun forMobile(mobile: String): Account = byMobile.computeIfAbsent(mobile) {
        Account(UUID.randomUUID().toString(), mobile).apply {
            val oid = newId()
            profiles[oid] = mutableMapOf("uuid" to uuid, "oid" to oid, "mobile" to "+91$mobile", "type" to 1)
        }
    }

    /** The account whose uuid is [uuid], or null. */
    fun byUuid(uuid: String): Account? = byMobile.values.firstOrNull { it.uuid == uuid }

    /** Whether [mobile] has an account (it has signed in before, and was not deleted since). */
    fun has(mobile: String): Boolean = byMobile.containsKey(mobile)

    private val key = SecretKeySpec(ByteArray(32).also { random.nextBytes(it) }, "HmacSHA256")

    /** A new session for [account]: its session token (a JWT of the account's [own] profile or another of its profiles, valid a day) and refresh token. */
    fun openSession(account: Account, own: Map<String, Any?> = account.profiles.values.first()): Pair<String, String> {
        val now = System.currentTimeMillis() / 1000
        val claims = mapOf(
            "uuid" to account.uuid, "oid" to own["oid"], "mob" to account.mobile, "type" to own["type"],
            "fn" to own["fn"], "gen" to own["gen"], "dob" to own["dob"], "pp" to account.pass, "iat" to now, "exp" to now + 86_400,
        ).filterValues { it != null }
        val encoder = Base64.getEncoder()
        val unsigned = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString(ApiServer.gson.toJson(claims).toByteArray())
        val signature = Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(unsigned.toByteArray())
        val session = unsigned + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signature)
        val refresh = token()
        sessions[session] = account
        refreshTokens[refresh] = account
        return session to refresh
    }

    /** The account whose session token the call carries in its "auth" header, or null. */
    fun of(call: Call): Account? = call.headers["auth"]?.let { sessions[it] }

    /** Swaps a refresh token for a new session (of [profile] when given); null when the token is unknown or used. */
    fun refresh(refresh: String, profile: Map<String, Any?>? = null): Pair<String, String>? =
        refreshTokens.remove(refresh)?.let { openSession(it, profile ?: it.profiles.values.first()) }

    /** Ends the session [session] and its [refresh] token. */
    fun close(session: String, refresh: String) {
        sessions.remove(session)?.let { refreshTokens.remove(refresh, it) }
    }

    /** Deletes [account]: its sessions end and its number signs up afresh. */
    fun delete(account: Account) {
        byMobile.remove(account.mobile, account)
        sessions.values.removeIf { it === account }
        refreshTokens.values.removeIf { it === account }
    }

    fun newId(): String = (1..15).joinToString("") { random.nextInt(10).toString() }

    fun token(): String = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
}

/*
 * Part of the API replacement (stubs/server): the health-ID referral (user.api.UserApi's GET
 * v1/referral/abha). Each account gets one referral link, made on its first ask and kept: a link
 * that the manifest hands to SplashActivity (https://link.eka.example/), whose first path segment is
 * the Base64 of the link's data, as SplashActivity reads it: "~feature" abha_referral and the account's
 * uuid as "referrer", which the app posts to v1/referral/branch-data after a sign-in through it
 * (CoinsChat.kt credits the coins). The message is the link that shares it (a WhatsApp send).
 */
package server

import java.net.URLEncoder
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

class AbhaReferral(private val server: ApiServer) {
    /** The referral link of each account, by its uuid. */
    val links = ConcurrentHashMap<String, String>()

    init {
        server.route("GET", "/v1/referral/abha") { call ->
            val account = server.accounts.of(call) ?: return@route Reply.error(401, "unauthorized", "Sign in first")
            val link = links.computeIfAbsent(account.uuid) { uuid ->
                val data = ApiServer.gson.toJson(mapOf("~feature" to "abha_referral", "referrer" to uuid))
                "https://link.eka.example/" + URLEncoder.encode(Base64.getEncoder().encodeToString(data.toByteArray()), "UTF-8")
            }
            val text = "Create your health ID (ABHA) on the app with my link: $link"
            Reply.ok(mapOf("link" to link, "img" to emptyList<String>(), "message" to "https://wa.me/?text=" + URLEncoder.encode(text, "UTF-8")))
        }
    }
}

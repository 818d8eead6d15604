/*
 * Part of the API replacement (stubs/server). The sign-in service is not rebuilt: its web sign-in
 * page (login.example) is a plain stand-in that asks for a mobile number, has an OTP sent to it
 * and hands the app a code made of the OTP's transaction and the OTP the user typed. There is no
 * phone network here, so each OTP message stays in an outbox that GET /sms/outbox?mobile= lists,
 * as the user's phone would show it. The app's API (gateway.example) swaps such a code for a
 * session at phr/v3/auth/verify; a number seen for the first time becomes a new account, and the
 * answer says so (new).
 */
package server

import java.util.concurrent.ConcurrentHashMap

class SignIn(private val server: ApiServer) {
    private class Otp(val mobile: String, val otp: String, val expires: Long) {
        var used = false
    }

    private val otps = ConcurrentHashMap<String, Otp>()
    /** The messages each mobile number got, by number. */
    val outbox = ConcurrentHashMap<String, MutableList<String>>()

    init {
        server.route("GET", "/workspace/patient-sign-in", host = "login.example") { Reply(200, PAGE, "text/html") }
        server.route("POST", "/workspace/patient-sign-in/otp", host = "login.example") { sendOtp(it) }
        server.route("GET", "/sms/outbox", host = "login.example") { call ->
            Reply.ok(mapOf("messages" to outbox[call.query["mobile"].orEmpty()].orEmpty()))
        }
        server.route("POST", "/phr/v3/auth/verify") { verify(it) }
        server.route("POST", "/phr/v3/auth/refresh") { call ->
            val body = call.json()
            val tokens = server.accounts.refresh(body.get("refresh")?.asString.orEmpty())
                ?: return@route Reply.error(401, "invalid_refresh", "The session has ended; sign in again")
            Reply.ok(mapOf("sess" to tokens.first, "refresh" to tokens.second))
        }
    }

    private fun sendOtp(call: Call): Reply {
        val mobile = call.json().get("mobile")?.asString.orEmpty().filter { it.isDigit() }
        if (mobile.length != 10) return Reply.error(400, "invalid_mobile", "Enter a 10-digit mobile number")
        val otp = (1..6).joinToString("") { (0..9).random().toString() }
        val txn = server.accounts.token()
        otps[txn] = Otp(mobile, otp, System.currentTimeMillis() + 10 * 60_000)
        outbox.getOrPut(mobile) { mutableListOf() } += "$otp is your OTP to sign in"
        return Reply.ok(mapOf("txn_id" to txn))
    }

    /** Body {idp_id, code, workspace_id}; the code is "<txn_id>.<otp>". */
    private fun verify(call: Call): Reply {
        val code = call.json().get("code")?.asString.orEmpty()
        val pending = otps[code.substringBefore(".")]
        if (pending == null || pending.used || System.currentTimeMillis() > pending.expires) {
            return Reply.error(400, "invalid_code", "This sign-in has expired; start again")
        }
        if (pending.otp != code.substringAfter(".", "")) return Reply.error(400, "invalid_otp", "The OTP is not correct")
        pending.used = true
        val new = !server.accounts.has(pending.mobile)
        val (session, refresh) = server.accounts.openSession(server.accounts.forMobile(pending.mobile))
        return Reply.ok(mapOf("data" to mapOf("tokens" to mapOf("sess" to session, "refresh" to refresh), "new" to new)))
    }

    private companion object {
        val PAGE = """
            <!doctype html><html><body>
            <form id="mobile"><input name="mobile" placeholder="Mobile number"><button>Send OTP</button></form>
            <form id="otp" hidden><input name="otp" placeholder="OTP"><button>Sign in</button></form>
            <p id="message"></p>
            <script>
            let txn = null;
            document.getElementById('mobile').onsubmit = async (e) => {
              e.preventDefault();
              const res = await fetch('/workspace/patient-sign-in/otp', {method: 'POST',
                headers: {'Content-Type': 'application/json'}, body: JSON.stringify({mobile: e.target.mobile.value})});
              const body = await res.json();
              if (body.txn_id) { txn = body.txn_id; document.getElementById('otp').hidden = false; }
              document.getElementById('message').textContent = body.error ? body.error.message : 'OTP sent';
            };
            document.getElementById('otp').onsubmit = (e) => {
              e.preventDefault();
              EkaAuth.onApiResponse(JSON.stringify({data: {code: txn + '.' + e.target.otp.value}}));
            };
            </script></body></html>
        """.trimIndent()
    }
}

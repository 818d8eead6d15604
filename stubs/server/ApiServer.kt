/*
 * Replacement of the app's API servers, which are not in the tree and can't be had: a small HTTP
 * server on this machine that answers the paths the built jobs call, from what it holds in memory.
 * The app's code keeps its own base URLs (https://gateway.example/, ...): install() makes this
 * server the JVM's HTTP and HTTPS proxy and gives the JVM a trust store holding this server's own
 * certificate authority, so each call of the app reaches it unchanged. An HTTPS call tunnels
 * through CONNECT; the tunnel ends TLS with a certificate for the asked host and hands the plain
 * request to the HTTP server, which routes it by method and path.
 */
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread

/** One request as a route sees it. [params] holds the values of the route's {name} segments. */
class Call(
    val method: String,
    val host: String,
    val path: String,
    val query: Map<String, String>,
    /** Header names in lower case. */
    val headers: Map<String, String>,
    val body: String,
    val params: Map<String, String>,
    val raw: ByteArray = body.toByteArray(),
) {
    fun json(): JsonObject = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject

    fun <T> body(type: Class<T>): T = ApiServer.gson.fromJson(body, type)
}

/** A reply: its status, body and content type. */
class Reply(
    val status: Int, val body: String, val type: String = "application/json",
    val headers: Map<String, String> = emptyMap(), val bytes: ByteArray = body.toByteArray(),
) {
    companion object {
        fun ok(value: Any?) = Reply(200, ApiServer.gson.toJson(value))

        /** The error body that the app's responses read: {"error": {"code", "message"}}. */
        fun error(status: Int, code: String, message: String) =
            Reply(status, ApiServer.gson.toJson(mapOf("error" to mapOf("code" to code, "message" to message))))
    }
}

class ApiServer {
    private class Route(val method: String, val host: String?, val pattern: Regex, val names: List<String>, val handle: (Call) -> Reply)

    private val routes = mutableListOf<Route>()
    private val loopback = InetAddress.getLoopbackAddress()
    private val http = HttpServer.create(InetSocketAddress(loopback, 0), 0)
    private val tunnel = ServerSocket(0, 50, loopback)
    private val contexts = ConcurrentHashMap<String, SSLContext>()

    /** The accounts, sessions and profiles that the areas' routes share. */
    val accounts = Accounts()

    /** The local-reminder nodes that the app reports to. */
    val reminders = Reminders(this)

    /** The Remote Config template that the config server hands out. */
    val remoteConfig = RemoteConfig(this)

    /** The health checks that the self-assessment service offers. */
    val assessments = Assessments(this)
    /** The assessment widget's water log, the chat-style check and the medicine reminders' schedules. */
    val assessmentFlows = AssessmentFlows(this)

    /** The sign-in page's stand-in, whose outbox holds each OTP that the phone gets. */
    val signIn = SignIn(this)

    /** The ABHA health IDs, their addresses and OTP transactions. */
    val abha = Abha(this)
    /** The health-care providers (HIPs) and the care contexts that they hold. */
    val abhaProviders = AbhaProviders(this)
    /** The heart-rate measurement sessions, their summaries and streaks. */
    val bpm = Bpm(this)
    /** The doctors' invitation codes that patients add their doctor by. */
    val invitations = Invitations(this)
    /** The coins, referrals, health-assistant answers and speech recordings. */
    val coinsChat = CoinsChat(this)
    /** The health-ID referral links, one an account. */
    val abhaReferral = AbhaReferral(this)
    /** The transactions that the payment page pays (never paid: the gateway is not rebuilt). */
    val payments = Payments(this)
    /** The doctor directory: cities, doctors and their places, invitation leads. */
    val doctors = Doctors(this)
    /** The secret lockers' ids. */
    val locker = Locker(this)
    /** The vaccination portal: its members, OTPs and certificates. */
    val cowin = Cowin(this)
    /** The accounts' medical records and their files. */
    val records = Records(this)
    /** The accounts' insurance policies (its routes answer before Home's). */
    val homeFeed = HomeFeed(this)
    /** The ABHA consent requests, consent preferences and consent PINs. */
    val abhaConsents = AbhaConsents(this)
    val devices = Devices(this)
    /** The pages that the app's links open (the link service). */
    val links = Links(this)
    val recordsInbox = RecordsInbox(this)
    /** The accounts' profiles, sessions' switches and the claims that wait for a profile. */
    val profiles = Profiles(this)

    val port: Int get() = http.address.port

    init {
        http.executor = Executors.newCachedThreadPool { Thread(it, "api-server").apply { isDaemon = true } }
        http.createContext("/") { exchange -> exchange.use { serve(it) } }
        Home(this)
        Cart(this)
        Pass(this)
        HealthPages(this)
        WebLogins(this)
    }

    /**
     * Adds a route. [path] is the whole path of the request, its {name} segments matching one
     * segment each; [host], where given, limits the route to calls to that host.
     */
    fun route(method: String, path: String, host: String? = null, handle: (Call) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex(path.split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) } + "/?")
        routes += Route(method, host, pattern, names, handle)
    }

    fun start(): ApiServer {
        http.start()
        thread(isDaemon = true, name = "api-tunnel") {
            while (!tunnel.isClosed) {
                val client = runCatching { tunnel.accept() }.getOrNull() ?: break
                thread(isDaemon = true, name = "api-tunnel-connection") { runCatching { openTunnel(client) }.onFailure { client.close() } }
            }
        }
        return this
    }

    /**
     * Points this JVM's HTTP clients at this server: it becomes the proxy of http and https
     * calls, and the trust store holds only its certificate authority.
     */
    fun install(): ApiServer {
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        store.setCertificateEntry("api-replacement", authority.certificate)
        val file = File.createTempFile("api-replacement", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, "changeit".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("http.proxyHost", loopback.hostAddress)
        System.setProperty("http.proxyPort", port.toString())
        System.setProperty("https.proxyHost", loopback.hostAddress)
        System.setProperty("https.proxyPort", tunnel.localPort.toString())
        System.setProperty("http.nonProxyHosts", "")
        return this
    }

    fun stop() {
        tunnel.close()
        http.stop(0)
    }

    /** Reads the CONNECT request, answers it, ends TLS for its host and pipes the plain bytes to the HTTP server. */
    private fun openTunnel(client: Socket) {
        val input = client.getInputStream()
        val lines = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
        val target = lines.firstOrNull()?.split(" ")?.getOrNull(1) ?: return client.close()
        val host = target.substringBeforeLast(":")
        client.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
        val context = contexts.getOrPut(host) {
            val certificate = HeldCertificate.Builder().signedBy(authority).commonName(host).addSubjectAlternativeName(host).build()
            HandshakeCertificates.Builder().heldCertificate(certificate, authority.certificate).build().sslContext()
        }
        val secure = context.socketFactory.createSocket(client, host, client.port, true) as SSLSocket
        secure.useClientMode = false
        secure.startHandshake()
        val backend = Socket(loopback, port)
        thread(isDaemon = true) { pipe(secure.inputStream, backend.getOutputStream()); backend.shutdownOutput() }
        pipe(backend.getInputStream(), secure.outputStream)
        secure.close()
        backend.close()
    }

    private fun readLine(input: InputStream): String? {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return if (line.isEmpty()) null else line.toString()
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    private fun pipe(from: InputStream, to: OutputStream) {
        runCatching {
            val buffer = ByteArray(8192)
            while (true) {
                val n = from.read(buffer)
                if (n < 0) break
                to.write(buffer, 0, n)
                to.flush()
            }
        }
    }

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val host = (uri.host ?: exchange.requestHeaders.getFirst("Host") ?: "").substringBefore(":")
        val path = uri.rawPath.ifEmpty { "/" }
        val query = uri.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            decode(it.substringBefore("=")) to decode(it.substringAfter("=", ""))
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val encoding = headers["content-encoding"].orEmpty()
        val raw = exchange.requestBody.readBytes()
        val body = if (encoding.contains("gzip")) java.util.zip.GZIPInputStream(raw.inputStream()).readBytes() else raw
        val method = exchange.requestMethod.uppercase()
        val reply = routes.firstNotNullOfOrNull { route ->
            if (route.method != method || (route.host != null && route.host != host)) return@firstNotNullOfOrNull null
            val match = route.pattern.matchEntire(path) ?: return@firstNotNullOfOrNull null
            val params = route.names.zip(match.groupValues.drop(1).map(::decode)).toMap()
            runCatching { route.handle(Call(method, host, path, query, headers, String(body), params, body)) }
                .getOrElse { Reply.error(400, "bad_request", it.message ?: it.toString()) }
        } ?: Reply.error(404, "not_found", "$method $host$path is not answered here")
        val bytes = reply.bytes
        exchange.responseHeaders.add("Content-Type", "${reply.type}; charset=utf-8")
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun decode(value: String) = URLDecoder.decode(value, "UTF-8")

    companion object {
        val gson = Gson()

        /**
         * One certificate authority for every server of this JVM: the app's clients keep the trust store they were made with.
         * Each Robolectric sandbox loads this class anew, so its key and certificate (JDK types) are kept in the system properties.
         */
        private val authority = (System.getProperties().computeIfAbsent("api.replacement.authority") {
            HeldCertificate.Builder().certificateAuthority(0).commonName("API replacement").build().let { arrayOf(it.keyPair, it.certificate) }
        } as Array<*>).let { HeldCertificate(it[0] as java.security.KeyPair, it[1] as java.security.cert.X509Certificate) }
    }
}

// Stand-in for RxHttp 3's RxHttpPlugins (RxHttp is not served here), written from the app's callers:
// MyApplication installs the OkHttpClient every request runs on, and the app sets the base URL that
// relative request paths ("/api/...") are resolved against.
package rxhttp

import okhttp3.OkHttpClient

class RxHttpPlugins private constructor() {
    /** The client every request runs on (MyApplication builds it). */
    @JvmField
    var client: OkHttpClient? = null

    /** Set by MyApplication; kept as given, responses are parsed by SmartParser. */
    @JvmField
    var resultParser: Any? = null

    companion object {
        @JvmField
        val instance = RxHttpPlugins()

        /** Base URL for request paths that are not absolute; Java: RxHttpPlugins.setDomain(url). */
        @JvmStatic
        @Volatile
        var domain: String? = null

        internal fun client(): OkHttpClient = checkNotNull(instance.client) { "RxHttpPlugins.instance.client is not set" }

        internal fun resolve(url: String): String =
            if (url.startsWith("http://") || url.startsWith("https://")) url
            else checkNotNull(domain) { "RxHttpPlugins.domain is not set" }.trimEnd('/') + "/" + url.trimStart('/')
    }
}

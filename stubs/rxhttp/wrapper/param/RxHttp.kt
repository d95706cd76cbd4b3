// Stand-in for the RxHttp class that RxHttp 3's annotation processor generates, and its param types
// (RxHttp is not served here), written from the app's callers. A request collects its method, URL,
// headers and parameters and builds an okhttp3 Call on the client in RxHttpPlugins:
// GET sends the parameters as the query; the form types send a form body, or multipart once a part is
// added; postJson sends the parameters as one JSON object; postBody sends setBody's object as JSON.
// Strings, numbers and booleans go into query and form fields as text, other values as their JSON.
package rxhttp.wrapper.param

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.google.gson.Gson
import java.io.File
import java.net.URLConnection
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.source
import rxhttp.RxHttpPlugins

open class RxHttp internal constructor(private val method: String, private val url: String) {
    internal val params = ArrayList<Pair<String, Any?>>()
    private val headers = Headers.Builder()

    /** A null value is left out of query and form requests. */
    fun add(key: String, value: Any?): RxHttp = apply { params.add(key to value) }

    /** A null value adds no header. */
    fun addHeader(key: String, value: String?): RxHttp = apply { if (value != null) headers.add(key, value) }

    fun setHeader(key: String, value: String?): RxHttp = apply { if (value != null) headers[key] = value }

    internal open fun body(): RequestBody? = null

    /** The request as an OkHttp call; [wrap] may replace the request body (progress counting). */
    internal fun newCall(wrap: (RequestBody) -> RequestBody): Call {
        var httpUrl = RxHttpPlugins.resolve(url).toHttpUrl()
        val body = body()
        if (body == null) {
            httpUrl = httpUrl.newBuilder().apply {
                for ((k, v) in params) if (v != null) addQueryParameter(k, text(v))
            }.build()
        }
        val request = Request.Builder().url(httpUrl).headers(headers.build()).method(method, body?.let(wrap)).build()
        return RxHttpPlugins.client().newCall(request)
    }

    companion object {
        internal val gson = Gson()
        internal val JSON = "application/json; charset=utf-8".toMediaType()

        internal fun text(v: Any): String =
            if (v is CharSequence || v is Number || v is Boolean || v is Char) v.toString() else gson.toJson(v)

        @JvmStatic
        fun get(url: String) = RxHttp("GET", url)

        @JvmStatic
        fun postForm(url: String) = RxHttpFormParam("POST", url)

        @JvmStatic
        fun putForm(url: String) = RxHttpFormParam("PUT", url)

        @JvmStatic
        fun deleteForm(url: String) = RxHttpFormParam("DELETE", url)

        @JvmStatic
        fun postJson(url: String) = RxHttpJsonParam("POST", url)

        @JvmStatic
        fun postBody(url: String) = RxHttpBodyParam("POST", url)
    }
}

class RxHttpFormParam internal constructor(method: String, url: String) : RxHttp(method, url) {
    private val parts = ArrayList<MultipartBody.Part>()

    /** Adds a file part read from [uri]: a content:// Uri through the ContentResolver, else a file path. */
    fun addPart(context: Context, key: String, uri: Uri): RxHttpFormParam = apply {
        val body: RequestBody
        val name: String
        if (uri.scheme == null || uri.scheme == "file") {
            val file = File(uri.path!!)
            body = file.asRequestBody(URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull())
            name = file.name
        } else {
            val resolver = context.contentResolver
            body = object : RequestBody() {
                override fun contentType(): MediaType? = resolver.getType(uri)?.toMediaTypeOrNull()
                override fun writeTo(sink: BufferedSink) {
                    resolver.openInputStream(uri)!!.source().use { sink.writeAll(it) }
                }
            }
            name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: key
        }
        parts.add(MultipartBody.Part.createFormData(key, name, body))
    }

    override fun body(): RequestBody {
        if (parts.isEmpty()) {
            return FormBody.Builder().apply { for ((k, v) in params) if (v != null) add(k, text(v)) }.build()
        }
        return MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            for ((k, v) in params) if (v != null) addFormDataPart(k, text(v))
            parts.forEach { addPart(it) }
        }.build()
    }
}

class RxHttpJsonParam internal constructor(method: String, url: String) : RxHttp(method, url) {
    override fun body(): RequestBody = gson.toJson(params.toMap()).toRequestBody(JSON)
}

class RxHttpBodyParam internal constructor(method: String, url: String) : RxHttp(method, url) {
    private var body: Any? = null

    /** The object is sent as the JSON request body. */
    fun setBody(value: Any): RxHttpBodyParam = apply { body = value }

    override fun body(): RequestBody = gson.toJson(body).toRequestBody(JSON)
}

// Stand-in for RxHttp 3's Flow extensions (RxHttp is not served here), written from the app's callers:
// toFlow<T>() parses the response into T; toDownloadFlow writes the response body to a file path
// (emitting the path) or to the Uri a UriFactory creates (emitting the Uri).
package rxhttp

import android.net.Uri
import com.google.gson.reflect.TypeToken
import java.io.File
import okio.buffer
import okio.sink
import rxhttp.wrapper.callback.UriFactory
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser

inline fun <reified T> RxHttp.toFlow(): CallFlow<T> = CallFlow(this, SmartParser.wrap(object : TypeToken<T>() {}.type))

fun RxHttp.toDownloadFlow(destPath: String): CallFlow<String> = CallFlow(this) { response ->
    val file = File(destPath)
    file.parentFile?.mkdirs()
    file.sink().buffer().use { it.writeAll(response.body!!.source()) }
    destPath
}

/** With [append] the body is added to the end of what the Uri already holds. */
fun RxHttp.toDownloadFlow(factory: UriFactory, append: Boolean): CallFlow<Uri> = CallFlow(this) { response ->
    val uri = factory.insert(response)
    factory.context.contentResolver.openOutputStream(uri, if (append) "wa" else "w")!!
        .sink().buffer().use { it.writeAll(response.body!!.source()) }
    uri
}

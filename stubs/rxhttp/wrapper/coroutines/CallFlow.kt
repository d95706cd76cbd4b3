// Stand-in for RxHttp 3's CallFlow (RxHttp is not served here), written from the app's callers: a cold
// Flow that, on each collect, runs the request on Dispatchers.IO, parses the response with the given
// parser and emits the result once. An HTTP status other than 2xx, an I/O error or a parse error is
// thrown into the flow. onProgress gets upload progress for requests with a body, else download
// progress, on the collector's context.
package rxhttp.wrapper.coroutines

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.ForwardingSource
import okio.buffer
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.LogUtil

class CallFlow<T> internal constructor(
    private val request: RxHttp,
    private val parser: Parser<T>,
    private val progress: (suspend (Progress) -> Unit)?,
) : Flow<T> {
    constructor(request: RxHttp, parser: Parser<T>) : this(request, parser, null)

    fun onProgress(progress: suspend (Progress) -> Unit): CallFlow<T> = CallFlow(request, parser, progress)

    override suspend fun collect(collector: FlowCollector<T>) {
        val progress = progress
        val value = if (progress == null) {
            withContext(Dispatchers.IO) { execute(null) }
        } else coroutineScope {
            // A conflated channel keeps only the newest Progress, so a slow onProgress block skips
            // intermediate updates; RxHttp's onProgress takes a buffer capacity instead, which
            // this stub does not offer.
            val events = Channel<Progress>(Channel.CONFLATED)
            launch { for (p in events) progress(p) }
            try {
                withContext(Dispatchers.IO) { execute { events.trySend(it) } }
            } finally {
                events.close()
            }
        }
        collector.emit(value)
    }

    private fun execute(listener: ((Progress) -> Unit)?): T {
        val call = request.newCall { if (listener == null) it else CountingRequestBody(it, listener) }
        call.execute().use { response ->
            if (LogUtil.debug) Log.d("RxHttp", "${response.request.method} ${response.request.url} -> ${response.code}")
            if (!response.isSuccessful) {
                // A non-2xx status surfaces here as a plain IOException, where RxHttp throws its
                // HttpStatusCodeException, so a catch for that type never sees these errors.
                throw IOException("HTTP ${response.code} ${response.message}: ${response.request.url}")
            }
            val body = response.body!!
            val counted = if (listener == null || response.request.body != null) response
            else response.newBuilder().body(CountingResponseBody(body, listener)).build()
            return parser.onParse(counted)
        }
    }
}

private class CountingRequestBody(private val body: RequestBody, private val listener: (Progress) -> Unit) : RequestBody() {
    override fun contentType(): MediaType? = body.contentType()
    override fun contentLength(): Long = body.contentLength()
    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var done = 0L
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                done += byteCount
                listener(Progress(done, total))
            }
        }.buffer()
        body.writeTo(counting)
        counting.emit()
    }
}

private class CountingResponseBody(private val body: ResponseBody, private val listener: (Progress) -> Unit) : ResponseBody() {
    private val source = object : ForwardingSource(body.source()) {
        var done = 0L
        override fun read(sink: Buffer, byteCount: Long): Long {
            val n = super.read(sink, byteCount)
            if (n > 0) {
                done += n
                listener(Progress(done, body.contentLength()))
            }
            return n
        }
    }.buffer()

    override fun contentType(): MediaType? = body.contentType()
    override fun contentLength(): Long = body.contentLength()
    override fun source() = source
}

// Stand-in for RxHttp 3's LogUtil (RxHttp is not served here): the log settings MyApplication writes.
// With debug on, each request's method, URL and HTTP status is logged.
package rxhttp.wrapper.utils

object LogUtil {
    @JvmField
    var debug = false

    @JvmField
    var segmentPrint = false

    @JvmField
    var indentSpaces = 2
}

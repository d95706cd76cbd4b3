// Stand-in for RxHttp 3's OkHttpCompat (RxHttp is not served here): the OkHttp version check that
// httpcache.HttpCache makes before it builds its DiskLruCache.
package rxhttp.wrapper

import okhttp3.OkHttp

object OkHttpCompat {
    /** Compares the OkHttp on the class path with [version]: 1 newer, 0 same, -1 older. */
    @JvmStatic
    fun okHttpVersionCompare(version: String): Int {
        val have = OkHttp.VERSION.split('.', '-').mapNotNull { it.toIntOrNull() }
        val want = version.split('.').map { it.toInt() }
        for (i in want.indices) {
            val c = (have.getOrNull(i) ?: 0).compareTo(want[i])
            if (c != 0) return c.coerceIn(-1, 1)
        }
        return 0
    }
}

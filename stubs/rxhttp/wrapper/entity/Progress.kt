// Stand-in for RxHttp 3's Progress (RxHttp is not served here): what an onProgress block receives,
// bytes sent (upload) or received (download) so far, and the total (-1 when unknown).
package rxhttp.wrapper.entity

class Progress(val currentSize: Long, val totalSize: Long)

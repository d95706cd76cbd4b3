// Stand-in for RxHttp 3's UriFactory (RxHttp is not served here): a download target that creates
// the Uri the response body is written to (snapshots.SnapshotFileTask extends it).
package rxhttp.wrapper.callback

import android.content.Context
import android.net.Uri
import okhttp3.Response

abstract class UriFactory(val context: Context) {
    abstract fun insert(response: Response): Uri
}

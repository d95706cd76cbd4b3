package androidx.activity

import com.bumptech.glide.Glide
import com.dorsano.activity.SettingActivity

/** The app's runnable of this name (kind 8: the settings screen's cache clearing, off the main thread: Glide's disk cache). */
class IndexedRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        Glide.get(target as SettingActivity).clearDiskCache()
    }
}

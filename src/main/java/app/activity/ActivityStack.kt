package app.activity

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.Stack

/**
 * The open activities, weakly held, so that logout and a refused privacy consent can close them
 * all. BaseBindingActivity registers each screen.
 */
class ActivityStack {
    @JvmField
    var activities: Stack<WeakReference<Activity>>? = null

    /** Finishes every other open activity; the caller finishes itself. */
    fun finishAll(activity: Activity) {
        activities?.forEach { ref -> ref.get()?.takeIf { it !== activity }?.finish() }
        activities?.clear()
    }

    fun removeActivity(activity: Activity) {
        activities?.removeAll { it.get() === activity }
    }

    companion object {
        @JvmField
        var instance: ActivityStack? = ActivityStack()
    }
}

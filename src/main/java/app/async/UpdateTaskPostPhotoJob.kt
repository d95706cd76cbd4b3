package app.async

import com.dorsano.activity.UpdateTaskActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Uploads the photo picked on the edit-task screen (the path the picker left in [path]). */
class UpdateTaskPostPhotoJob(
    private val activity: UpdateTaskActivity,
    private val path: Ref.ObjectRef<String>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.analyticalSelectResults(path.element)
    }
}

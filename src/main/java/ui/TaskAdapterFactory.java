/*
 * Zero-argument initializer for TaskSelectDialog's lazy adapter. On first invoke it wraps
 * dialog.taskList as it stands at that moment in an ExecutingTaskAdapter.
 */
package ui;

import app.adapter.ExecutingTaskAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TaskAdapterFactory extends Lambda implements Function0 {
    public final TaskSelectDialog dialog;

    public TaskAdapterFactory(TaskSelectDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        return new ExecutingTaskAdapter(this.dialog.taskList);
    }
}

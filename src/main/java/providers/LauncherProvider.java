/*
 * Lets an implementor hand out its ActivityResultLauncher to other code.
 */
package providers;

import androidx.activity.result.ActivityResultLauncher;

public interface LauncherProvider {
    ActivityResultLauncher getLauncher();
}

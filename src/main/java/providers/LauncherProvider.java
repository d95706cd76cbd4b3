package providers;

import androidx.activity.n_2;

/**
 * supplies the launcher instance held by the implementing object
 */
public interface LauncherProvider {
    n_2 getLauncher();
}

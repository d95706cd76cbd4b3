package providers;

import a.ToastHolder;

/**
 * supplies the history holder owned by the implementing object
 */
public interface HistoryProvider {
    ToastHolder getHistory();
}

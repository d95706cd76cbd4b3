/*
 * Exposes a ToastHolder through getHistory for whatever class implements it.
 */
package providers;

import app.toast.ToastHolder;

public interface HistoryProvider {
    ToastHolder getHistory();
}

/*
 * Click listener whose handler does nothing, so clicks have no effect.
 */
package app.async;

import android.view.View;


public final class PoiKeywordClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}

// Stand-in for AndroidPicker's OnOptionSelectedListener (com.github.gzuliyujiang.wheelpicker.contract), written from
// the app's implementations: it receives the option the wheel turns to.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}

// Stand-in for AndroidPicker's OnOptionPickedListener (com.github.gzuliyujiang.wheelpicker.contract), written from
// the app's implementations: it receives the option picked with the OK button.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}

// Stand-in for AndroidPicker's OnTimePickedListener (com.github.gzuliyujiang.wheelpicker.contract), written from
// the app's implementations: it receives the time picked with the OK button.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}

/*
 * Click handler for the keyword search screen. Action 0 closes the screen. Any other action opens
 * a date-and-time picker that runs from now to ten years ahead, with Chinese unit labels on each
 * wheel. The picked value goes to a listener built with code 6 and the screen.
 */
package app.async;

import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.dorsano.activity.PoiKeywordSearchActivity;

public final class PoiPickerClickListener implements View.OnClickListener {

    public final int action;
    public final PoiKeywordSearchActivity activity;

    public PoiPickerClickListener(PoiKeywordSearchActivity poiKeywordSearchActivity, int action) {
        this.action = action;
        this.activity = poiKeywordSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PoiKeywordSearchActivity poiKeywordSearchActivity = this.activity;
        switch (action) {
            case 0: {
                poiKeywordSearchActivity.finish();
                return;
            }
            default: {
                DatimePicker datimePicker = new DatimePicker(poiKeywordSearchActivity);
                com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout datimeWheelLayout = datimePicker.getWheelLayout();
                // The result listener is set before the wheels are configured and the picker is
                // shown.
                datimePicker.setOnDatimePickedListener(new androidx.core.view.inputmethod.PickAndRowListener(6, poiKeywordSearchActivity));
                datimeWheelLayout.setDateMode(0);
                datimeWheelLayout.setTimeMode(0);
                // The range starts at the current moment, so times already past cannot be chosen.
                datimeWheelLayout.setRange(com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity.now(), com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity.yearOnFuture(10), null);
                datimeWheelLayout.getDateWheelLayout().getYearLabelView().setText("年");
                datimeWheelLayout.getDateWheelLayout().getMonthLabelView().setText("月");
                datimeWheelLayout.getDateWheelLayout().getDayLabelView().setText("日");
                datimeWheelLayout.getTimeWheelLayout().getHourLabelView().setText("时");
                datimeWheelLayout.getTimeWheelLayout().getMinuteLabelView().setText("分");
                datimeWheelLayout.getTimeWheelLayout().getSecondLabelView().setText("秒");
                // show() comes last, after every label has been set.
                datimePicker.show();
                return;
            }
        }
    }
}

package app.async;

import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.dorsano.activity.PoiKeywordSearchActivity;

/**
 * Action 0 closes the search screen, and any other value opens a date and time picker.
 */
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
                int defaultInt = PoiKeywordSearchActivity.defaultInt;
                poiKeywordSearchActivity.finish();
                return;
            }
            default: {
                int defaultInt = PoiKeywordSearchActivity.defaultInt;
                // A new picker is built on every click, so no earlier selection is kept between
                // openings.
                DatimePicker datimePicker = new DatimePicker(poiKeywordSearchActivity);
                o2.c_2 datimeWheelLayout = datimePicker.m;
                datimePicker.n = new androidx.core.view.inputmethod.d_2(6, poiKeywordSearchActivity);
                datimeWheelLayout.setDateMode(0);
                datimeWheelLayout.setTimeMode(0);
                datimeWheelLayout.k(m2.c_2.a(), m2.c_2.b(10), null);
                // Unit labels for the date wheels, then for the time wheels.
                datimeWheelLayout.b.e.setText("年");
                datimeWheelLayout.b.f.setText("月");
                datimeWheelLayout.b.g.setText("日");
                datimeWheelLayout.c.e.setText("时");
                datimeWheelLayout.c.f.setText("分");
                datimeWheelLayout.c.g.setText("秒");
                datimePicker.show();
                return;
            }
        }
    }
}

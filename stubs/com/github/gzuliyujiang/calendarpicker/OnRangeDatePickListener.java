// Stand-in for AndroidPicker's OnRangeDatePickListener (com.github.gzuliyujiang.calendarpicker), written
// from the app's implementations: it receives the first and last day of the range picked with OK.
package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

public interface OnRangeDatePickListener {
    void onRangeDatePicked(Date startDate, Date endDate);
}

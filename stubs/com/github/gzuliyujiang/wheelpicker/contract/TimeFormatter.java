// Stand-in for AndroidPicker's TimeFormatter (com.github.gzuliyujiang.wheelpicker.contract): the text
// a TimeWheelLayout shows for each hour, minute and second.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}

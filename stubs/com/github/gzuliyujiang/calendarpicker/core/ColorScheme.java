// Stand-in for AndroidPicker's ColorScheme (com.github.gzuliyujiang.calendarpicker.core), written from
// the app's calls, which set these two fields: the colour of plain text and of highlighted text.
package com.github.gzuliyujiang.calendarpicker.core;

import android.graphics.Color;

public class ColorScheme {
    public int normalColor = Color.DKGRAY;
    public int highlightColor = Color.BLUE;
}

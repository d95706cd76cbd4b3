/*
 * Static helper that writes a colour mode value straight into a given Configuration.
 */
package app.async;

import android.content.res.Configuration;

public final class ConfigurationUtils {

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

}

/*
 * Dialog button listener with an empty onClick, for buttons that need no action of their own.
 */
package app.async;

import android.content.DialogInterface;


public final class SettingNoopClickListener implements DialogInterface.OnClickListener {

    public SettingNoopClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 仅读取静态字段，不做其他处理
    }
}

/*
 * Shows a centered dialog with two rows, start and destination, each given an app.async click
 * handler with code 17 or 22 and this dialog. The public startListener and destListener fields are
 * not set here; callers assign them after construction.
 */
package ui;

import app.async.ViewClickListener;
import app.async.ViewClickListener2;
import app.ui.BaseBindingActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;

import com.dorsano.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectPoiDialog extends Dialog {

    public static final int ZERO_VALUE = 0x00000000;
    public LinearLayout startLayout;
    public LinearLayout destLayout;
    public StartCallback startListener;
    public DestCallback destListener;

    public SelectPoiDialog(BaseBindingActivity context) {
        super(context, R.style.MyDialog);

        // Must run before the findViewById calls, which return null until the layout is inflated.
        setContentView(R.layout.dialog_select_poi);

        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        this.startLayout = findViewById(R.id.ll_start);
        this.destLayout = findViewById(R.id.ll_dest);

        // Throws if the layout lacks this id, before a listener is attached.
        Intrinsics.checkNotNull(startLayout);
        startLayout.setOnClickListener(new ViewClickListener(this, 17));

        Intrinsics.checkNotNull(destLayout);
        destLayout.setOnClickListener(new ViewClickListener2(22, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public interface DestCallback {
        void onSelected();
    }

    public interface StartCallback {
        void onSelected();
    }
}

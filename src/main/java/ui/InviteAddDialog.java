/*
 * Shows a centered dialog with three image buttons: invite people, add vehicle and add device. The
 * constructor inflates the layout, finds each view and attaches a click handler from app.async.
 * Each handler gets an integer code (15, 18 or 23) and this dialog. The three public listener
 * fields are not set here; callers assign them after construction.
 */
package ui;

import app.async.ClickHandler;
import app.async.ViewClickListener;
import app.async.ViewClickListener2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;

import com.dorsano.R;
import com.dorsano.activity.ActivityDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InviteAddDialog extends Dialog {

    public static final int ZERO_VALUE = 0x00000000;
    /**
     * Null until a caller assigns them; none of these fields is set in this class.
     */
    public AddVehicleListener vehicleListener;
    public InvitePeopleListener invitePeopleListener;
    public AddDeviceListener deviceListener;
    public ImageView invitePeopleView;
    public ImageView addVehicleView;
    public ImageView addDeviceView;

    public InviteAddDialog(ActivityDetailActivity context) {
        super(context, R.style.MyDialog);

        // Must run before the findViewById calls below, which return null without an inflated
        // layout.
        setContentView(R.layout.dialog_invite_add);

        Window window = getWindow();
        // Throws if the dialog has no window.
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        this.invitePeopleView = findViewById(R.id.iv_invite_people);
        this.addVehicleView = findViewById(R.id.iv_add_vehicle);
        this.addDeviceView = findViewById(R.id.iv_add_device);

        // Throws if the layout lacks this id, before a listener is attached.
        Intrinsics.checkNotNull(addVehicleView);
        ClickHandler clickListener = new ClickHandler(15, this);
        addVehicleView.setOnClickListener(clickListener);

        Intrinsics.checkNotNull(invitePeopleView);
        invitePeopleView.setOnClickListener(new ViewClickListener(this, 18));

        Intrinsics.checkNotNull(addDeviceView);
        addDeviceView.setOnClickListener(new ViewClickListener2(23, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public interface AddDeviceListener {
        void onSelected();
    }

    public interface AddVehicleListener {
        void onSelected();
    }

    public interface InvitePeopleListener {
        void onSelected();
    }
}

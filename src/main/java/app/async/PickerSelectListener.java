/*
 * Handles a confirmed choice from one of three option pickers, with type choosing both the screen
 * and the meaning of the data object. Type 0 switches the user's organization on the personal
 * page, launching a coroutine in the page's lifecycle scope. When the choice is already in effect,
 * a shared toast explains that instead. Type 1 writes the chosen gender text into the profile
 * form. Any other type copies the chosen trip type's name, id and colour into the trip being
 * added.
 */
package app.async;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.github.gzuliyujiang.wheelpicker.SexPicker;
import com.dorsano.MyApplication;
import com.dorsano.activity.MyActivity;
import com.dorsano.activity.PersonalDataActivity;
import com.dorsano.activity.TripAddActivity;
import com.dorsano.databinding.ActivityPersonalDataBinding;
import com.dorsano.databinding.ActivityTripAddBinding;
import com.dorsano.entity.TaskTripTypeSimpleList;
import com.dorsano.entity.UserOrganizationList;

import app.ui.BaseBindingActivity;
import app.toast.ToastHolder;

public final class PickerSelectListener implements com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener {

    public final int type;
    public final BaseBindingActivity activity;
    /**
     * Cast in onOptionPicked according to type: UserOrganizationList for 0, SexPicker for 1, and
     * TaskTripTypeSimpleList otherwise. A mismatched pair fails with ClassCastException.
     */
    public final Object data;

    public PickerSelectListener(BaseBindingActivity baseBindingActivity, Object data, int type) {
        this.type = type;
        this.activity = baseBindingActivity;
        this.data = data;
    }

    @Override
    public final void onOptionPicked(int position, Object item) {
        Toast toast;
        switch (this.type) {
            case 0:
                MyActivity myActivity = (MyActivity) this.activity;
                UserOrganizationList userOrganizationList = (UserOrganizationList) this.data;
                String tag = myActivity.tag;
                String positionLog = "getUserOrganizationList-position: " + position;
                Log.e(tag, positionLog);
                // The personal edition is recognised by its display text, not by its position.
                if (item.toString().equals("示例出行个人版")) {
                    Integer currentOrganization = myActivity.userInfo.getOrganizationId();
                    // A non-null current organization id starts the switch back to personal. A
                    // null id leaves nothing to switch, and the toast says so.
                    if (currentOrganization != null) {
                        // The coroutine runs in the page's lifecycle scope, so it is cancelled if
                        // the page is destroyed first.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(myActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwitchOrganizationCoroutine2(myActivity, null));
                        return;
                    }
                    Context context = MyApplication.instance;
                    if (context.getApplicationContext() == null) {
                        return;
                    }
                    Toast toast2 = ToastHolder.toast;
                    String alreadyPersonalText = "当前已是个人版";
                    if (toast2 != null) {
                        toast2.setText(alreadyPersonalText);
                    } else {
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, alreadyPersonalText, 0);
                    }
                    toast = ToastHolder.toast;
                    toast.show();
                    return;
                }
                // The first entry is the personal edition, so organizations start at index 1.
                int organizationId = ((UserOrganizationList.Data) userOrganizationList.getData().get(position - 1)).getOrganizationId();
                Integer currentOrganizationId = myActivity.userInfo.getOrganizationId();
                // A null current id counts as different, so the switch starts. Only an equal id
                // leads to the already-a-member toast.
                if (currentOrganizationId == null || organizationId != currentOrganizationId.intValue()) {
                    int organizationId2 = ((UserOrganizationList.Data) userOrganizationList.getData().get(position - 1)).getOrganizationId();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(myActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwitchOrganizationCoroutine(organizationId2, myActivity, null));
                    return;
                }
                Context context2 = MyApplication.instance;
                if (context2.getApplicationContext() == null) {
                    return;
                }
                Toast toast3 = ToastHolder.toast;
                String alreadyMemberText = "您已在该组织";
                if (toast3 != null) {
                    toast3.setText(alreadyMemberText);
                } else {
                    ToastHolder.toast = Toast.makeText(MyApplication.instance, alreadyMemberText, 0);
                }
                toast = ToastHolder.toast;
                toast.show();
                return;
            case 1:
                PersonalDataActivity personalDataActivity = (PersonalDataActivity) this.activity;
                // The wheel of the SexPicker passed as data formats the label, so position is read
                // against that picker's items.
                SexPicker sexPicker = (SexPicker) this.data;
                ((ActivityPersonalDataBinding) personalDataActivity.getBinding()).tvGender.setText(sexPicker.getWheelView().formatItem(position));
                return;
            default:
                TripAddActivity tripAddActivity = (TripAddActivity) this.activity;
                TaskTripTypeSimpleList taskTripTypeSimpleList = (TaskTripTypeSimpleList) this.data;
                ((ActivityTripAddBinding) tripAddActivity.getBinding()).tvTripTypeName.setText(((TaskTripTypeSimpleList.Data) taskTripTypeSimpleList.getData().get(position)).getTripTypeName());
                ((TaskTripTypeSimpleList.Data) taskTripTypeSimpleList.getData().get(position)).getClass();
                // Id, name and colour all come from the same list entry as the label, so the
                // screen and the stored trip agree. Here position indexes the list directly, with
                // no offset as in the organization case.
                tripAddActivity.trip.setTripTypeId(((TaskTripTypeSimpleList.Data) taskTripTypeSimpleList.getData().get(position)).getTripTypeId());
                tripAddActivity.trip.setTripTypeName(((TaskTripTypeSimpleList.Data) taskTripTypeSimpleList.getData().get(position)).getTripTypeName());
                tripAddActivity.trip.setTripTypeColor(((TaskTripTypeSimpleList.Data) taskTripTypeSimpleList.getData().get(position)).getTripTypeColor());
                return;
        }
    }
}

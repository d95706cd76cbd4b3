/*
 * Handles two clicks on the personal-data screen, chosen by kind. Kind 0 launches
 * PutUserProfileTask in the activity's lifecycle scope. Any other kind opens a birthday wheel
 * picker preset to 1 January 1990 and gives it an IndexedCallback built with the activity as its
 * date listener. Both paths only start the work and then return.
 */
package app.async;

import android.view.View;

import androidx.core.view.inputmethod.IndexedCallback;

import com.github.gzuliyujiang.wheelpicker.BirthdayPicker;
import com.dorsano.activity.PersonalDataActivity;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public final class BirthdayClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 saves the profile, and any other value opens the date
     * picker.
     */
    public final int kind;
    public final PersonalDataActivity activity;

    public BirthdayClickListener(PersonalDataActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PersonalDataActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultValue = PersonalDataActivity.DEFAULT_INT;
                // Because the coroutine runs in the activity's lifecycle scope, it is cancelled
                // when the activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new PutUserProfileTask(activity, null));
                return;
            }
            default: {
                int defaultValue = PersonalDataActivity.DEFAULT_INT;
                BirthdayPicker picker = new BirthdayPicker(activity);
                // Stores the default on the picker. The value is also pushed into the wheel
                // layout, but only when the picker reports it is already initialized.
                DateEntity date = picker.defaultValue = DateEntity.target(1990, 1, 1);
                if (picker.initialized) {
                    picker.wheelLayout.setDefaultValue(date);
                }
                picker.onDatePickedListener = new IndexedCallback(5, activity);
                picker.wheelLayout.setResetWhenLinkage(false);
                picker.show();
                return;
            }
        }
    }

}

/*
 * Option-picker listener that copies the formatted text of the selected item into the picker's own
 * title view.
 */
package app.async;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;

public final class OptionPickerListener implements com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener {

    public final int type;
    public final OptionPicker picker;

    public OptionPickerListener(OptionPicker optionPicker, int type) {
        this.type = type;
        this.picker = optionPicker;
    }

    @Override
    public final void onOptionSelected(int position, Object item) {
        int type = this.type;
        OptionPicker optionPicker = this.picker;
        // Both branches run the same code, so the type value does not change the result.
        switch (type) {
            case 0:
                optionPicker.getTitleView().setText(optionPicker.getWheelView().formatItem(position));
                return;
            default:
                optionPicker.getTitleView().setText(optionPicker.getWheelView().formatItem(position));
                return;
        }
    }
}

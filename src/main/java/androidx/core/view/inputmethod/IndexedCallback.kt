package androidx.core.view.inputmethod

import com.dorsano.activity.PersonalDataActivity
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener

/**
 * The app's date-picked listener of this name (kind 5: the birthday on the personal data screen,
 * written as yyyy-MM-dd; the save button sends it).
 */
class IndexedCallback(val kind: Int, val target: Any) : OnDatePickedListener {
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        val me = target as PersonalDataActivity
        me.binding.tvBirthday.text = "$year-${month.toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}"
    }
}

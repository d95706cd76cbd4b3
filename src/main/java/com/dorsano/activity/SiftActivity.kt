/*
 * Filter screen whose radio group chooses a time range, and the reset button, the confirm button
 * and each radio button send clicks to listener objects that receive this activity. timeIndex
 * starts at 4 and is replaced by the "timeIndex" extra, which also defaults to 4.
 */
package com.dorsano.activity

import android.os.Bundle
import android.widget.RadioButton
import com.dorsano.databinding.ActivitySiftBinding
import app.async.ClickHandler
import app.async.PeriodFilterListener
import app.async.ViewClickListener2
import app.ui.BaseBindingActivity

/**
 * 类说明：筛选
 */
class SiftActivity : BaseBindingActivity<ActivitySiftBinding>(ActivitySiftBinding::inflate) {
    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Public field, so the listeners holding this activity can read and update the chosen range.
     */
    @JvmField var timeIndex = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            setTitleBar("筛选")

            btnReset.setOnClickListener(ViewClickListener2(14, this@SiftActivity))

            btnConfirm.setOnClickListener(ClickHandler(10, this@SiftActivity))

            // Every child of rg is cast to RadioButton, so any other child type throws a
            // ClassCastException.
            for (i in 0 until rg.childCount) {
                val checkBox = rg.getChildAt(i) as RadioButton
                checkBox.setOnClickListener(PeriodFilterListener(checkBox,this@SiftActivity))
            }

            // 设置选中
            timeIndex = intent.getIntExtra("timeIndex", 4)
            // There is no else branch, so 4 or any value outside 1 to 3 checks no button here.
            when (timeIndex) {
                1 -> rbWithinOne.isChecked = true
                2 -> rbWithinThree.isChecked = true
                3 -> rbWithinSix.isChecked = true
            }
        }
    }
}

/*
 * Lists a task's participants in a RecyclerView whose rows carry a delete icon. The task id and
 * the user id list come from the intent. ParticipantListLoader2 runs in a lifecycle coroutine with
 * this activity. The back icon and each row's delete icon go to listeners that receive this
 * activity and an integer code.
 */
package com.dorsano.activity

import app.adapter.ParticipantDeleteAdapter
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseBindingActivity
import app.async.ParticipantListLoader2
import app.async.ViewClickListener
import com.dorsano.R
import com.dorsano.databinding.ActivityParticipantDeleteBinding
import com.dorsano.entity.TaskParticipantList
import kotlinx.coroutines.launch

/**
 * The base class builds the view binding through this inflater function.
 */
class ParticipantDeleteActivity : BaseBindingActivity<ActivityParticipantDeleteBinding>(object :
    (LayoutInflater) -> ActivityParticipantDeleteBinding {
    override fun invoke(inflater: LayoutInflater): ActivityParticipantDeleteBinding {
        return ActivityParticipantDeleteBinding.inflate(inflater)
    }

}) {

    @JvmField
    var participants: MutableList<TaskParticipantList.Data> = ArrayList()
    // Built on the first getAdapter call with the list that participants points to at that moment;
    // reassigning participants afterwards does not change the adapter's list.
    private val adapterLazy by lazy {
        ParticipantDeleteAdapter(participants)
    }

    @JvmField
    var taskId = 0

    var dialogBuilder: AlertDialog.Builder? = null


    @JvmField
    var userIds = arrayListOf<Int>();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar("参与人列表", rightTitle = null, isShowBackIcon = true)

        taskId = intent.getIntExtra("taskId", 0)
        // A missing extra gives null, and the cast to a non-null ArrayList then throws.
        userIds = intent.getIntegerArrayListExtra("userIdList") as ArrayList<Int>

        lifecycleScope.launch(block = ParticipantListLoader2(this, null))

        binding.include.ivBack.setOnClickListener(ViewClickListener(this, 1))

        // 列表
        binding.rv.run {
            layoutManager = LinearLayoutManager(this@ParticipantDeleteActivity)
            adapter = this@ParticipantDeleteActivity.getAdapter()
        }
        getAdapter().setNewData(participants)
        // Only taps on iv_delete inside a row reach the child-click listener set below.
        getAdapter().addChildClickViewIds(R.id.iv_delete)
        // 列表点击事件
        getAdapter().setOnItemChildClickListener(androidx.core.view.inputmethod.PickAndRowListener(4, this@ParticipantDeleteActivity))

    }


    fun getAdapter() = adapterLazy

    companion object {
        /** Read by the Java listeners before they touch the activity. */
        const val DEFAULT_INT = 0
    }
}

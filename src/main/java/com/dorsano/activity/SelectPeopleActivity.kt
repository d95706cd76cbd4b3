/*
 * Shows a searchable participant list, and the RecyclerView, search box and confirm button each
 * hand their events to a listener object that receives this activity. The adapter is built from
 * the same list instance that participants holds, and a coroutine started in onCreate does the
 * loading. The selected user ids come from the launching intent.
 */
package com.dorsano.activity

import app.adapter.SelectPeopleAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsano.databinding.ActivitySelectPeopleBinding
import com.dorsano.entity.ParticipantBean
import app.async.ParticipantListLoader
import app.async.SearchTextWatcher
import app.async.ViewClickListener2
import kotlinx.coroutines.launch
import w.ListenerDispatcher
import app.ui.BaseBindingActivity

class SelectPeopleActivity : BaseBindingActivity<ActivitySelectPeopleBinding>(ActivitySelectPeopleBinding::inflate) {

    var participants = mutableListOf<ParticipantBean.Data>()
    /**
     * The lazy delegate builds the adapter on first access in onCreate, capturing the list
     * participants refers to then, so reassigning participants afterwards does not change the
     * adapter's list.
     */
    val adapter: SelectPeopleAdapter by lazy { SelectPeopleAdapter(participants as MutableList<Any>) }
    var userIds = arrayListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar("选择参与人", "确定")

        binding.include.ivBack.setOnClickListener { finish()}
        binding.include.tvRight.setOnClickListener(ViewClickListener2(12, this))

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter.setList(participants)
        adapter.setOnItemClickListener(ListenerDispatcher(8, this))

        binding.edt.addTextChangedListener (SearchTextWatcher (this))

        // 加载参与人
        lifecycleScope.launch(block = ParticipantListLoader(this, null))

        // This is read after the loader coroutine is launched; a missing "userIdList" extra
        // returns null, and the non-null cast then throws, so callers must always supply it.
        userIds = intent.getIntegerArrayListExtra("userIdList") as ArrayList<Int>
    }

    companion object {
        /** Read by the Java listeners before they touch the activity. */
        const val DEFAULT_VALUE = 0
    }
}

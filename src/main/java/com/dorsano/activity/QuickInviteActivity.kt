/*
 * Shows the quick invite screen. onCreate reads the taskId extra, then starts an
 * InvitationCodeFetch inside a coroutine tied to the activity's lifecycle, so the coroutine is
 * cancelled when the activity is destroyed. It also sets the spacing of the ChangeTextViewSpace
 * view and attaches the back handler.
 */
package com.dorsano.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.async.InvitationCodeFetch
import app.async.ViewClickListener2
import app.ui.BaseBindingActivity
import com.dorsano.R
import com.dorsano.databinding.ActivityQuickInviteBinding
import com.dorsano.widget.ChangeTextViewSpace
import kotlinx.coroutines.launch

class QuickInviteActivity : BaseBindingActivity<ActivityQuickInviteBinding>(ActivityQuickInviteBinding::inflate) {
    companion object {
        const val defaultInt=0
    }

    var textSpaceView: ChangeTextViewSpace? = null
    /**
     * Taken from the taskId extra in onCreate; 0 when the extra is missing.
     */
    @JvmField var taskId =0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.also {
            taskId = it.getIntExtra("taskId", 0)
        }
        // lifecycleScope lets the suspend execute call run without blocking onCreate.
        lifecycleScope.launch {
            doTasks(false){InvitationCodeFetch(this@QuickInviteActivity)}
        }
        textSpaceView = findViewById(R.id.ctv)
        // textSpaceView is looked up by id rather than through binding, so it must exist in the
        // layout.
        textSpaceView!!.setSpacing(40f)
        binding.ivBack.setOnClickListener(ViewClickListener2(7,this@QuickInviteActivity))
    }

    // Runs the loader the block builds; the flag is not used.
    private suspend fun doTasks(flag: Boolean, block: () -> InvitationCodeFetch) = block().execute()
}

/*
 * Shows the "my" page: profile header, personal or organization details, and entry points to
 * trajectory, tasks, vehicles, devices, SIM, members and settings. Each entry's click goes to a
 * shared listener class, with an int code that picks the action. refreshUserInfo reads the current
 * user from AppGlobals and fills the views; it runs in onCreate and again in onRestart, so changes
 * made on other screens show on return. The back key either rebuilds HomeActivity as a fresh task
 * or finishes, depending on fromHomePage.
 */
package com.dorsano.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import app.async.MenuClickListener
import app.async.MyActivityClickListener
import app.async.MyActivityClickListener2
import app.ui.BaseBindingActivity
import com.bumptech.glide.Glide
import com.dorsano.databinding.ActivityMyBinding
import com.dorsano.entity.LoginBean
import app.storage.AppGlobals

/*
 * 我的界面
 */
class MyActivity : BaseBindingActivity<ActivityMyBinding>(ActivityMyBinding::inflate){

    /**
     * Starts as an empty UserInfo and is replaced on every refreshUserInfo call.
     */
    @JvmField
    var userInfo : LoginBean.Data.UserInfo = LoginBean.Data.UserInfo()
    /**
     * Not set in this class; when true, back opens HomeActivity instead of returning to the
     * previous screen.
     */
    @JvmField
    var fromHomePage = false
    @JvmField
    val context: Context = this

    companion object {
        const val REQUEST_CODE = 0
    }
    var isPersonal = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener(MenuClickListener(this, 0))
        binding.llMyTrajectory.setOnClickListener(MenuClickListener(this, 1))
        binding.llMyTask.setOnClickListener(MyActivityClickListener2(this, 1))
        binding.tvMyVehicle.setOnClickListener(MyActivityClickListener(this, 1))
        binding.tvMyDevice.setOnClickListener(MenuClickListener(this, 2))
        binding.tvMySim.setOnClickListener(MyActivityClickListener2(this, 2))
        binding.llMyMember.setOnClickListener(MyActivityClickListener(this, 2))
        binding.llSetting.setOnClickListener(MenuClickListener(this, 3))
        binding.clEdit.setOnClickListener(MyActivityClickListener2(this, 3))
        binding.tvLogin.setOnClickListener(MyActivityClickListener(this, 3))
        binding.tvPersonal.setOnClickListener(MyActivityClickListener2(this, 0))
        binding.tvOrganizationName.setOnClickListener(MyActivityClickListener(this, 0))
        refreshUserInfo()
    }
    /**
     * Back is consumed here without calling super, so the base class never handles this key press.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (fromHomePage) {
                val intent = Intent(context,HomeActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, this
                    // one included, and makes HomeActivity the only one.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
            }else finish()
           return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        super.onRestart()
        refreshUserInfo()
    }

    /**
     * The cast throws if the stored user is not a LoginBean.Data.UserInfo.
     */
    fun refreshUserInfo() {
        userInfo = AppGlobals.userInfo() as LoginBean.Data.UserInfo
        // When avatar is null or empty, no load is made, so ivAvatar keeps whatever it showed
        // before.
        if (!userInfo.avatar.isNullOrEmpty())
            Glide.with(this).load(userInfo.avatar).into(binding.ivAvatar)
        // A null organization shows the personal block; any non-null value shows the organization
        // block and its labelled fields instead.
        if (userInfo.organization==null) binding.llPersonal.visibility = View.VISIBLE
        else {
            binding.llOrganization.visibility = View.VISIBLE
            binding.tvOrganizationName.text = userInfo.organizationName
            binding.tvOrganizationTaxId.text = "税号："+ userInfo.taxId
            binding.tvOrganizationBankName.text = "银行账号：" + userInfo.bankAccount
            binding.tvOrganizationBankNumber.text = "开户行：" + userInfo.bankName
            binding.tvOrganizationRegisteredAddress.text = "注册地址：" + userInfo.registeredAddress
        }
        // With isTemp set, the login button is shown and the profile edit area is hidden;
        // otherwise the reverse, so exactly one of the two is visible.
        if (AppGlobals.mv.decodeBool("isTemp")){
            binding.tvLogin.visibility = View.VISIBLE
            binding.clEdit.visibility = View.GONE
        } else {
            binding.tvLogin.visibility = View.GONE
            binding.clEdit.visibility = View.VISIBLE
        }
        binding.tvNickName.text = userInfo.nickName
        // Kotlin string concatenation prints a null userCode as "null" after the label.
        binding.tvUserCode.text = "云和号：" + userInfo.userCode
    }
}

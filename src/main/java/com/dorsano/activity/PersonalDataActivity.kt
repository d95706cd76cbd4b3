/*
 * Shows the logged-in user's profile for editing and sends each action to a listener chosen by an
 * integer code. onCreate attaches the save, avatar, gender and birthday listeners, then
 * bindUserInfo copies the user record from AppGlobals into the form. The listeners receive the
 * activity and can reach its binding through getBinding, along with the shared userInfo and
 * dialogBuilder fields.
 */
package com.dorsano.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import app.ui.BaseBindingActivity
import app.async.BirthdayClickListener
import app.async.ClickHandler
import app.async.ViewClickListener
import com.bumptech.glide.Glide
import com.dorsano.databinding.ActivityPersonalDataBinding
import com.dorsano.entity.LoginBean
import app.storage.AppGlobals

class PersonalDataActivity : BaseBindingActivity<ActivityPersonalDataBinding>(object : (LayoutInflater) -> ActivityPersonalDataBinding  {
    override fun invoke(inflater: LayoutInflater) = ActivityPersonalDataBinding.inflate(inflater)
} ) {

    @JvmField
    var dialogBuilder: AlertDialog.Builder? = null

    // 获取个人资料
    @JvmField
    var userInfo: LoginBean.Data.UserInfo = LoginBean.Data.UserInfo(0)
    companion object {
        const val DEFAULT_INT = 0

        @JvmStatic
        fun getBinding(activity: PersonalDataActivity) = activity.binding
    }

    // 绑定用户信息
    public fun bindUserInfo() {
        // The cast throws if AppGlobals returns null or another type.
        userInfo = AppGlobals.userInfo() as LoginBean.Data.UserInfo
        // 头像
        if (!userInfo.avatar.isNullOrEmpty()) Glide.with(this@PersonalDataActivity).load(userInfo.avatar).into(binding.ivAvatar)
        // 昵称
        binding.edtNickName.setText(userInfo.nickName)
        // 个人简介
        binding.edtPersonalProfile.setText(userInfo.personalProfile)
        // 性别
        binding.tvGender.text = when(userInfo.gender) {
            1 -> "男"
            2 -> "女"
            else -> "未知"
        }
        // 生日
        binding.tvBirthday.text = if (!userInfo.birthday.isNullOrEmpty()) userInfo.birthday!!.substring(0,10) else ""
        // 手机号
        binding.tvPhone.text = userInfo.phone
        // 身份证号
        binding.edtIdentityNumber.setText(userInfo.identityNumber)
        // 联系地址
        binding.edtAddress.setText(userInfo.address)
        // 车辆信息
        binding.edtVehicleInfo.setText(userInfo.vehicleInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar("个人资料设置", rightTitle = "保存")
        /**
         *  保存事件
         *  0: 保存
         */
        binding.include.tvRight.setOnClickListener(BirthdayClickListener(this@PersonalDataActivity, 0))
        /**
         *  事件处理
         *  5: 选择头像
         */
        binding.tvChangeAvatar.setOnClickListener(ClickHandler(5, this@PersonalDataActivity))
        /**
         *  事件监听
         *  2: 修改性别
         */
        binding.tvGender.setOnClickListener(ViewClickListener(this@PersonalDataActivity, 2))
        /**
         *  事件监听
         *  1：修改生日
         */
        binding.tvBirthday.setOnClickListener(BirthdayClickListener(this@PersonalDataActivity, 1))
        // 用户信息绑定
        bindUserInfo()
    }
}

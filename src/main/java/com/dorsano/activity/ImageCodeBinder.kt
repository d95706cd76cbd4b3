/*
 * Takes each ImageValidCode the login captcha request emits, stores its key on the LoginActivity
 * for the later login call, and draws its decoded Base64 image into that activity's captcha view.
 */
package com.dorsano.activity

import android.graphics.BitmapFactory
import android.util.Base64
import com.bumptech.glide.Glide
import com.dorsano.entity.ImageValidCode
import kotlinx.coroutines.flow.FlowCollector

class ImageCodeBinder(private val activity: LoginActivity) :FlowCollector<ImageValidCode>{

    override suspend fun emit(value: ImageValidCode) {
        activity.imageCaptchaKey = value.data.validKey
        // Only the text between the first and second comma is kept, which drops the prefix before
        // the Base64 payload; a value with no comma throws IndexOutOfBoundsException.
        val base64Str = value.data.validImage.split(",")[1]
        val bytes = Base64.decode(base64Str, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        Glide.with(activity).load(bitmap).into(activity.binding.ivCaptcha)
    }

}

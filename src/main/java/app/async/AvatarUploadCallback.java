/*
 * Collects the server response to an avatar upload for PersonalDataActivity. On code 200 it shows
 * the picked local image in the avatar view with Glide and stores the returned path, prefixed with
 * the server base address, on the user's info; any other code changes nothing, and emit returns
 * Unit either way.
 */
package app.async;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.dorsano.activity.PersonalDataActivity;
import com.dorsano.databinding.ActivityPersonalDataBinding;
import com.dorsano.entity.BaseResponseList;
import com.dorsano.entity.LoginBean;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AvatarUploadCallback<T> implements FlowCollector {
    public final PersonalDataActivity activity;
    public final Uri uri;

    public AvatarUploadCallback(PersonalDataActivity personalDataActivity, Uri uri) {
        this.activity = personalDataActivity;
        this.uri = uri;
    }

    @Override // flowimpl.FlowEmitter
    public final Object emit(Object obj, Continuation continuation) {
        BaseResponseList baseResponseList = (BaseResponseList) obj;
        if (baseResponseList.getCode() == 200) {
            PersonalDataActivity personalDataActivity = this.activity;
            Glide.with(personalDataActivity).load(this.uri).into(((ActivityPersonalDataBinding) personalDataActivity.getBinding()).ivAvatar);
            LoginBean.Data.UserInfo userInfo = personalDataActivity.userInfo;
            // The first data entry loses its first character before it is joined to
            // ServerAddresses.api, so "/a.png" becomes "a.png"; an empty data list or an empty
            // string throws here.
            String substring = ((String) baseResponseList.getData().get(0)).substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            userInfo.setAvatar(com.amap.api.col._3nsl.ServerAddresses.api + substring);
        }
        return Unit.INSTANCE;
    }
}

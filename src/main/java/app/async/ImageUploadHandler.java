/*
 * Collects the server reply to a trip photo upload for the trip-adding screen. On code 200 it
 * builds a photo URL from the API base address and the first returned path. It stores that URL as
 * the trip's only photo and previews the local image with Glide. Any other code shows the server
 * message in the shared toast. It returns Unit without suspending.
 */
package app.async;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.amap.api.col._3nsl.ServerAddresses;
import com.dorsano.MyApplication;
import com.dorsano.activity.TripAddActivity;
import com.dorsano.databinding.ActivityTripAddBinding;
import com.dorsano.entity.BaseResponseList;

import app.toast.ToastHolder;

import java.util.ArrayList;

public final class ImageUploadHandler implements kotlinx.coroutines.flow.FlowCollector {

    public final TripAddActivity activity;
    public final Uri imageUri;

    public ImageUploadHandler(TripAddActivity tripAddActivity, Uri uri) {
        this.activity = tripAddActivity;
        this.imageUri = uri;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        BaseResponseList baseResponseList = (BaseResponseList) value;
        if (baseResponseList.getCode() == 200) {
            ArrayList arrayList = new ArrayList();
            // Only the first returned path is used, and the data list is read without a size
            // check.
            String path = (String) baseResponseList.getData().get(0);
            // The first character is dropped before joining, so a returned path like /img/a.jpg is
            // appended to the base address as img/a.jpg.
            String substring = path.substring(1);
            arrayList.add(ServerAddresses.api + substring);
            TripAddActivity tripAddActivity = this.activity;
            // The new one-item list replaces any earlier photo list on the trip rather than adding
            // to it.
            tripAddActivity.trip.setTripPhotoList(arrayList);
            // The preview loads the local Uri that was uploaded, not the server URL just stored.
            com.bumptech.glide.Glide.with(tripAddActivity).load(imageUri).into(((ActivityTripAddBinding) tripAddActivity.getBinding()).iv);
        } else {
            String message = baseResponseList.getMessage();
            Context context = MyApplication.instance;
            if (context.getApplicationContext() == null) {
                return kotlin.Unit.INSTANCE;
            }
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.setText(message);
            } else {
                ToastHolder.toast = Toast.makeText(MyApplication.instance, message, 0);
            }
            Toast toast2 = ToastHolder.toast;
            toast2.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}

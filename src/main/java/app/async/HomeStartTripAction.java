/*
 * Runs when a trip is to be started from the home screen, as a no-argument function returning
 * Unit. With at least one task, it shows a follow-cancel dialog while following is on, or else a
 * task selection dialog wired with two listeners. With no tasks it shows a short toast whose
 * message depends on the "isTemp" flag in the shared MMKV store. The toast goes through
 * ToastHolder, so one held Toast is created once and then only has its text replaced.
 */
package app.async;

import android.content.Context;
import android.widget.Toast;


import com.tencent.mmkv.MMKV;
import com.dorsano.MyApplication;
import com.dorsano.activity.HomeActivity;

import app.toast.ToastHolder;
import app.storage.AppGlobals;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.TaskSelectDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeStartTripAction extends Lambda implements Function0 {
   public final HomeActivity activity;
   
   public HomeStartTripAction(HomeActivity activity) {
      super(0);
      this.activity = activity;
   }
   
   @Override
   public final Object invoke() {
      if (this.activity.taskList.size() > 0) {
         // While following is on, the task dialog is not offered; the user is first asked about
         // cancelling the follow.
         if (this.activity.isFollowing) {
            this.activity.showFollowCancelDialog();
         } else {
            // The dialog gets the activity's own taskList, the same list DialogTaskSelectListener
            // indexes into when an item is clicked.
            TaskSelectDialog dialog = new TaskSelectDialog(this.activity, this.activity.taskList);
            dialog.show();
            dialog.itemSelectListener = new HomeItemSelectListener(dialog, this.activity);
            dialog.itemClickListener = new DialogTaskSelectListener(dialog, this.activity);
         }
      } else {
         MMKV mv = AppGlobals.mv;
         // AppGlobals.mv must be set before this action runs. Otherwise the late-init check throws
         // UninitializedPropertyAccessException, and the throw null after it is never reached.
         if (mv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mv");
            throw null;
         }
         String message;
         Toast toast;
         Toast shown;
         // A true "isTemp" flag selects the prompt to log in first; false selects the message that
         // there is no ongoing activity.
         if (mv.decodeBool("isTemp")) {
            Context context = MyApplication.instance;
            Intrinsics.checkNotNull(context);
            // The toast is shown only when the application instance has an application context. A
            // null MyApplication.instance fails checkNotNull before this test.
            if (context.getApplicationContext() != null) {
               toast = ToastHolder.toast;
               message = "请先登录";
               if (toast != null) {
                  toast.setText((CharSequence)message);
               } else {
                  ToastHolder.toast = Toast.makeText(MyApplication.instance, (CharSequence)message, Toast.LENGTH_SHORT);
               }

               shown = ToastHolder.toast;
               Intrinsics.checkNotNull(shown);
               shown.show();
            }
         } else {
            Context context = MyApplication.instance;
            Intrinsics.checkNotNull(context);
            if (context.getApplicationContext() != null) {
               toast = ToastHolder.toast;
               message = "您没有进行中的活动";
               if (toast != null) {
                  toast.setText((CharSequence)message);
               } else {
                  ToastHolder.toast = Toast.makeText(MyApplication.instance, (CharSequence)message, Toast.LENGTH_SHORT);
               }

               shown = ToastHolder.toast;
               Intrinsics.checkNotNull(shown);
               shown.show();
            }
         }
      }

      return Unit.INSTANCE;
   }
}

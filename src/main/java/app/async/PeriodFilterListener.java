/*
 * Reacts to taps on a time-range radio button in the filter screen. It maps the button's label to
 * a timeIndex on the SiftActivity and echoes the label in a short toast. "1个月内" sets 1, "3个月内"
 * sets 2 and "6个月内" sets 3. Any other label leaves timeIndex unchanged.
 */
package app.async;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;


import com.dorsano.MyApplication;
import com.dorsano.activity.SiftActivity;

import app.toast.ToastHolder;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodFilterListener implements DialogInterface.OnClickListener, View.OnClickListener {

   public final RadioButton button;
   public final SiftActivity activity;

   public PeriodFilterListener(RadioButton button, SiftActivity activity) {
      this.button = button;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public final void onClick(View view) {
      String period = this.button.getText().toString();
      // The case constants are the String.hashCode values of the three labels. equals() guards
      // each case, so a different string with the same hash does not count as a match.
      switch(period.hashCode()) {
      case 21527894:
         if (period.equals("1个月内")) {
            this.activity.timeIndex = 1;
         }
         break;
      case 21587476:
         if (period.equals("3个月内")) {
            this.activity.timeIndex = 2;
         }
         break;
      case 21676849:
         if (period.equals("6个月内")) {
            this.activity.timeIndex = 3;
         }
      }
      // The toast repeats the label on every tap, including labels that matched no case.
      String message = this.button.getText().toString();
      Context context = MyApplication.instance;
      Intrinsics.checkNotNull(context);
      if (context.getApplicationContext() != null) {
         Toast current = ToastHolder.toast;
         // The shared ToastHolder.toast is created on first use; after that only its text is
         // replaced before it is shown.
         if (current == null) {
            ToastHolder.toast = Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT);
         } else {
            current.setText(message);
         }
         Toast toast = ToastHolder.toast;
         Intrinsics.checkNotNull(toast);
         toast.show();
      }
   }
}

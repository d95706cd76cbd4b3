/*
 * Connects the trip editing screen to the trip description editor. createIntent passes the current
 * text to the editor under "text". parseResult writes the returned text into the trip's
 * description list at currentIndex, appending when that index equals the list size, then refreshes
 * the adapter and returns the text. A result other than RESULT_OK changes nothing and returns an
 * empty string.
 */
package app.async;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dorsano.activity.ActivityTripDescribeActivity;
import com.dorsano.activity.TripAddActivity;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class TripDescribeContract extends ActivityResultContract {
   public final TripAddActivity activity;
   
   public TripDescribeContract(TripAddActivity activity) {
      super();
      this.activity = activity;
   }
   
   @Override
   public final Intent createIntent(Context context, Object input) {
      // The input must be a String; any other type throws ClassCastException at this cast.
      String text = (String) input;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(text, "input");
      // The intent is built from the held activity rather than from the context argument, though
      // that argument is still checked for null.
      Intent intent = new Intent(this.activity, ActivityTripDescribeActivity.class);
      intent.putExtra("text", text);
      return intent;
   }
   
   /**
    * On RESULT_OK, a missing intent or "text" extra throws at checkNotNull.
    */
   @Override
   public final Object parseResult(int resultCode, Intent intent) {
      String text;
      if (resultCode == Activity.RESULT_OK) {
         if (intent != null) {
            text = intent.getStringExtra("text");
         } else {
            text = null;
         }
         
         Intrinsics.checkNotNull(text);
         TripAddActivity tripAdd = this.activity;
         Log.e(tripAdd.tag, "parseResult1: " + tripAdd.trip);
         // An index equal to the size means a new entry. With 3 descriptions, index 3 appends a
         // fourth, while index 1 replaces the second. An index above the size, or a negative one,
         // makes set throw IndexOutOfBoundsException.
         if (tripAdd.currentIndex == tripAdd.trip.getTripDescribeList().size()) {
            tripAdd.trip.getTripDescribeList().add(text);
         } else {
            tripAdd.trip.getTripDescribeList().set(tripAdd.currentIndex, text);
         }

         // The adapter gets the trip's list after each change, so it shows the new or edited
         // entry.
         tripAdd.getAdapter().setList(tripAdd.trip.getTripDescribeList());
         String message = "parseResult2: " + tripAdd.trip.getTripDescribeList();
         Log.e(tripAdd.tag, message);
      } else {
         text = "";
      }
      
      return text;
   }
}

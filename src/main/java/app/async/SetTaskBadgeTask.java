/*
 * Coroutine body that updates the home screen's "executing" count badge, the same way the message
 * badge is built but using tvExecutingNum. A zero count hides the view; a nonzero count shows a
 * red number badge drawn over a one-space span. create copies the count and activity into a new
 * instance, and invoke runs it immediately.
 */
package app.async;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import com.dorsano.activity.HomeActivity;
import com.dorsano.databinding.ActivityHomeBinding;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dorsano.activity.HomeActivity$setTaskBadge$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class SetTaskBadgeTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Zero hides the badge; every other value, negatives included, is drawn as a number.
    public final int badgeCount;
    public final HomeActivity activity;

    public SetTaskBadgeTask(int i, HomeActivity homeActivity, kotlin.coroutines.Continuation<? super SetTaskBadgeTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.badgeCount = i;
        this.activity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTaskBadgeTask) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Only the count and the activity pass into the copy; the scope object is not used.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SetTaskBadgeTask(this.badgeCount, this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here and the view stays untouched.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.badgeCount;
        HomeActivity homeActivity = this.activity;
        if (i != 0) {
            cn.nekocode.badge.BadgeDrawable.Builder builder = new cn.nekocode.badge.BadgeDrawable.Builder();
            builder.type(cn.nekocode.badge.BadgeDrawable.TYPE_NUMBER);
            builder.number(i);
            builder.badgeColor(androidx.core.content.ContextCompat.getColor(homeActivity, com.dorsano.R.color.red_EE4638));
            cn.nekocode.badge.BadgeDrawable badgeDrawable = builder.build();
            SpannableString spannableString = new SpannableString(" ");
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed next to the span does not pick it up;
            // alignment 0 is ALIGN_BOTTOM.
            spannableString.setSpan(new ImageSpan(badgeDrawable, 0), 0, spannableString.length(), 33);
            // The span uses these bounds for its size; a drawable with empty bounds would render
            // as nothing.
            badgeDrawable.setBounds(0, 0, badgeDrawable.getIntrinsicWidth(), badgeDrawable.getIntrinsicHeight());
            CharSequence concat = TextUtils.concat(spannableString);
            SpannableString spannableString2 = new SpannableString(concat);
            // Turned visible here because an earlier call with count 0 may have set it GONE.
            HomeActivity.accessBinding(homeActivity).tvExecutingNum.setVisibility(View.VISIBLE);
            ((ActivityHomeBinding) homeActivity.getBinding()).tvExecutingNum.setText(spannableString2);
        } else {
            HomeActivity.accessBinding(homeActivity).tvExecutingNum.setVisibility(View.GONE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

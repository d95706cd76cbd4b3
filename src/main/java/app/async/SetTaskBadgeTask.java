package app.async;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.dorsano.activity.HomeActivity;
import com.dorsano.databinding.ActivityHomeBinding;

/**
 * Coroutine body that shows badgeCount as a red drawable inside tvExecutingNum, or hides the view
 * when the count is zero.
 */
@q3.e_2(c = "com.dorsano.activity.HomeActivity$setTaskBadge$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class SetTaskBadgeTask extends q3.i_2 implements u3.p_2 {
    public final int badgeCount;
    public final HomeActivity activity;

    public SetTaskBadgeTask(int i, HomeActivity homeActivity, o3.d_2<? super SetTaskBadgeTask> continuation) {
        super(2, (o3.d_2) continuation);
        this.badgeCount = i;
        this.activity = homeActivity;
    }

    @Override // u3.p_2
    public final Object g(Object obj, Object obj2) {
        return ((SetTaskBadgeTask) (Object) j((d4.x_2) obj, (o3.d_2) obj2)).p(l3.g_2.a);
    }

    @Override // q3.i_2
    public final o3.d_2<l3.g_2> j(Object obj, o3.d_2<?> continuation) {
        return (o3.d_2<l3.g_2>) (o3.d_2) new SetTaskBadgeTask(this.badgeCount, this.activity, (o3.d_2) continuation);
    }

    @Override // q3.i_2
    public final Object p(Object obj) {
        androidx.activity.n_2.I(obj);
        int i = this.badgeCount;
        HomeActivity homeActivity = this.activity;
        // Any non-zero count, a negative one included, shows the badge; zero hides it with GONE
        // (8), freeing its layout space.
        if (i != 0) {
            d1.a_2.a_3 builder = new d1.a_2.a_3();
            builder.a = 1;
            builder.b = i;
            // read only for its class-initialisation side effect
            Object compatState = x.a_2.a;
            builder.d = x.a_2.d_2.a(homeActivity, com.dorsano.R.color.red_EE4638);
            d1.a_2 badgeDrawable = new d1.a_2(builder);
            SpannableString spannableString = new SpannableString(" ");
            // The span covers the single placeholder space; flag 33 is SPAN_INCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(new ImageSpan(badgeDrawable, 0), 0, spannableString.length(), 33);
            // ImageSpan sizes itself from the drawable's bounds, so they must be set or the badge
            // draws at zero size.
            badgeDrawable.setBounds(0, 0, badgeDrawable.e, badgeDrawable.f);
            CharSequence concat = TextUtils.concat(spannableString);
            SpannableString spannableString2 = new SpannableString(concat);
            HomeActivity.accessBinding(homeActivity).tvExecutingNum.setVisibility(0);
            ((ActivityHomeBinding) homeActivity.getBinding()).tvExecutingNum.setText(spannableString2);
        } else {
            HomeActivity.accessBinding(homeActivity).tvExecutingNum.setVisibility(8);
        }
        return l3.g_2.a;
    }
}

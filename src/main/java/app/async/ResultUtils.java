/*
 * Static helpers for mapping result codes, combining hashes and joining strings. The class also
 * implements an item click callback and an activity result callback, and neither callback acts on
 * what it receives.
 */
package app.async;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;


/** Static helpers plus no-op item click and activity result callbacks. */
public final class ResultUtils implements com.chad.library.adapter.base.listener.OnItemClickListener, ActivityResultCallback {

    /**
     * Maps 1 to -1, 2 to 0 and 3 to 1. Any other code reaches the throw statement, and throwing
     * null raises a NullPointerException.
     */
    public static int mapCode(int resultCode) {
        if (resultCode == 1) {
            return -1;
        }
        if (resultCode == 2) {
            return 0;
        }
        if (resultCode == 3) {
            return 1;
        }
        throw null;
    }

    /**
     * Integer.hashCode returns its argument unchanged, so this is (base + value) * prime in int
     * arithmetic, which wraps on overflow. For example, base 7, value 3 and prime 31 give 310.
     */
    public static int hashCombine(int base, int value, int prime) {
        return (Integer.hashCode(base) + value) * prime;
    }

    public static StringBuilder concatStrings(String s1, String s2, String s3, String s4, String s5) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb;
    }

    /** Same as hashCombine. */
    public static int b(int base, int value, int prime) {
        return hashCombine(base, value, prime);
    }

    /** Same as concatStrings. */
    public static StringBuilder c(String s1, String s2, String s3, String s4, String s5) {
        return concatStrings(s1, s2, s3, s4, s5);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * The result is only cast to String, so a result of any other type throws ClassCastException.
     */
    @Override
    public void onActivityResult(Object result) {
        String str = (String) result;
    }
}

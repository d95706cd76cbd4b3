/*
 * When the verification code has been fully entered, builds and shows a non-cancelable dialog that
 * confirms account deletion. The cancel button gets ListDialogClickListener(1). The confirm button
 * gets LogoffConfirmListener carrying the entered code, so the code travels only through the
 * confirm path.
 */
package app.async;

import android.app.AlertDialog;

import com.dorsano.R;
import com.dorsano.activity.LogoffVerCodeActivity;
import com.dorsano.widget.VerCodeInputView;
import kotlin.jvm.internal.Intrinsics;

/**
 * 注销码验证监听器
 * 处理用户输入的注销验证码完成事件
 */
public final class LogoffCodeListener implements VerCodeInputView.CompleteListener {
    public final LogoffVerCodeActivity activity;


    public LogoffCodeListener(LogoffVerCodeActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onComplete(String codeInputContent) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // 创建确认对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialog);
        // Every later step reads the builder back from activity.dialogBuilder, so that field must
        // keep this builder until show() runs.
        activity.dialogBuilder = builder;
        builder.setTitle("注销账号");

        AlertDialog.Builder dialogBuilder = activity.dialogBuilder;
        Intrinsics.checkNotNull(dialogBuilder);
        dialogBuilder.setMessage("确认后您的账号将会立即被注销，手机号、昵称等将会被释放，账号相关资产、活动、轨迹等数据都会被清空。");

        AlertDialog.Builder dialogBuilder2 = activity.dialogBuilder;
        Intrinsics.checkNotNull(dialogBuilder2);
        dialogBuilder2.setNegativeButton(
                "取消",
                new ListDialogClickListener(1)
        );

        AlertDialog.Builder dialogBuilder3 = activity.dialogBuilder;
        Intrinsics.checkNotNull(dialogBuilder3);
        dialogBuilder3.setPositiveButton(
                "确认",
                new LogoffConfirmListener(activity, codeInputContent)
        );

        AlertDialog.Builder dialogBuilder4 = activity.dialogBuilder;
        Intrinsics.checkNotNull(dialogBuilder4);
        // With setCancelable(false), the back key and outside taps do not close the dialog, which
        // leaves the two buttons as the only way out.
        dialogBuilder4.setCancelable(false);

        AlertDialog.Builder dialogBuilder5 = activity.dialogBuilder;
        Intrinsics.checkNotNull(dialogBuilder5);
        dialogBuilder5.show();
    }
}

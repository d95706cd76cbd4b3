/*
 * Click handler for the trajectory selection list, switched on type. Type 0 joins the selected ids
 * with commas and saves that string under trajectoryId through AppGlobals. It then returns the id
 * list to the caller with RESULT_OK and closes the screen. Any other type empties the loaded
 * trajectories and reloads them with an empty id string.
 */
package app.async;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorsano.activity.PublishTaskActivity;
import com.dorsano.activity.TracksLoadAddListActivity;
import app.storage.AppGlobals;
import kotlin.jvm.internal.Intrinsics;

public final class TracksLoadClickListener2 implements View.OnClickListener {

    public final int type;

    public final TracksLoadAddListActivity activity;

    public TracksLoadClickListener2(TracksLoadAddListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // 根据type处理不同的点击事件
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // 构建ID列表字符串
                String idsString = "";
                // For example, ids [3, 7, 9] give "3,7,9" and a single id [5] gives "5". With
                // nothing selected the loop does not run and an empty string is saved.
                int size = activity.selectedIds.size();
                int lastPosition = size - 1;
                for (int index = 0; index < size; index++) {
                    if (index == lastPosition) {
                        // 最后一个元素不添加逗号
                        idsString = idsString + activity.selectedIds.get(index);
                    } else {
                        // 非最后一个元素添加逗号
                        idsString = idsString + activity.selectedIds.get(index) + ",";
                    }
                }

                // 记录拼接后的ID字符串
                AppGlobals.save(idsString, "trajectoryId");

                // 创建Intent并设置结果
                Intent intent = new Intent(activity, PublishTaskActivity.class);
                // The result intent carries the selected ids as an integer list extra, next to the
                // comma string saved above.
                intent.putIntegerArrayListExtra("trajectoryId", activity.selectedIds);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            default:
                // 重置列表并重新加载
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.trajectories.clear();
                activity.loadTrajectoriesWithIntentIds(/* intentIds= */ "");
                break;
        }
    }
}

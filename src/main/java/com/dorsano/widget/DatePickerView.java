/*
 * Vertical picker wheel that draws a list of strings centered in the view, with the selected item
 * largest and most opaque and its neighbours shrinking and fading with distance. Touch moves add
 * to scrollOffset, and once the offset passes half a row the selection steps by one. On release, a
 * Timer task posts to a Handler every 10 ms, and each message eases scrollOffset toward zero and
 * invalidates the view so onDraw repaints. In loop mode the list itself is rotated, so the
 * selected index stays put while the items wrap around.
 */
package com.dorsano.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorsano.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 主要用来解决手机滚动选择器的
 */
public final class DatePickerView extends View {

    public int width;//控件宽度
    public int height;//控件高度
    public float lastTouchY;//用于记录手指按下时的y坐标
    /**
     * Pixel shift of all rows from rest; a positive value means the content is dragged down.
     */
    public float scrollOffset;//移动/滚动的偏移量
    public int selectedIndex;//选中 中间位置的下标
    public ScrollTask scrollTask;//定时器任务
    public Timer timer;
    public boolean measured;//是否初始化完毕
    public Paint selectedPaint;//选中item的画笔
    public Paint unselectedPaint;//未选中item的画笔
    /**
     * Defaults only until onMeasure, which sets the max to height/7 and the min to half of that;
     * the row pitch used throughout is 2.8 × minTextSize.
     */
    public float maxTextSize = 80;//最大文字尺寸
    public float minTextSize = 40;//最小文字尺寸
    public final float maxAlpha = 255;//最大透明度
    public final float minAlpha = 120;//最小透明度

    public List<String> data;//显示的数据

    public boolean canScroll = true;

    public boolean isLoop = true;//是否循环滚动

    @SuppressLint("HandlerLeak")
    private final class ScrollHandler extends Handler {

        /**
         * Runs on the thread that created the view, so the timer's ticks change scrollOffset
         * there: each tick moves it 10 px toward zero, e.g. 25, 15, 5, then it snaps to 0 and the
         * task stops.
         */
        @Override
        public final void handleMessage(Message message) {
            if (Math.abs(scrollOffset) < 10) {
                scrollOffset = 0;

                if (scrollTask != null) {
                    TimerTask task = scrollTask;
                    task.cancel();
                    scrollTask = null;
                }

            } else {
                scrollOffset = scrollOffset - ((scrollOffset / Math.abs(scrollOffset)) * 10);
            }

            invalidate();
        }
    }

    /**
     * Runs on the Timer's thread and only posts an empty message, leaving all state changes to the
     * handler.
     */
    public static final class ScrollTask extends TimerTask {
        public final Handler mHander;

        @Override
        public final void run() {
            mHander.sendMessage(mHander.obtainMessage());
        }

        public ScrollTask(ScrollHandler handler) {
            super();
            mHander = handler;
        }
    }


    public final ScrollHandler scrollHandler;

    public DatePickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        scrollHandler = new ScrollHandler();
        timer = new Timer();
        data = new ArrayList();

        selectedPaint = new Paint(1);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));

        unselectedPaint = new Paint(1);
        unselectedPaint.setTextAlign(Paint.Align.CENTER);
        unselectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_CCCCCC));
    }

    public final void setOnSelectListener(OnSelectListener onSelectListener) {
    }

    /**
     * 设置数据，并且刷新界面
     */
    public final void setData(List<String> list) {
        // The list is kept by reference and rotations reorder it in place, so it must be mutable,
        // and the caller's list changes order.
        data = list;
        // Starts at a quarter of the size: 12 items select index 3.
        selectedIndex = list.size() / 4;
        invalidate();
    }

    /**
     * 选中指定位置的值
     *
     * @param position 要选中的值的下标
     */
    public final void setSelected(int position) {
        // Outside loop mode the index is stored unchecked, and onDraw reads
        // data.get(selectedIndex), so the index must lie within the list.
        selectedIndex = position;
        if (isLoop) {
            // Loop mode rotates the list until the requested item sits at index size/2: size 10
            // and position 7 give d = -2, and two forward rotations move the item from 7 to 5
            // while selectedIndex follows it.
            int d = data.size() / 2 - selectedIndex;
            int i = 0;
            if (d < 0) {
                int size = -d;
                while (i < size) {
                    rotateForward();
                    selectedIndex = (selectedIndex - 1);
                    i++;
                }
            } else if (d > 0) {
                int size = d;
                while (i < size) {
                    rotateBackward();
                    selectedIndex = (selectedIndex + 1);
                    i++;
                }
            }
        }
        invalidate();
    }


    /**
     * 选中指定字符串的值
     *
     * @param mSelectItem 要选中的值
     */
    public final void setSelected(String mSelectItem) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            // The first match wins; Objects.equals accepts a null item, and no match leaves the
            // selection unchanged.
            if (Objects.equals(data.get(i), mSelectItem)) {
                setSelected(i);
                return;
            }
        }
    }

    /**
     * 循环模式下把第一项移到末尾
     */
    public final void rotateForward() {
        if (isLoop && !data.isEmpty()) {
            String str = data.get(0);
            data.remove(0);
            data.add(str);
        }

    }

    /**
     * 循环模式下把最后一项移到开头
     */
    public final void rotateBackward() {
        if (isLoop && !data.isEmpty()) {
            String str = data.get(data.size() - 1);
            data.remove(data.size() - 1);
            data.add(0, str);
        }
    }

    /**
     * 核心方法。绘制，根据偏移量和index，结合移动规则判断衡量，绘制，并设置文字大小和透明度
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured) {
            // scale = max(0, 1 − (offset / (height/4))²): height 700 and offset 87.5 give ratio
            // 0.5, scale 0.75, text size 50 + 37.5 − 10 = 77.5 and alpha 221.
            float ratio = scrollOffset / (((float) height) / 4.0f);
            float pow = (float) (1 - Math.pow((double) ratio, 2.0d));
            float scale = pow < 0.0f ? 0.0f : pow;
            float textSize = ((maxTextSize - minTextSize) * scale + minTextSize) - ((float) 10);
            Log.d("gggg", textSize +"");
            selectedPaint.setTextSize(textSize);
            selectedPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
            float centerY = (float) (((double) height) / 2.0d + ((double) scrollOffset));
            Paint.FontMetricsInt fontMetricsInt = selectedPaint.getFontMetricsInt();
            // Subtracting the midpoint of the font's top and bottom puts the text's visual center
            // on centerY.
            float baseline = (float) (((double) centerY) - (fontMetricsInt.bottom / 2.0 + fontMetricsInt.top / 2.0));
            if (data.size() != 0) {
                canvas.drawText(data.get(selectedIndex), (float) (((double) width) / 2.0d), baseline, selectedPaint);
            }


            // Every item before and after the selection is drawn, including ones that fall off
            // screen.
            int i = 1;
            while (selectedIndex - i >= 0) {
                drawItem(canvas, i, -1);
                i++;
            }


            int below = 1;
            while (selectedIndex + below < data.size()) {
                drawItem(canvas, below, 1);
                below++;
            }
        }
    }

    /**
     * 绘制单个文字
     *
     * @param canvas    画布
     * @param rawOffset 偏移几个格子
     * @param direction 1 或 -1，表示在选中项的下方或上方
     */
    public final void drawItem(Canvas canvas, int rawOffset, int direction) {
        // Distance from the center row is k rows of pitch plus the drag, signed so that items both
        // above and below follow scrollOffset: min 50, k 1 and offset 0 give 140 px, scale 0.36
        // and size 58.
        float distance = (scrollOffset * direction) + (minTextSize * 2.8f * rawOffset);
        float ratio = distance / (height / 4.0f);
        float pow = (float) (1 - Math.pow((double) ratio, 2.0d));
        float scale = pow < 0.0f ? 0.0f : pow;
        float textSize = ((maxTextSize - minTextSize) * scale + minTextSize) - ((float) 10);
        unselectedPaint.setTextSize(textSize);
        unselectedPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        float centerY = (float) (height / 2.0 + direction * distance);
        Paint.FontMetricsInt fontMetricsInt = unselectedPaint.getFontMetricsInt();
        float baseline = (float) (((double) centerY) - (fontMetricsInt.bottom / 2.0 + fontMetricsInt.top / 2.0));
        canvas.drawText(data.get(selectedIndex + (rawOffset * direction)), (float) (((double) width) / 2.0d), baseline, unselectedPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        width = getMeasuredWidth();

        maxTextSize = height / 7.0f;
        minTextSize = maxTextSize / 2;
        measured = true;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer cannot schedule again, so a new one is created after a detach.
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // Cancelling discards any pending snap task, so it stops firing once the view leaves
            // the window.
            timer.cancel();
            timer = null;
        }
        scrollTask = null;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            // 0 is ACTION_DOWN: any running snap is stopped so the finger takes over, and the
            // start position is recorded.
            case 0:
                if (scrollTask != null) {
                    TimerTask timerTask = scrollTask;
                    timerTask.cancel();
                    scrollTask = null;
                }
                lastTouchY = motionEvent.getY();
                break;
            case 1:
                // 1 is ACTION_UP: if the wheel is not at rest, a fresh snap task starts at once
                // and repeats every 10 ms.
                if (Math.abs(scrollOffset) < 0.0001) {
                    scrollOffset = 0.0f;
                } else {
                    if (scrollTask != null) {
                        TimerTask timerTask = scrollTask;
                        timerTask.cancel();
                        scrollTask = null;
                    }
                    scrollTask = new ScrollTask(scrollHandler);
                    timer.schedule(scrollTask, 0, 10);
                }
                return true;
            case 2:
                // 2 is ACTION_MOVE: the finger's movement since the last event is added.
                scrollOffset += motionEvent.getY() - lastTouchY;
                // Past half a row the previous item becomes selected and one pitch is removed so
                // the text stays under the finger: min 50 gives pitch 140 and threshold 70, and an
                // offset of 75 becomes −65.
                if (scrollOffset > minTextSize * 2.8f / ((float) 2)) {

                    // Outside loop mode at the first item nothing shifts; only the touch position
                    // is updated.
                    if (!(isLoop || selectedIndex != 0)) {
                        lastTouchY = motionEvent.getY();
                        invalidate();
                        return true;
                    }
                    if (!isLoop) {
                        selectedIndex = selectedIndex - 1;
                    }
                    // In loop mode the rotation shifts the items while selectedIndex stays;
                    // outside it the rotation does nothing and the index was moved above.
                    rotateBackward();
                    scrollOffset = scrollOffset - (minTextSize * 2.8f);
                } else if (scrollOffset < (minTextSize * -2.8f) / ((float) 2)) {

                   // At the last index the wheel does not advance, in either mode.
                   if (selectedIndex != data.size() - 1){
                       if (!isLoop) {
                           selectedIndex++;
                       }
                       rotateForward();
                       scrollOffset = scrollOffset + (minTextSize * 2.8f);
                   }else{
                       lastTouchY = motionEvent.getY();
                       invalidate();
                       return true;
                   }

                }
                lastTouchY = motionEvent.getY();
                invalidate();
        }

        return true;
    }

    public static interface OnSelectListener {
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // With canScroll false the touch is not dispatched and false is returned, so the view
        // receives no touch events.
        return canScroll && super.dispatchTouchEvent(motionEvent);
    }

    public final void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public final void setIsLoop(boolean loop) {
        isLoop = loop;
    }
}

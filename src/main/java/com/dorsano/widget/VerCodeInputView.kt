/*
 * Shows a verification code as a row of codeLength boxes, while the real typing goes into one
 * EditText laid over them with invisible text. The constructor reads styled attributes, builds the
 * horizontal row of single-character TextViews and then the overlay EditText. The EditText's
 * TextWatcher copies each typed character into the box at the same index and marks the next empty
 * box as selected. When the text reaches codeLength characters, the listener receives the whole
 * string from getEditContent. Setting needsMeasure to true before a layout pass makes onMeasure
 * spread the boxes evenly across the measured width once.
 */
package com.dorsano.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.dorsano.R

import ui.ConsumeDoubleTapListener
import ui.NoopKeyListener

import androidx.core.content.ContextCompat

/**
 * des: 验证码输入框
 */
class VerCodeInputView : FrameLayout {

    /**
     * Number of boxes; it also caps the EditText length, which keeps every index the watcher uses
     * within textViewList.
     */
    private val codeLength: Int //验证码长度
    private var itemWidth: Int //每一个验证码的宽度
    private var itemHeight: Int //每一个验证码的高度
    private var itemSpacing: Int //每一个验证码的间距
    private var defaultSpacing: Int//每一个验证码的默认间距
    private var textColor: Int //文字颜色
    private var textSize: Int //文字大小
    private var itemBackground: Int //验证码背景

    private var inputType: Int //输入键盘类型

    private var editText: EditText
    var listener: CompleteListener? = null

    //验证码TextView集合
    private var textViewList: ArrayList<TextView>

    /**
     * 测量控件大小的时候，需要设置该值为true
     */
    @JvmField var needsMeasure: Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        //获取属性
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.VerCodeInputView, 0, 0)
        codeLength = ta.getInteger(R.styleable.VerCodeInputView_vivLength, 6) //默认6位
        itemWidth = ta.getDimensionPixelSize(R.styleable.VerCodeInputView_vivItemWidth, dpToPx(40f))
        itemHeight = ta.getDimensionPixelSize(R.styleable.VerCodeInputView_vivItemHeight, dpToPx(55f))
        itemSpacing = ta.getDimensionPixelSize(R.styleable.VerCodeInputView_vivItemSpacing, dpToPx(9.5f))
        // Reads the same attribute as itemSpacing, so the two differ only when it is unset (12dp
        // here, 9.5dp there); only this value sets the initial margins, and onMeasure replaces
        // itemSpacing.
        defaultSpacing = ta.getDimensionPixelSize(R.styleable.VerCodeInputView_vivItemSpacing, dpToPx(12f))
        textColor = ta.getColor(R.styleable.VerCodeInputView_vivTextColor, Color.parseColor("#111114"))
        textSize = ta.getDimensionPixelSize(
            R.styleable.VerCodeInputView_vivTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, context.resources.displayMetrics).toInt()
        )
        itemBackground = ta.getResourceId(R.styleable.VerCodeInputView_vivItemBackground, R.drawable.selector_bg_edit)
        inputType = ta.getInt(R.styleable.VerCodeInputView_vivInputType, 2)
        ta.recycle()

        textViewList = ArrayList(codeLength)

        //初始化验证码赋值
        textViewList.clear()
        val textViewContainer =
            LinearLayout(context)
        textViewContainer.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textViewContainer.orientation = LinearLayout.HORIZONTAL
        addView(textViewContainer)

        for (i in 0 until codeLength) {
            val textView = TextView(getContext())
            val lp = LinearLayout.LayoutParams(itemWidth, itemHeight)
            // The last box gets no right margin, so the row is codeLength widths plus codeLength-1
            // gaps.
            if (i != codeLength - 1) lp.rightMargin = defaultSpacing
            lp.gravity = Gravity.CENTER
            textView.layoutParams = lp
            textView.setTextColor(textColor)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            textView.gravity = Gravity.CENTER
            textView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1)) //输入长度为1
            textView.inputType = inputType
            textView.setBackgroundResource(itemBackground)
            // Box 0 starts selected to mark where the first character will go.
            if (i == 0) textView.setSelected(true)
            textView.id = i

            textViewContainer.addView(textView)
            textViewList.add(textView)
        }
        //处理输入框
        editText = EditText(getContext())
        editText.setOnKeyListener(NoopKeyListener())
        // As wide as the view and as tall as a box, the EditText lies on top of the row and takes
        // the taps and keyboard input.
        editText.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            itemHeight
        )
        // The near-zero size and the transparent color set below hide the typed text, so only the
        // boxes show it.
        editText.textSize = 0.01f //字号0.01
        editText.isCursorVisible = true
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(codeLength)) //输入长度
        editText.inputType = inputType
        editText.setTextColor(ContextCompat.getColor(context, R.color.transparent))
        editText.background = null
        // textWatcher is declared further down, but as a property initializer it runs before this
        // constructor body, so it is already set here.
        editText.addTextChangedListener(textWatcher)
        addView(editText)


        val gestureDetector = GestureDetector(getContext(), ConsumeDoubleTapListener())
    }

    /**
     * dp转px
     */
    private fun dpToPx(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel: with density 2.75, 9.5dp gives 26.125 + 0.5 = 26.625,
        // truncated to 26px.
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val ww = measuredWidth
        // Runs once per request: the flag is cleared, so later passes keep the computed spacing.
        if (needsMeasure && ww > 0) {
            needsMeasure = false
            if (ww > 0) {
                // The width left after the boxes is split into codeLength-1 gaps by integer
                // division, e.g. width 1080 and six boxes of 110: 1080-660=420, then 420/5=84px
                // per gap. Nothing changes if the boxes already fill the width or there is only
                // one box.
                val spacingTotal = ww.minus(codeLength.times(itemWidth))
                if (spacingTotal > 0 && codeLength > 1) {
                    val total = codeLength - 1
                    itemSpacing = spacingTotal.div(total)
                    for (i in textViewList.indices) {
                        val textView = textViewList[i]
                        val lp = textView.layoutParams as LinearLayout.LayoutParams
                        if (i != total) lp.rightMargin = itemSpacing
                        lp.gravity = Gravity.CENTER
                        // Reassigning layoutParams requests a new layout, so the new margins take
                        // effect in a following pass.
                        textView.layoutParams = lp
                        textView.layoutParams.height = itemHeight
                        textView.layoutParams.width = itemWidth
                    }

                    editText.layoutParams.height = itemHeight
                }
            }
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        // Length seen by the last onTextChanged, read by afterTextChanged to know which boxes to
        // clear.
        private var contentLength = 0

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            if (s?.isNotEmpty() == true) {
                val length = s.length
                contentLength = length
                // Only the first length boxes are written; boxes past the end of the text are
                // cleared in afterTextChanged.
                for (i in 0 until length) {
                    val textView = textViewList.get(i)
                    textView.text = s.substring(i, i + 1)
                    textView.isSelected = true
                }
                // 判断是否完成输入，并回调相应接口
                if (length == codeLength && listener != null) listener!!.onComplete(getEditContent())
            } else {
                contentLength = 0
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // With the text full, nothing is cleared, which also keeps get(contentLength) from
            // indexing past the list. Example with six boxes and text 123: boxes 3 to 5 are
            // emptied and deselected, then box 3 is selected as the next to fill.
            if (contentLength < codeLength) {
                for (i in contentLength until codeLength) {
                    val v = textViewList.get(i)
                    v.text = ""
                    v.isSelected = false
                }
                textViewList.get(contentLength).isSelected = true
            }

        }
    }

    /**
     * 获取输入内容
     */
    fun getEditContent(): String {
        // The EditText holds the whole code; the boxes only mirror it.
        return editText.text.toString()
    }

    /**
     * 设置监听器
     */
    fun setOnCompleteListener(listener: CompleteListener?) {
        this.listener = listener
    }

    /**
     * 监听器，验证码输入完成要做的操作
     */
    interface CompleteListener {
        fun onComplete(content: String)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

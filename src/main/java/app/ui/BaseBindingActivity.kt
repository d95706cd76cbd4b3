/*
 * Base activity that inflates its view binding from the passed inflater, sets it as content in
 * onCreate, adds itself to the shared activity stack and removes itself in onDestroy. onCreate
 * also builds a picture-selector style from app colors and drawables and keeps it in pictureStyle.
 * Helpers fill a shared title bar found by view id, show or hide the soft keyboard for the focused
 * view, and log out by clearing stored keys, disconnecting the websocket, closing stacked
 * activities and opening the login screen. The back key finishes the activity, and touches while a
 * view has focus hide the keyboard.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.activity.ActivityStack
import app.storage.AppGlobals
import app.async.ViewClickListener2
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.dorsano.MyApplication
import com.dorsano.R
import com.dorsano.activity.RegisterLoginActivity
import com.dorsano.websocket.WebsocketManager
import java.lang.ref.WeakReference
import java.util.Stack

/**
 * Subclasses pass their binding's inflate function; the binding is created on first access, which
 * onCreate triggers through setContentView.
 */
@SuppressLint("Registered")
open class BaseBindingActivity<T : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> T
) : AppCompatActivity() {
    @JvmField
    val tag: String = javaClass.simpleName
    /**
     * Null until onCreate sets it to this; the style setup uses it as the Context for color
     * lookups.
     */
    @JvmField
    var host: BaseBindingActivity<*>? = null

    /**
     * Null until onCreate builds it from the title, bottom bar and main styles.
     */
    @JvmField
    var pictureStyle: PictureSelectorStyle? = null

    /**
     * Lazy so layoutInflater is not read while the activity is being constructed, before it has a
     * context.
     */
    private val bindingHolder = lazy { bindingInflater(layoutInflater) }

    val binding: T
        get() = bindingHolder.value

    companion object {
        // Fills the shared title bar views of the given activity
        fun setTitleBar(
            context: BaseBindingActivity<*>,
            needBack: Boolean = false,
            leftName: String = "",
            middleName: String = "",
            rightName: String = ""
        ) {
            // These four views must exist in the current layout; the !! throws
            // NullPointerException if any id is missing.
            val iv_back = context.findViewById<ImageView>(R.id.iv_back)!!
            val tv_left = context.findViewById<TextView>(R.id.tv_left)!!
            val tv_right = context.findViewById<TextView>(R.id.tv_right)!!
            val tv_center = context.findViewById<TextView>(R.id.tv_center)!!
            val iv_right = context.findViewById<ImageView>(R.id.iv_right)
            val ll_calendar = context.findViewById<LinearLayout>(R.id.ll_calendar)
            // Views are only ever made visible here; false or an empty name leaves the view's
            // current visibility as it is.
            if(needBack)
            {
                iv_back.visibility = View.VISIBLE
                iv_back.setOnClickListener(ViewClickListener2(20,context))
            }

            if (leftName.isNotEmpty()) {
                tv_left.visibility = View.VISIBLE
                tv_left.text = leftName
            }
            if (rightName.isNotEmpty()) {
                tv_right.visibility = View.VISIBLE
                tv_right.text = rightName
            }
            // Set unconditionally, so an empty middleName clears the centre title.
            tv_center.text = middleName
        }

        // The callers' short form: back arrow, centre title and right title (the trailing int is their default mask).
        @JvmStatic
        fun setTitleBar(context: BaseBindingActivity<*>, title: String?, rightTitle: String?, mask: Int = 0) =
            setTitleBar(context, true, middleName = title ?: "", rightName = rightTitle ?: "")

        /**
         * Published under the name Kotlin gives default-argument bridges, so callers using that
         * name reach the short form; mask is accepted there but not passed on.
         */
        @JvmStatic
        @JvmName("setTitleBar\$default")
        fun setTitleBarDefault(context: BaseBindingActivity<*>, title: String?, rightTitle: String?, mask: Int) =
            setTitleBar(context, title, rightTitle, mask)
    }

    /**
     * Instance form with no left text; null titles become empty strings and the back icon is shown
     * unless isShowBackIcon is false.
     */
    fun setTitleBar(title: String?, rightTitle: String? = null, isShowBackIcon: Boolean = true) =
        setTitleBar(this, isShowBackIcon, "", title ?: "", rightTitle ?: "")

    /**
     * context only serves as the Intent source; ActivityStack.instance must be set, or the !!
     * throws before the login screen opens.
     */
    fun logout(context: BaseBindingActivity<*>) {
        AppGlobals.mv.removeValueForKey("tk")
        AppGlobals.mv.removeValueForKey("isTemp")
        WebsocketManager.disconnect()
        ActivityStack.instance!!.finishAll(this)
        startActivity(Intent(context,RegisterLoginActivity::class.java))
        finish()
    }


    /**
     * Does nothing when no view has focus or the input method service is unavailable.
     */
    fun hideKeyboard() {
        val view = currentFocus
        if(view!=null)
        {
            val manager by inputMethodHolder
            manager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun showKeyboard() {
        val view = currentFocus
        if(view!=null)
        {
            val manager by inputMethodHolder
            manager?.showSoftInput(view, 0)
        }
    }

    /**
     * Cast to a nullable type, so a missing service yields null instead of an exception; the
     * helpers use safe calls on it.
     */
    private val inputMethodHolder = lazy { getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first because every style step below dereferences host.
        host = this
        val myApplication = application as MyApplication
        // First access to binding, which inflates the layout here.
        setContentView(binding.root)
        // Register this activity in the shared activity stack
        ActivityStack.instance?.let {
            if (it.activities == null) {
                it.activities = Stack()
            }
            it.activities!!.add(WeakReference(this))
        }

        // Dark status bar icons for the light backgrounds used below.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.titleBackgroundColor = ContextCompat.getColor(host!!, R.color.white)
        titleBarStyle.titleDrawableRightResource = R.mipmap.ic_orange_arrow_down
        titleBarStyle.titleLeftBackResource = R.mipmap.ps_ic_black_back
        titleBarStyle.titleTextColor = ContextCompat.getColor(host!!, R.color.black_111114)
        titleBarStyle.titleCancelTextColor = ContextCompat.getColor(host!!, R.color.gray_53575e)
        titleBarStyle.setDisplayTitleBarLine(true)

        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomNarBarBackgroundColor = Color.parseColor("#EEEEEE")
        bottomNavBarStyle.bottomPreviewSelectTextColor= ContextCompat.getColor(host!!, R.color.gray_53575e)
        bottomNavBarStyle.bottomPreviewNormalTextColor = ContextCompat.getColor(host!!, R.color.gray_9b9b9b)
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(host!!, R.color.orange_fa632d)
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.bottomEditorTextColor = ContextCompat.getColor(host!!, R.color.gray_53575e)
        bottomNavBarStyle.bottomOriginalTextColor = ContextCompat.getColor(host!!, R.color.gray_53575e)

        val selectMainStyle = SelectMainStyle()
        selectMainStyle.statusBarColor = ContextCompat.getColor(host!!, R.color.white)
        selectMainStyle.isDarkStatusBarBlack = true
        selectMainStyle.selectNormalTextColor = ContextCompat.getColor(host!!, R.color.gray_9b9b9b)
        selectMainStyle.selectTextColor = ContextCompat.getColor(host!!, R.color.orange_fa632d)
        selectMainStyle.previewSelectBackground = R.drawable.selector_ps_white_preview
        selectMainStyle.selectBackground = R.drawable.selector_ps_checkbox
        selectMainStyle.setSelectText(R.string.ps_done_front_num)
        selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(host!!, R.color.white)

        // Combines the three styles so picture-selector screens can read one object.
        pictureStyle=PictureSelectorStyle()
        pictureStyle!!.apply {
            this.titleBarStyle=titleBarStyle
            this.bottomBarStyle=bottomNavBarStyle
            this.selectMainStyle=selectMainStyle
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches by identity, so only references to this instance are removed.
        ActivityStack.instance?.activities?.removeAll { it.get() === this }
    }


    /**
     * Back is handled here without calling super, so the default back handling is skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * With a focused view the event is consumed by hiding the keyboard and returns
     * hideSoftInputFromWindow's result; otherwise default handling applies.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (currentFocus != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        } else super.onTouchEvent(event)
    }
}

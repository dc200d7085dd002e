/*
 * Shared top-level helpers for reading a process name from /proc, branching navigation on login
 * state, starting activities with or without a Bundle, opening web pages, and restricting an
 * EditText's input. The launch helpers differ in how they handle failure. launchActivity2,
 * Bundle.launchActivity2 and the AppCompatActivity-plus-Bundle launchActivity catch and drop
 * exceptions. The other launch forms let exceptions reach the caller. setEtFilter installs two
 * InputFilters that each reject an insertion and show the same toast.
 */
package com.talmefen.app.base.ext

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.utils.CacheUtil
import com.talmefen.app.utils.DeviceUtils
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.web.WebContainerActivity
import com.talmefen.app.webview.HtmlActivity

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.regex.Pattern

fun getProcessName(pid: Int): String? {
    var reader: BufferedReader? = null
    try {
        // /proc/<pid>/cmdline holds the process arguments separated by NUL characters, and the
        // first one is the process name.
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        // readLine returns null for an empty file, and that null is returned as is.
        var processName = reader.readLine()
        if (!processName.isNullOrEmpty()) {
            // Trimming every character up to ' ' also strips NUL characters, since NUL sorts below
            // space, so trailing NUL padding is removed.
            processName = processName.trim { it <= ' ' }
        }
        return processName
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    } finally {
        // The finally block runs on both the return path and the failure path; reader stays null
        // if the FileReader constructor threw.
        try {
            reader?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }
    return null
}

/**
 *  登录判断
 */
fun NavController.jumpByLogin(actionLogin: (NavController) -> Unit, action: (NavController) -> Unit) {
    // Only CacheUtil.isLogin() picks the branch, and both lambdas receive this same controller.
    if (CacheUtil.isLogin()) {
        action(this)
    } else {
        actionLogin(this)
    }
}
/**
 * 启动一个新的activity
 */
fun launchActivity(activity: AppCompatActivity, clazz: Class<*>) {
    val intent = Intent()
    intent.setClass(activity, clazz)
    activity.startActivity(intent)
}

/**
 * 启动一个新的activity
 */
fun launchActivity(activity: AppCompatActivity, bundle: Bundle, clazz: Class<*>) {
    // Any exception from building or starting the intent is caught and ignored, so the caller
    // returns normally whether or not the activity started.
    try {
        val intent = Intent()
        intent.putExtras(bundle)
        intent.setClass(activity, clazz)
        activity.startActivity(intent)
    } catch (e: Exception) {
    }
}
/**
 * Same as the AppCompatActivity overload with a Bundle, but accepts any Activity; failures are
 * likewise dropped.
 */
fun launchActivity2(activity: Activity, bundle: Bundle, clazz: Class<*>) {
    try {
        val intent = Intent()
        intent.putExtras(bundle)
        intent.setClass(activity, clazz)
        activity.startActivity(intent)
    } catch (e: Exception) {
    }
}

/**
 * 启动一个新的activity
 */
fun Activity.launchActivity(clazz: Class<*>) {
    // There is no try/catch here, so an ActivityNotFoundException from startActivity reaches the
    // caller.
    startActivity(Intent(this, clazz))
}

/**
 * 启动一个新的activity
 */
fun Activity.launchActivity(bundle: Bundle, clazz: Class<*>) {
    startActivity(Intent(this, clazz).putExtras(bundle))
}

/**
 * T is reified, so T::class.java is resolved at each call site, as in
 * launchActivity<Foo>(activity).
 */
inline fun <reified T : Activity> launchActivity(activity: Activity) {
    activity.startActivity(Intent(activity, T::class.java))
}

inline fun <reified T : Activity> launchActivity(activity: Activity, bundle: Bundle) {
    activity.startActivity(Intent(activity, T::class.java).putExtras(bundle))
}

/**
 * The receiver Bundle becomes the intent's extras.
 */
inline fun <reified T : Activity> Bundle.launchActivity(activity: Activity) {
    activity.startActivity(Intent(activity, T::class.java).putExtras(this))
}

/**
 * Delegates to launchActivity2, so unlike Bundle.launchActivity it swallows launch exceptions.
 */
inline fun <reified T : Activity> Bundle.launchActivity2(activity: Activity) {
    launchActivity2(activity, this, T::class.java)
}

@Suppress("UNCHECKED_CAST")
fun launchWebPage(
    activity: AppCompatActivity,
    url:String?,
    showTitle:Boolean=true
) {
    // A null, empty or whitespace-only url shows a toast and starts nothing.
    if(url.isNullOrBlank()){
        ToastUtil.showInMid("url为空")
        return
    }
    val bundle = Bundle()
    bundle.putString("url", url)
    bundle.putBoolean("showTitle",showTitle)
    // The extras use the keys url and showTitle, and the launch goes through the overload that
    // ignores exceptions.
    launchActivity(activity, bundle, WebContainerActivity().javaClass as Class<Any>)
}

fun launchWebKfPage(
    activity: AppCompatActivity
) {
    try {
        val intent = Intent()
        val bundle = Bundle()
        // This page passes its address under web_url, whereas launchWebPage uses url.
        bundle.putString("web_url", "https://im-c.example/?appid=YOUR_APP_ID")
        intent.putExtras(bundle)
        intent.setClass(activity, HtmlActivity().javaClass)
        activity.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 隐私密码输入框过滤Emoji
 */
fun setEtFilter(et: EditText?) {
    // A null field is ignored.
    if (et == null) return
    // O_MR1 is API 27; on other devices the inputType and transformation are left unchanged.
    if (DeviceUtils.isEMUI() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        // EMUI 8.1 及以上：普通文本输入并以密码方式遮挡
        et.inputType = InputType.TYPE_CLASS_TEXT
        // Setting inputType to plain text drops any password variation, so this transformation is
        // what keeps the text masked.
        et.transformationMethod = PasswordTransformationMethod.getInstance()
    }
    // Assigning filters replaces any filters already on the view, such as a length limit.
    et.filters = arrayOf(object : InputFilter {
        override fun filter(
            source: CharSequence,
            p1: Int,
            p2: Int,
            p3: Spanned?,
            p4: Int,
            p5: Int
        ): CharSequence? {
            val emoji = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]"
            val emojiPattern =
                Pattern.compile(emoji, Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)
            val emojiMatcher = emojiPattern.matcher(source)
            // find() rejects the whole insertion if any one character matches, so pasting three
            // letters plus one matching character inserts nothing.
            if (emojiMatcher.find()) { // 过滤表情
                Toast.makeText(
                    MyApplication.application,
                    getResourceString(R.string.only_num_text),
                    Toast.LENGTH_SHORT
                ).show()
                // Returning an empty string replaces the inserted text with nothing, while
                // returning null keeps source as typed.
                return ""
            }
            return null
        }
    }, object : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // The character class has no quantifier, so matches() is true only when the inserted
            // text is exactly one listed character.
            val compile =
                Pattern.compile("[`~!@#\$%^&*()+=|{}':;\',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]")
            // For example, typing '@' alone is rejected, but pasting 'a@' or '@@' is accepted
            // because the whole source is no longer a single character.
            if (compile.matcher(source.toString()).matches()) {
                Toast.makeText(
                    MyApplication.application,
                    getResourceString(R.string.only_num_text),
                    Toast.LENGTH_SHORT
                ).show()
                return ""
            }
            return null
        }
    })
}

/*
 * View helpers, seen from Java as static methods of ExtendKt: status-layout error text from a
 * PageState, status-bar-height sizing, an image binding adapter, and live MAC-address formatting
 * for an edit text.
 */
@file:JvmName("ExtendKt")

package com.talmefen.app.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.BindingAdapter
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.util.StatusBarUtil

fun StatusLayoutManager.setErrorText(pageState: PageState) {
    // Any state other than ERROR leaves the layout untouched; the text reads like
    // "Timeout(code:500)".
    if (pageState != PageState.ERROR) {
        return
    }
    this.setErrorText(
        "${pageState.errorInfo.msg}(code:${pageState.errorInfo.code})"
    )
}

/**
 * The same, called with the manager as the first argument.
 */
@JvmName("setErrorTextOf")
fun setErrorText(statusLayoutManager: StatusLayoutManager, pageState: PageState) =
    statusLayoutManager.setErrorText(pageState)

const val TAG = "Extend"
fun View.setStatusBarHeight() {
    Log.e(TAG, "view setStatusBarHeight")
    // Needs non-null layoutParams, so call once the view has params; reassigning them requests a
    // new layout.
    val height = StatusBarUtil.getHeight(this.context)
    val params = this.layoutParams
    params.height = height
    this.layoutParams = params
}

/**
 * Binds the imageResId layout attribute to ImageView.setImageResource.
 */
@BindingAdapter("imageResId")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

fun AppCompatEditText.setMacAddressInput() {
   // 自动添加短横线

    // 长度限制：17字符（12十六进制字符 + 5短横线）
    filters = arrayOf(InputFilter.LengthFilter(17))

    // 控制是否正在删除短横线
    var deletingBackward = false
    // These flags live in the closure, so each edit text gets its own state, shared by the watcher
    // callbacks.
    var deletingHyphen = false
    var hyphenStart = 0
    var isFormatting = false

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (isFormatting) return

            // A single-character deletion over a hyphen records its index for afterTextChanged.
            if (count == 1 && after == 0) {
                // 删除字符
                if (start < s.length && s[start] == '-') {
                    // 删除短横线
                    deletingBackward = true
                    deletingHyphen = true
                    hyphenStart = start
                } else {
                    deletingBackward = false
                }
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // 不需要实现
        }

        override fun afterTextChanged(editable: Editable) {
            if (isFormatting) return
            // The guard stops the delete and replace below from re-entering the formatter through
            // this same watcher.
            isFormatting = true

            // 如果正在删除短横线
            if (deletingHyphen && hyphenStart > 0) {
                // Backspacing a hyphen also removes the character before it, e.g. "AA-" becomes
                // "A", since the hyphen alone would just be rebuilt.
                deletingHyphen = false

                // 短横线不在开头
                if (hyphenStart > 0) {
                    // 删除短横线前一个字符
                    editable.delete(hyphenStart - 1, hyphenStart)
                }
            }

            val input = editable.toString()

            // 移除所有非十六进制字符
            val cleanInput = input.replace(Regex("[^a-fA-F0-9]"), "")

            // 构建格式化后的MAC地址
            val formatted = StringBuilder()
            for (i in 0 until cleanInput.length) {
                // A hyphen goes before each even index under 12, e.g. "aabbcc" becomes "aa-bb-cc";
                // letter case is kept.
                if (i > 0 && i % 2 == 0 && i < 12) {
                    formatted.append('-')
                }
                formatted.append(cleanInput[i])
            }

            // 长度限制
            if (formatted.length > (17)) {
                // Pasting 14 hex digits builds 19 characters, which are cut here to 17, dropping
                // the last two digits.
                formatted.setLength(17)
            }

            // 更新输入框内容
            if (formatted.toString() != editable.toString()) {
                editable.replace(0, editable.length, formatted)
            }

            isFormatting = false
        }
    })
}

/*
 * An input filter that accepts an edit only if the resulting text is empty or an integer in
 * min..max inclusive.
 */
package com.talmefen.app.widget

import android.text.InputFilter
import android.text.Spanned

class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            // Builds the would-be text; for example, dest "12" plus a typed "5" at the end gives
            // "125".
            val input = dest.toString().substring(0, dstart) + source?.subSequence(
                start,
                end
            ) + dest.toString().substring(dend)
            if (input.isEmpty()) return null
            val num = input.toInt()
            if (num in min..max)
                return null
        } catch (_: NumberFormatException) { }
        // Returning "" discards the edit, including for non-numeric text; returning null keeps it.
        return ""
    }
}

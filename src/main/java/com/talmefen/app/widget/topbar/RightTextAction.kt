/*
 * Holds the required text and click listener, with an optional drawable and text colour that
 * default to null.
 */
package com.talmefen.app.widget.topbar

import android.graphics.drawable.Drawable
import android.view.View

class RightTextAction(
    val drawable: Drawable? = null,
    val textColor: Int? = null,
    val text: String,
    val listener: View.OnClickListener
)

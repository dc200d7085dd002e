/*
 * Pairs an image resource id with the click listener for one action.
 */
package com.talmefen.app.widget.topbar

import android.view.View

class RightImageAction(val imageId: Int, val listener: View.OnClickListener)

/*
 * Stand-in for iielse imageviewer's view helper (com.github.iielse.imageviewer.utils), which is not
 * served here: inflates a layout into this parent's context without attaching it.
 */
package com.github.iielse.imageviewer.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(resId: Int): View = LayoutInflater.from(context).inflate(resId, this, false)

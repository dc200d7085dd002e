/*
 * Shorthand for findViewById on a ViewHolder's itemView, typed by the caller.
 */
package com.talmefen.app.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun <T: View> RecyclerView.ViewHolder.find(id: Int) = itemView.findViewById<T>(id)

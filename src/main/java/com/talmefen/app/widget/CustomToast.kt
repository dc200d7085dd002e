/*
 * Wraps a Toast whose view is inflated from toast_custom, with the message in its message text
 * view and the toast centred on screen. The two-argument constructor defaults the duration to
 * LENGTH_SHORT.
 */
package com.talmefen.app.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.talmefen.app.R

class CustomToast {
    private lateinit var toast:Toast
    private lateinit var textView: TextView


    constructor(context: Context?,message:String) : this(context,message,Toast.LENGTH_SHORT)

    constructor(context: Context?,message:String, duration:Int){
        toast = Toast(context)
        toast.duration = duration
        val view = View.inflate(context, R.layout.toast_custom,null)
        textView = view.findViewById(R.id.message)
        textView.setText(message)
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0 ,0)
    }

    fun show(){
        // An empty message shows nothing, so callers can pass "" without a blank toast appearing.
        if (null != textView.text && textView.text.length > 0) {
            toast.show()
        }


    }


}

/*
 * Extends Android views, text fields and Context with small UI helpers and adds a tick-count
 * property built from the current time. The helpers keep no shared state, except that the
 * developer-mode listener stores its own counters in the listener object it installs and reads and
 * sets the flag through ALConnectionPreference.
 */
package com.jallevik.blk2golive.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import com.google.android.material.textfield.TextInputEditText
import com.jallevik.blk2golive.R
import java.util.Calendar

// .NET-style ticks (100 ns units since 0001-01-01)
val ticks: Long
    get() = (
            Calendar.getInstance().timeInMillis *
                    10000) +
            621355968000000000

/**
 * Replaces each URLSpan with a ClickableSpan over the same range, so a tap passes that span's url
 * to onClicked. If onClicked is null, tapping a link does nothing. LinkMovementMethod is needed
 * for the spans to receive taps.
 */
fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
    val strBuilder = SpannableStringBuilder.valueOf(text)
    val urls = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
    for (span in urls) {
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (onClicked != null) onClicked(span.url)
            }
        }
        strBuilder.setSpan(clickable, strBuilder.getSpanStart(span), strBuilder.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        strBuilder.removeSpan(span)
    }
    text = strBuilder
    movementMethod = LinkMovementMethod.getInstance()
}
/**
 * Only when the text starts or ends with a space, tab or newline does it replace the text with its
 * trim() result and move the cursor to the end. For example, " ab " becomes "ab" with the cursor
 * at 2.
 */
fun EditText?.customTrim(){
 val text= this?.text
    if (text?.startsWith(" ") == true || text?.endsWith(" ") == true || text?.endsWith("\n") == true || text?.startsWith("\n") == true
        || text?.endsWith("\t") == true || text?.startsWith("\t") == true){
        text!!.trim().also {
            this?.setText(it)
            this?.setSelection(it.length)
        }
    }
}
/**
 * The time window starts at the first click and later clicks do not move it. Click 1 resets the
 * count, clicks 2 to 9 raise it to 8, and click 10, if still within debounceTime of click 1,
 * enables developer mode and runs action.
 */
fun View.developerModeClickListener(context: Context, debounceTime: Long = 9000L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var clickCount=0
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            if(ALConnectionPreference.developerMode){
                 action()
            }else{
                if (System.currentTimeMillis() - lastClickTime > debounceTime) {
                    clickCount=0
                    lastClickTime=System.currentTimeMillis()
                }else{
                    if(clickCount==8) {
                        Toast.makeText(context, context.resources.getString(R.string.developer_mode_enabled), Toast.LENGTH_LONG).show()
                        ALConnectionPreference.setDeveloperMode()
                        action()
                    }else if(System.currentTimeMillis() - lastClickTime < debounceTime) {
                        clickCount += 1
                    }
                }
            }
        }
    })
}

/**
 * Looks up each referenced id from the root view. Ids that are not found are skipped, and a null
 * listener clears the click handling of the found views.
 */
fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)?.setOnClickListener(listener)
    }
}

/**
 * Returning false lets the default Done handling run after onFocus.
 */
fun TextInputEditText.filterMinMax(onFocus: (() -> Unit)?=null) {
    setOnFocusChangeListener { _, b -> if(!b && onFocus!=null) onFocus()}
    setOnEditorActionListener { textView, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            textView.isCursorVisible  = false
            if(onFocus!=null) onFocus()
        }
        false
    }
}
fun View.disable(){
    alpha = 0.5f
    isClickable =  false
    isEnabled = false
}
fun View.enable(){
    alpha = 1.0f
    isClickable =  true
    isEnabled = true
}
/**
 * Hiding works only while the given view is attached to a window, because the call uses that
 * view's window token.
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

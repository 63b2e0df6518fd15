/*
 * Form views that each carry a control id, a value and their own enabled flag, kept apart from the
 * Android enabled state; subclasses differ only in type.
 */
package com.solrafen.snappii.ui.view

import android.content.Context
import android.widget.FrameLayout

import com.snappii.inventory_anything_app.R

open class SView(context: Context, val controlId: String) : FrameLayout(context) {
    var value: Any? = null
    var isViewEnabled = true
    /**
     * True only for VISIBLE, so INVISIBLE and GONE both count as hidden.
     */
    val isVisible get() = visibility == VISIBLE
}

class SAudioInputView(context: Context, controlId: String) : SView(context, controlId)

class SVideoInputView(context: Context, controlId: String) : SView(context, controlId)

class SCodeInputView(context: Context, controlId: String) : SView(context, controlId)

class SLocationInputView(context: Context, controlId: String) : SView(context, controlId)

class SImageInputView(context: Context, controlId: String, val type: Int) : SView(context, controlId)

class SDocumentInputView(context: Context, controlId: String) : SView(context, controlId) {
    fun getEmptyDrawableRes() = R.drawable.ic_no_document
}

package com.solrafen.snappii.ui.view.pdf.binder

import android.util.Log

import com.snappii.inventory_anything_app.R
import com.snappii.library.pdf.overlay.ImagePdfOverlay
import com.solrafen.snappii.SnappiiApplication
import com.solrafen.snappii.config.controls.CodeInput
import com.solrafen.snappii.config.controls.SnappiiButton
import com.solrafen.snappii.getControlById
import com.solrafen.snappii.ui.view.SAudioInputView
import com.solrafen.snappii.ui.view.SCodeInputView
import com.solrafen.snappii.ui.view.SDocumentInputView
import com.solrafen.snappii.ui.view.SImageInputView
import com.solrafen.snappii.ui.view.SLocationInputView
import com.solrafen.snappii.ui.view.SVideoInputView
import com.solrafen.snappii.ui.view.SView
import com.solrafen.snappii.values.SDocumentValue
import com.solrafen.snappii.values.SFileValue
import com.solrafen.snappii.values.SVideoValue

class ImageFileOverlayBinder(formView: SView, private val imagePdfOverlay: ImagePdfOverlay) :
    ClickableOverlayBinder(formView, imagePdfOverlay) {

    override fun syncOverlay() {
        // The cast requires the view's value to be an SFileValue; any other value type throws
        // ClassCastException before the overlay is touched.
        val value = formView.value as SFileValue
        var description = ""
        val imageUrl = when (formView) {
            is SAudioInputView -> {
                if (value.isEmpty) {
                    "drawable://" + R.drawable.ic_audio_file
                } else {
                    // takeIf keeps only a path starting with "http"; a null or other path falls to
                    // run, which sets the linked-file text with "audio" as its argument. The audio
                    // icon is shown either way.
                    value.path.takeIf(String::isHttpUrl)
                        ?.also {
                            description = it
                        }
                        ?: run {
                            description = formView.context.resources.getString(R.string.pdfLinkedFile, "audio")
                        }
                    "drawable://" + R.drawable.ic_audio
                }
            }
            is SVideoInputView -> {
                if (value.isEmpty) {
                    "drawable://" + R.drawable.ic_video
                } else {
                    // The description follows the same rule as audio, and the image is the
                    // thumbnail of an SVideoValue, or the video icon when it has none.
                    value.path.takeIf(String::isHttpUrl)
                        ?.also {
                            description = it
                        }
                        ?: run {
                            description = formView.context.resources.getString(R.string.pdfLinkedFile, "video")
                        }
                    (value as? SVideoValue)?.thumbnail
                        ?: "drawable://" + R.drawable.ic_video
                }
            }
            is SCodeInputView -> {
                // A missing CodeInput control counts as not QR, so an empty value falls back to
                // the barcode placeholder.
                val isQr = getControlById<CodeInput>(formView)?.isQRCode ?: false
                if (value.isEmpty) {
                    if (isQr) {
                        "drawable://" + R.drawable.ic_qr_code_pdf
                    } else {
                        "drawable://" + R.drawable.ic_barcode_pdf
                    }
                } else {
                    value.path
                }
            }
            is SImageInputView -> {
                if (value.isEmpty) {
                    // A type of 2 selects ic_no_pictures; every other type uses ic_no_picture.
                    if (formView.type == 2) {
                        "drawable://" + R.drawable.ic_no_pictures
                    } else {
                        "drawable://" + R.drawable.ic_no_picture
                    }
                } else {
                    value.path
                }
            }
            is SLocationInputView -> {
                if (value.isEmpty) {
                    "drawable://" + R.drawable.ic_not_located
                } else {
                    value.path
                }
            }
            is SDocumentInputView -> {
                if (value.isEmpty) {
                    "drawable://" + formView.getEmptyDrawableRes()
                } else {
                    // Without a previewPath, the empty-state drawable is shown even though a
                    // description is set.
                    value.path.takeIf(String::isHttpUrl)
                        ?.also {
                            description = it
                        }
                        ?: run {
                            description = formView.context.resources.getString(R.string.pdfLinkedFile, "document")
                        }
                    (value as? SDocumentValue)?.previewPath
                        ?: "drawable://" + formView.getEmptyDrawableRes()
                }
            }
            else -> {
                // A non-empty value uses its path, or, when the path is null, the imageUrl of the
                // SnappiiButton found under controlId; a null config or no such button leaves the
                // URL null.
                if (value.isEmpty) {
                    null
                } else {
                    value.path ?: SnappiiApplication.config?.getControlById<SnappiiButton>(controlId)?.imageUrl
                }
            }
        }
        Log.d("PDF", "$imageUrl $description")

        imagePdfOverlay.apply {
            isEnabled = formView.isViewEnabled
            isVisible = formView.isVisible
            this.description = description
            this.value = imageUrl

        }
    }
}

/**
 * A null receiver gives false, so a null path takes the linked-file description branch.
 */
private fun String?.isHttpUrl() = this?.startsWith("http") ?: false

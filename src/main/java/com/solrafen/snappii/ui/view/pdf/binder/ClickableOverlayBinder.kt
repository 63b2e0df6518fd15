/*
 * Base for classes that link a form view, through its control id, to a PDF image overlay and
 * update it in syncOverlay.
 */
package com.solrafen.snappii.ui.view.pdf.binder

import com.snappii.library.pdf.overlay.ImagePdfOverlay
import com.solrafen.snappii.ui.view.SView

abstract class ClickableOverlayBinder(protected val formView: SView, overlay: ImagePdfOverlay) {
    protected val controlId = formView.controlId

    abstract fun syncOverlay()
}

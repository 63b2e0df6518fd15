// Stand-in for Snappii's PDF library overlay (not served): holds what a binder sets for the PDF renderer.
package com.snappii.library.pdf.overlay

class ImagePdfOverlay {
    var isEnabled = true
    var isVisible = true
    var description = ""
    var value: String? = null
}

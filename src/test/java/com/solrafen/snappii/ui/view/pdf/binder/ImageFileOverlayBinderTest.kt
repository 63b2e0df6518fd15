/*
 * Checks how ImageFileOverlayBinder fills a PDF image overlay from a form view and its file value.
 * Each test builds a view, runs a new binder over a fresh overlay and then reads the overlay's
 * icon or value, description, enabled flag and visible flag. The empty-value test first sets the
 * shared companion config, because code views pick their icon by looking up their control.
 */
package com.solrafen.snappii.ui.view.pdf.binder

import android.view.View
import com.snappii.inventory_anything_app.R
import com.snappii.library.pdf.overlay.ImagePdfOverlay
import com.solrafen.snappii.SnappiiApplication
import com.solrafen.snappii.config.SnappiiConfig
import com.solrafen.snappii.config.controls.CodeInput
import com.solrafen.snappii.ui.view.*
import com.solrafen.snappii.values.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageFileOverlayBinderTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Sets the view's value before the binder is built, so syncOverlay sees it, and returns the
     * overlay for the assertions.
     */
    private fun sync(view: SView, value: SFileValue) =
        ImagePdfOverlay().also { view.value = value; ImageFileOverlayBinder(view, it).syncOverlay() }

    @Test
    fun localAudioFileGivesIconLinkedFileTextAndViewState() {
        // Disabled and GONE, so both overlay flags are expected to be false instead of their
        // default true.
        val view = SAudioInputView(context, "a").apply { isViewEnabled = false; visibility = View.GONE }
        val overlay = sync(view, SFileValue("/sdcard/a.mp3"))
        assertEquals("drawable://" + R.drawable.ic_audio, overlay.value)
        assertEquals("Linked audio file", overlay.description)
        assertEquals(false, overlay.isEnabled)
        assertEquals(false, overlay.isVisible)
    }

    @Test
    fun emptyValuesGiveEachViewsIcon() {
        // Only "qr" resolves, to a QR CodeInput, so "bar" finds no control and expects the barcode
        // icon. Nothing resets this config afterwards.
        SnappiiApplication.config = SnappiiConfig(listOf(CodeInput("qr", true)))
        // Image views of type 2 and type 1 expect different icons. The document icon is the one
        // that getEmptyDrawableRes returns.
        mapOf(
            SAudioInputView(context, "a") to R.drawable.ic_audio_file,
            SVideoInputView(context, "v") to R.drawable.ic_video,
            SCodeInputView(context, "qr") to R.drawable.ic_qr_code_pdf,
            SCodeInputView(context, "bar") to R.drawable.ic_barcode_pdf,
            SImageInputView(context, "i", 2) to R.drawable.ic_no_pictures,
            SImageInputView(context, "i", 1) to R.drawable.ic_no_picture,
            SLocationInputView(context, "l") to R.drawable.ic_not_located,
            SDocumentInputView(context, "d") to R.drawable.ic_no_document,
        ).forEach { (view, icon) -> assertEquals("drawable://$icon", sync(view, SFileValue("")).value) }
        // A plain SView is expected to leave the overlay value null.
        assertEquals(null, sync(SView(context, "s"), SFileValue("")).value)
    }

    @Test
    fun httpPathBecomesDescriptionBesideThumbnail() {
        // An http path is expected to become the description, and the thumbnail to become the
        // value.
        val overlay = sync(SVideoInputView(context, "v"), SVideoValue("http://x/v.mp4", "thumb.png"))
        assertEquals("http://x/v.mp4", overlay.description)
        assertEquals("thumb.png", overlay.value)
    }
}

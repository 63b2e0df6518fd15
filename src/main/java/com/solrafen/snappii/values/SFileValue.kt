/*
 * File values held by path, where an empty path means no file; subclasses add a thumbnail or
 * preview path.
 */
package com.solrafen.snappii.values

open class SFileValue(val path: String) {
    val isEmpty get() = path.isEmpty()
}

class SVideoValue(path: String, val thumbnail: String?) : SFileValue(path)

class SDocumentValue(path: String, val previewPath: String?) : SFileValue(path)

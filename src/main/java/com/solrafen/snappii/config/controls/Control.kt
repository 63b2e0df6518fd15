/*
 * Form control definitions, each keyed by a string id that views refer to.
 */
package com.solrafen.snappii.config.controls

open class Control(val id: String)

class CodeInput(id: String, val isQRCode: Boolean) : Control(id)

class SnappiiButton(id: String, val imageUrl: String?) : Control(id)

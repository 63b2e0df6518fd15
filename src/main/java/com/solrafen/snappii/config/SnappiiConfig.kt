/*
 * Holds the list of controls that id lookups search in order.
 */
package com.solrafen.snappii.config

import com.solrafen.snappii.config.controls.Control

class SnappiiConfig(val controls: List<Control>)

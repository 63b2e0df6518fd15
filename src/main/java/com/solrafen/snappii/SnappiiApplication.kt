/*
 * Keeps one shared form config and finds a view's control in it by the view's control id.
 */
package com.solrafen.snappii

import android.app.Application

import com.solrafen.snappii.config.SnappiiConfig
import com.solrafen.snappii.ui.view.SView

class SnappiiApplication : Application() {
    companion object {
        var config: SnappiiConfig? = null
    }
}

inline fun <reified T> getControlById(view: SView): T? = SnappiiApplication.config?.getControlById<T>(view.controlId)

/**
 * Takes the first control with a matching id; a match of another type gives null, not an
 * exception.
 */
inline fun <reified T> SnappiiConfig.getControlById(id: String): T? = controls.find { it.id == id } as? T

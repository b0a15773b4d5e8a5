/*
 * Makes a web view see-through and draws it in a software layer.
 */
package com.ixlator.genesis.feature.termsprivacy

import android.graphics.Color
import android.view.View
import android.webkit.WebView

fun WebView.setTransparentBackground() {
	setBackgroundColor(Color.TRANSPARENT)
	setLayerType(View.LAYER_TYPE_SOFTWARE, null)
}

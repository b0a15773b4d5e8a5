/*
 * Three client platforms, each carrying a fixed display title string.
 */
package com.ixlator.genesis.feature.shared

enum class Client(val title: String) {
    ANDROID("Android"),
    IOS("iOS"),
    WEB("web")
}

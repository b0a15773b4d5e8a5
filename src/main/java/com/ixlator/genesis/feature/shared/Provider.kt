/*
 * Three providers, each carrying a fixed title string.
 */
package com.ixlator.genesis.feature.shared

enum class Provider(val title: String) {
    FACEBOOK("Facebook"),
    GOOGLE("Google"),
    IXLATOR("Ixlator")
}

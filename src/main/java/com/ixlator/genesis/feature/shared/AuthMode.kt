/*
 * Two authentication modes, each carrying a string title such as signUp.
 */
package com.ixlator.genesis.feature.shared

enum class AuthMode(val title: String) {
    SIGN_UP("signUp"),
    SIGN_IN("signIn")
}

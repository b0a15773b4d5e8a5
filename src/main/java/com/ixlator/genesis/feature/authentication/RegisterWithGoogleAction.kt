package com.ixlator.genesis.feature.authentication

/**
 * Provides the behaviour for registering with Google.
 */
internal class RegisterWithGoogleAction(private val fragment: SignUpFragment) : () -> Unit {
    /**
     * Delegates to the fragment; this action holds only that reference.
     */
    override fun invoke() {
        fragment.registerWithGoogle()
    }
}

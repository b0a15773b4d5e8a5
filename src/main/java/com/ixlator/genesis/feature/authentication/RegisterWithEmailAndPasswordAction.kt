package com.ixlator.genesis.feature.authentication

/**
 * Provides the behaviour for registering with email and password.
 */
internal class RegisterWithEmailAndPasswordAction(private val fragment: SignUpFragment) : () -> Unit {
    /**
     * Delegates to the fragment; this action holds only that reference.
     */
    override fun invoke() {
        fragment.registerWithEmailAndPassword()
    }
}

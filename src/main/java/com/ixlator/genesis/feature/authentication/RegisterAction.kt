package com.ixlator.genesis.feature.authentication

/**
 * Default register action that does nothing.
 */
internal object RegisterAction : () -> Unit {
    /**
     * Empty body, so invoking this action has no effect.
     */
    override fun invoke() {}
}

/*
 * Fade-in delays, in milliseconds, for the setup confirmation screen.
 */
@file:JvmName("SetupConfirmationFragmentKt")

package com.ixlator.genesis.feature.onboarding

const val animationDurationShort: Long = 2000

const val animationDurationLong: Long = 4000

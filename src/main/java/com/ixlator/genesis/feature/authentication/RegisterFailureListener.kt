/*
 * Handles a failed registration by stopping the fragment's loading indicator and showing a short
 * snackbar chosen by exception type. Network and email-collision failures get fixed string
 * resources. Any other failure shows the fragment's pending UIErrorMessage, or the generic
 * API-problem string when that message is empty. It then resets UIErrorMessage, so a later failure
 * falls back to the generic text.
 */
package com.ixlator.genesis.feature.authentication

import com.ixlator.genesis.R
import com.ixlator.genesis.util.showWithMargins
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuthUserCollisionException

/**
 * Provides behaviour for when registering has failed.
 */
internal class RegisterFailureListener(
    private val email: String,
    private val fragment: SignUpFragment
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // -- Update UI -- //

        fragment.viewModel.loading.set(false)

        // Branches are tested in order, so an exception matching the first type never reaches a
        // later branch.
        when {
            exception is FirebaseNetworkException -> {
                Snackbar.make(
                    fragment.binding.main,
                    fragment.getString(R.string.authentication_no_internet),
                    Snackbar.LENGTH_SHORT
                ).showWithMargins()
            }

            exception is FirebaseAuthUserCollisionException -> {
                Snackbar.make(
                    fragment.binding.main,
                    fragment.getString(R.string.authentication_email_already_registered),
                    Snackbar.LENGTH_SHORT
                ).showWithMargins()
            }

            else -> {
                Snackbar.make(
                    fragment.binding.main,
                    if (fragment.UIErrorMessage != "") fragment.UIErrorMessage else fragment.getString(
                        R.string.authentication_api_problem
                    ),
                    Snackbar.LENGTH_SHORT
                ).showWithMargins()

                fragment.UIErrorMessage = ""
            }
        }
    }
}

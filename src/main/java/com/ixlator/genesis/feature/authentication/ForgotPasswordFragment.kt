/*
 * Lets a user request a Firebase password-reset email for the address typed into the recovery
 * field. Tapping recover validates the field's text and shows an inline error if it fails. A valid
 * address goes to FirebaseAuth.sendPasswordResetEmail, whose completion and failure listeners run
 * later, after the tap has returned. On success a snackbar confirms the request and the fragment
 * pops itself off the back stack. On failure a snackbar reports no network, the exception's own
 * message, or a generic API problem. Both listeners check isAdded first, because the task may
 * finish after the fragment has been detached.
 */
package com.ixlator.genesis.feature.authentication

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentForgotPasswordBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.util.isNetworkAvailable
import com.ixlator.genesis.util.showWithMargins
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment: IxlatorFragment<FragmentForgotPasswordBinding, ForgotPasswordViewModel>(R.layout.fragment_forgot_password) {
    override val viewModel: ForgotPasswordViewModel by viewModel()
    private val auth: FirebaseAuth by inject()
    /**
     * The emptiness check runs before the format check, so "" gets the not-entered message while
     * "abc" gets the invalid-format message; each failing branch sets the field's error before
     * returning false.
     */
    private fun isEmailValid(email: String): Boolean {
        return when {
            !viewModel.isEmailEntryComplete(email) -> {
                binding.recoveryEmail.error = resources.getString(R.string.authentication_error_email_not_entered)
                false
            }
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                binding.recoveryEmail.error = resources.getString(R.string.authentication_email_invalid_error)
                false
            }
            else -> true
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any change to the view model's email clears the inline error, so a message set by a
        // failed tap does not stay on screen after the value changes.
        viewModel.email.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                binding.recoveryEmail.error = null
            }
        })
        binding.recover.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // If editText is null, the null-safe call gives null and toString() returns
                // "null", which fails the email pattern.
                if (isEmailValid(binding.recoveryEmail.editText?.text.toString())) {
                    auth.sendPasswordResetEmail(binding.recoveryEmail.editText?.text.toString())
                        .addOnCompleteListener(object : OnCompleteListener<Void> {
                            override fun onComplete(task: Task<Void>) {
                                // onComplete also fires for failed tasks, so isSuccessful keeps
                                // this branch to successes; the failure listener handles the rest.
                                if (task.isSuccessful && isAdded) {
                                    // Only navigate back while this screen is still the current destination
                                    val destination = findNavController().currentDestination
                                    if (destination != null && destination.id == R.id.forgotPasswordFragment) {
                                        Snackbar.make(
                                            binding.root,
                                            getString(R.string.authentication_password_reset),
                                            Snackbar.LENGTH_SHORT
                                        ).showWithMargins()
                                        // Leaves this screen and returns to whichever destination
                                        // opened it.
                                        findNavController().popBackStack()
                                    }
                                }
                            }
                        })
                        .addOnFailureListener(object : OnFailureListener {
                            override fun onFailure(e: Exception) {
                                if (isAdded) {
                                    // The connectivity check comes first, so a device with no
                                    // network gets the offline message whatever the exception text
                                    // says.
                                    if (!requireContext().isNetworkAvailable()) {
                                        Snackbar.make(binding.root,
                                            getString(R.string.authentication_no_internet),
                                            Snackbar.LENGTH_SHORT
                                        ).showWithMargins()
                                    } else if (e.localizedMessage.isNotEmpty()) {
                                        Snackbar.make(binding.root,
                                            e.localizedMessage,
                                            Snackbar.LENGTH_SHORT
                                        ).showWithMargins()
                                    } else {
                                        // Used only when the device is online and the exception's
                                        // localized message is empty.
                                        Snackbar.make(binding.root,
                                            getString(R.string.authentication_api_problem),
                                            Snackbar.LENGTH_SHORT
                                        ).showWithMargins()
                                    }
                                }
                            }
                        }
                    )
                }
            }
        })
    }

    /**
     * Gives the base fragment the toolbar from the included app bar layout.
     */
    override fun provideToolbar(): Toolbar = binding.appbar.toolbar
}

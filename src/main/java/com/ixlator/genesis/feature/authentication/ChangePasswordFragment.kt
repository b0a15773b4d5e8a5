/*
 * Lets a signed-in Firebase user change their password using three password fields held in
 * ChangePasswordViewModel. When Save is tapped, the fields are validated locally. The user is then
 * reauthenticated with the old password, and only after that succeeds is the new password set. On
 * success a snackbar is shown and the screen pops off the back stack. While the view exists,
 * property callbacks clear each field's error as the user edits it. They are tracked so
 * onDestroyView can unregister them, and async results skip UI work once the view is gone.
 */
package com.ixlator.genesis.feature.authentication

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController

import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentChangePasswordBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.util.showWithMargins
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment :
    IxlatorFragment<FragmentChangePasswordBinding, ChangePasswordViewModel>(R.layout.fragment_change_password) {

    /**
     * Supplied by Koin; its currentUser is read on every Save tap.
     */
    private val auth: FirebaseAuth by inject()

    /**
     * Records each registration so onDestroyView can remove it. The ViewModel outlives the
     * fragment's view, so a callback left registered would keep pointing at a binding from a
     * destroyed view.
     */
    private val propertyCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    private fun addTrackedCallback(observable: Observable, callback: Observable.OnPropertyChangedCallback) {
        observable.addOnPropertyChangedCallback(callback)
        propertyCallbacks.add(observable to callback)
    }

    override val viewModel by viewModel<ChangePasswordViewModel>()

    override fun provideToolbar(): Toolbar {
        return binding.appbar.toolbar
    }

    /**
     * Checks run in order and stop at the first failure, so only one error shows at a time. For
     * example, old "abc" and new "abc" fail on length before the sameness check. Old "secret1" and
     * new "secret1" pass the length check and then fail as not new. A confirm mismatch shows a
     * snackbar, not a field error.
     */
    private fun isPasswordValid(): Boolean {
        if (viewModel.oldPassword.get().isNullOrEmpty()) {
            binding.enterOldPassword.error =
                resources.getString(R.string.authentication_error_password_too_short)
            return false
        }

        if (!viewModel.isPasswordLongEnough()) {
            binding.enterNewPassword.error =
                resources.getString(R.string.authentication_error_password_too_short)
            return false
        }

        if (viewModel.oldPassword.get() == viewModel.newPassword.get()) {
            binding.enterNewPassword.error =
                resources.getString(R.string.authentication_new_password_not_new)
            return false
        }

        if (!viewModel.doesPasswordsMatch()) {
            Snackbar.make(
                binding.root, getString(R.string.authentication_no_match),
                Snackbar.LENGTH_LONG
            ).showWithMargins()
            return false
        }
        return true
    }

    override fun onDestroyView() {
        // Unregisters every tracked callback before the view is torn down, and clears the list so
        // the next onViewCreated starts empty.
        propertyCallbacks.forEach { (observable, callback) -> observable.removeOnPropertyChangedCallback(callback) }
        propertyCallbacks.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies pending binding values now rather than on the next frame.
        binding.executePendingBindings()

        // Each of these callbacks clears its own field's error whenever that field changes, so an
        // error stays only until the user edits the field.
        addTrackedCallback(viewModel.oldPassword, object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.enterOldPassword.error = null
            }
        })

        addTrackedCallback(viewModel.newPassword, object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.enterNewPassword.error = null
            }
        })

        addTrackedCallback(viewModel.newPasswordConfirm, object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.confirmNewPassword.error = null
            }
        })

        binding.saveButton.setOnClickListener {
            if (isPasswordValid()) {
                // If no user is signed in, the tap does nothing.
                auth.currentUser?.apply {
                    // The credential uses the email of the provider entry at index 1 together with
                    // the typed old password.
                    val emailAndProviderId = this.providerData[1]
                    val credential = EmailAuthProvider.getCredential(
                        emailAndProviderId.email.toString(),
                        viewModel.oldPassword.get().toString()
                    )
                    // updatePassword runs only after reauthentication completes successfully.
                    reauthenticate(credential).addOnCompleteListener {
                        if (it.isSuccessful) {
                            updatePassword(viewModel.newPassword.get().toString()).addOnCompleteListener {
                                // These listeners can fire after the view is destroyed, so UI work
                                // is skipped then.
                                if (this@ChangePasswordFragment.view == null) return@addOnCompleteListener
                                if (it.isSuccessful) {
                                    Snackbar.make(
                                        binding.root, getString(R.string.authentication_password_changed),
                                        Snackbar.LENGTH_SHORT
                                    )
                                        .showWithMargins()
                                    // Leaves the screen only after the password update succeeds.
                                    findNavController().popBackStack()
                                }
                            }.addOnFailureListener {
                                if (this@ChangePasswordFragment.view == null) return@addOnFailureListener
                                Snackbar.make(
                                    binding.root,
                                    resources.getString(R.string.authentication_api_problem),
                                    Snackbar.LENGTH_SHORT
                                ).showWithMargins()
                            }
                        }
                    }.addOnFailureListener {
                        if (this@ChangePasswordFragment.view == null) return@addOnFailureListener
                        // A network failure gets its own message; any other reauthentication
                        // failure is reported as an incorrect old password.
                        if (it is FirebaseNetworkException) {
                            Snackbar.make(
                                binding.root,
                                resources.getString(R.string.authentication_no_internet),
                                Snackbar.LENGTH_SHORT
                            ).showWithMargins()
                        } else {
                            Snackbar.make(
                                binding.root, getString(R.string.authentication_old_password_incorrect),
                                Snackbar.LENGTH_SHORT
                            ).showWithMargins()
                        }
                    }
                }
            }
        }
    }
}

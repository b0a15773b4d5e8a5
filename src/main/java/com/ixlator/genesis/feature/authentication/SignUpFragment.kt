/*
 * Sign-up screen that creates an account by email and password, by Facebook login or by Google
 * sign-in, all ending in Firebase Authentication. Each button stores its path in registerAction,
 * and if the privacy policy is not yet accepted, a consent dialog is shown instead; the dialog's
 * positive button marks the policy accepted and runs that stored action. Social results come back
 * through onActivityResult, which forwards to the Facebook CallbackManager and handles the Google
 * request code itself. A successful Facebook or Google Firebase sign-in then goes through
 * apiGatewayAuth. Input-change callbacks are added in onViewCreated and must be removed in
 * onDestroyView.
 */
package com.ixlator.genesis.feature.authentication

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.repository.UserPathRepository
import com.ixlator.genesis.databinding.FragmentSignUpBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.feature.shared.Provider
import com.ixlator.genesis.feature.shared.navAnimations
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.isNetworkAvailable
import com.ixlator.genesis.util.showWithMargins
import com.ixlator.genesis.util.tracking.AnalyticsManager
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModelByClass

class SignUpFragment :
    IxlatorFragment<FragmentSignUpBinding, SignUpViewModel>(R.layout.fragment_sign_up) {
    /**
     * The view model's observables (loading, name, email, password, policyChecked) carry the form
     * state and the progress flag used by every sign-up path.
     */
    override val viewModel: SignUpViewModel by viewModelByClass(SignUpViewModel::class)

    internal val preferenceManager: PreferenceManager by inject()
    internal val auth: FirebaseAuth by inject()
    private val googleSignInClient: GoogleSignInClient by inject()
    /**
     * Created per fragment rather than injected; onActivityResult forwards every result to it so
     * the Facebook callback registered in onViewCreated receives the login outcome.
     */
    private val facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()
    internal val apiGatewayClient: DragonDataClient by inject()
    /**
     * Built in onViewCreated before any click listener is set, so the listeners that call
     * dialog.show() never see it uninitialised.
     */
    private lateinit var dialog: AlertDialog
    internal val userPathRepository: UserPathRepository by inject()
    internal val analyticsManager: AnalyticsManager by inject()

    /**
     * Holds the sign-up path last chosen; each button reassigns it before showing the consent
     * dialog, so the dialog's positive button runs the path the user actually tapped.
     */
    private var registerAction: (() -> Unit) = RegisterAction
    /**
     * Checks run name, then email, then password, each overwriting this, so it ends with the last
     * failing message: an empty name plus a short password leaves the too-short password text.
     */
    var UIErrorMessage = ""
    private var date: Date? = null
    /**
     * Kept so onDestroyView can remove exactly the instances added in onViewCreated.
     */
    private var nameInputCallback: Observable.OnPropertyChangedCallback? = null
    private var emailInputCallback: Observable.OnPropertyChangedCallback? = null
    private var passwordInputCallback: Observable.OnPropertyChangedCallback? = null

    companion object {
        /**
         * Matched in onActivityResult to pick out the result of the Google sign-in intent.
         */
        const val RC_SIGN_IN = 1995
    }

    /**
     * Shared final step for the Facebook and Google paths, called only after Firebase sign-in
     * succeeded; if currentUser is null no request is made and loading is not reset here.
     */
    internal fun apiGatewayAuth(authProvider: String) {
        val user = auth.currentUser
        // getIdToken(false) may return the cached token. ApiGatewayAuthListener sends it with the
        // profile request to the gateway.
        user?.getIdToken(false)
            ?.addOnCompleteListener(ApiGatewayAuthListener(this, authProvider))
    }

    /**
     * The completion listener acts only on success; the failure listener stops loading and shows a
     * message only for FirebaseNetworkException, so other failures just end the spinner.
     */
    private fun firebaseAuthWithFacebook(accessToken: AccessToken) {
        val credential = FacebookAuthProvider.getCredential(accessToken.token)
        auth.signInWithCredential(credential)

            .addOnCompleteListener { result ->
                if (result.isSuccessful) {
                    apiGatewayAuth(Provider.FACEBOOK.title)
                }
            }.addOnFailureListener {
                viewModel.loading.set(false)
                if (it is FirebaseNetworkException) {
                    Snackbar.make(
                        binding.main,
                        getString(R.string.authentication_no_internet),
                        Snackbar.LENGTH_SHORT
                    ).showWithMargins()
                }
            }
    }

    private fun firebaseAuthWithGoogle(account: GoogleSignInAccount) {
        // Only the Google ID token is passed; the access token argument is null.
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener { result ->
                if (result.isSuccessful) {
                    apiGatewayAuth(Provider.GOOGLE.title)
                }
            }.addOnFailureListener {
                viewModel.loading.set(false)
                if (it is FirebaseNetworkException) {
                    Snackbar.make(
                        binding.main,
                        getString(R.string.authentication_no_internet),
                        Snackbar.LENGTH_SHORT
                    ).showWithMargins()
                }
            }
    }

    /**
     * If the email or password observable holds null, no request is made and loading stays true.
     * Both listeners get the email and this fragment to report the outcome.
     */
    internal fun registerWithEmailAndPassword() {
        viewModel.loading.set(true)
        analyticsManager.trackEvent("auth_signUp_click_email")
        viewModel.email.get()?.let { email ->
            viewModel.password.get()?.let { password ->
                auth.createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener(RegisterCompleteListener(email, this))
                    .addOnFailureListener(RegisterFailureListener(email, this))
            }
        }
    }

    /**
     * The result does not return here: it arrives in onActivityResult, goes to
     * facebookCallbackManager and then to the FacebookCallback registered in onViewCreated.
     */
    internal fun registerWithFacebook() {
        viewModel.loading.set(true)
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    /**
     * The picked account comes back in onActivityResult under RC_SIGN_IN.
     */
    internal fun registerWithGoogle() {
        viewModel.loading.set(true)
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded for every request code, before the Google check, so Facebook login results
        // reach their callback.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            // getResult throws ApiException when Google sign-in failed or was cancelled; the catch
            // stops loading and shows no-internet when offline, otherwise the API-problem message.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                task.getResult(ApiException::class.java)?.let {
                    firebaseAuthWithGoogle(it)
                }
            } catch (e: ApiException) {
                viewModel.loading.set(false)
                if (!requireContext().isNetworkAvailable()) {
                    Snackbar.make(
                        binding.root,
                        getString(R.string.authentication_no_internet),
                        Snackbar.LENGTH_SHORT
                    ).showWithMargins()
                } else {
                    Snackbar.make(
                        binding.main,
                        getString(R.string.authentication_api_problem),
                        Snackbar.LENGTH_SHORT
                    ).showWithMargins()
                }
            }
        }
    }

    override fun onDestroyView() {
        // The view model outlives the view, so callbacks holding this fragment are removed before
        // super to avoid keeping the destroyed view reachable.
        nameInputCallback?.let { viewModel.name.removeOnPropertyChangedCallback(it) }
        emailInputCallback?.let { viewModel.email.removeOnPropertyChangedCallback(it) }
        passwordInputCallback?.let { viewModel.password.removeOnPropertyChangedCallback(it) }
        nameInputCallback = null
        emailInputCallback = null
        passwordInputCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceManager.setPlayAnimation(false)
        // Registered on every view creation against this fragment's own callback manager.
        LoginManager.getInstance()
            .registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    viewModel.loading.set(false)
                    Snackbar.make(
                        binding.main,
                        getString(R.string.authentication_canceled),
                        Snackbar.LENGTH_SHORT
                    ).showWithMargins()
                }

                override fun onError(error: FacebookException?) {
                    viewModel.loading.set(false)
                    // Connectivity decides the message: offline shows no-internet on the root
                    // view, otherwise a generic API problem on main.
                    if (!requireContext().isNetworkAvailable()) {
                        Snackbar.make(
                            binding.root,
                            getString(R.string.authentication_no_internet),
                            Snackbar.LENGTH_SHORT
                        ).showWithMargins()
                    } else {
                        Snackbar.make(
                            binding.main,
                            getString(R.string.authentication_api_problem),
                            Snackbar.LENGTH_SHORT
                        ).showWithMargins()
                    }
                }

                override fun onSuccess(result: LoginResult) {
                    // Hands the Facebook access token to Firebase; loading stays set until that
                    // step fails or the gateway listener finishes.
                    firebaseAuthWithFacebook(result.accessToken)
                }

            })

        val calendar = Calendar.getInstance()
        // Records the moment the view was created.
        date = calendar.time

        // The positive button accepts the policy and runs the stored action; the negative button
        // opens the privacy policy without registering.
        dialog = AlertDialog.Builder(requireContext(), R.style.Dialog)
            .setTitle(R.string.authentication_dialog_title)
            .setMessage(R.string.authentication_dialog_message)
            .setPositiveButton(R.string.authentication_dialog_yes) { _, _ ->
                viewModel.policyChecked.set(true)
                registerAction()
            }
            .setNegativeButton(R.string.authentication_dialog_read_policy) { _, _ ->
                if (isAdded &&
                    findNavController().currentDestination?.id == R.id.signUpFragment
                ) {
                    findNavController().navigate(
                        R.id.action_signUpFragment_to_privacyPolicyFragment,
                        null,
                        navAnimations
                    )
                }
            }
            .create()

        // Clear a field's error once the user edits it
        nameInputCallback = NameInputCallback(viewModel.name, this)
            .also { viewModel.name.addOnPropertyChangedCallback(it) }
        // These callbacks clear a field's error as soon as its observable changes.
        emailInputCallback = EmailInputCallback(viewModel.email, this)
            .also { viewModel.email.addOnPropertyChangedCallback(it) }
        passwordInputCallback = PasswordErrorClearCallback(viewModel.password, this)
            .also { viewModel.password.addOnPropertyChangedCallback(it) }

        // The action is stored before the policy check so that, if the dialog appears, its
        // positive button runs the Facebook path; the click is tracked either way.
        binding.facebookButton.setOnClickListener {
            registerAction = RegisterWithFacebookAction(this)
            if (viewModel.policyChecked.get() == false) {
                dialog.show()
            } else {
                registerAction()
            }
            analyticsManager.trackEvent("auth_signUp_click_fb")
        }
        // Same pattern as Facebook, storing the Google path for the dialog.
        binding.googleButton.setOnClickListener {
            registerAction = RegisterWithGoogleAction(this)
            if (viewModel.policyChecked.get() == false) {
                dialog.show()
            } else {
                registerAction()
            }
            analyticsManager.trackEvent("auth_signUp_click_google")
        }
        // Every check runs without returning early, so all invalid fields show their errors at
        // once.
        binding.signUpButton.setOnClickListener {
            analyticsManager.trackEvent("auth_click_signUp")
            registerAction = RegisterWithEmailAndPasswordAction(this)
            var error = false
            if (viewModel.name.get().isNullOrEmpty()) {
                binding.nameInput.error = getString(R.string.authentication_name_error)
                UIErrorMessage = binding.nameInput.error.toString()
                error = true
            }
            if (viewModel.email.get().isNullOrEmpty()) {
                binding.emailInput.error = getString(R.string.authentication_email_empty_error)
                UIErrorMessage = binding.emailInput.error.toString()
                error = true
            } else if (!Patterns.EMAIL_ADDRESS.matcher(viewModel.email.get()).matches()) {
                binding.emailInput.error = getString(R.string.authentication_email_invalid_error)
                UIErrorMessage = binding.emailInput.error.toString()
                error = true
            }
            if (viewModel.password.get().isNullOrEmpty()) {
                binding.passwordInput.error = getString(R.string.authentication_password_error)
                UIErrorMessage = binding.passwordInput.error.toString()
                error = true
            }
            // An empty password also has length 0 < 6, so this replaces the empty-password message
            // with the too-short one.
            if (viewModel.password.get()?.let { it.length < 6 } == true) {
                binding.passwordInput.error =
                    getString(R.string.authentication_error_password_too_short)
                UIErrorMessage = binding.passwordInput.error.toString()
                error = true
            }
            // A null password becomes the string "null", which has no space and passes; "abc def"
            // passes the length check but fails here.
            if (viewModel.password.get().toString().contains(" ")) {
                binding.passwordInput.error =
                    getString(R.string.authentication_error_password_contains_empty_spaces)
                UIErrorMessage = binding.passwordInput.error.toString()
                error = true
            }
            // The consent dialog appears only once the fields are valid; error is set so the
            // action waits for the dialog's positive button.
            if (!error && viewModel.policyChecked.get() == false) {
                dialog.show()
                error = true
            }
            if (!error) {
                registerAction()
            }
        }
        // The underline covers the trailing characters equal in length to the privacy_policy
        // string, so authentication_privacy_policy must end with that text: a 40-character
        // sentence and a 14-character label underline positions 26 to 40.
        val content = SpannableString(getString(R.string.authentication_privacy_policy))
        content.setSpan(
            UnderlineSpan(),
            content.length - getString(R.string.privacy_policy).length,
            content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.privacyPolicyText.text = content
        // Same guarded navigation as the dialog's read-policy button.
        binding.privacyPolicyText.setOnClickListener {
            if (isAdded &&
                findNavController().currentDestination?.id == R.id.signUpFragment
            ) {
                findNavController().navigate(
                    R.id.action_signUpFragment_to_privacyPolicyFragment,
                    null,
                    navAnimations
                )
            }
        }
    }

    /**
     * Supplies the app bar's toolbar to the shared fragment base.
     */
    override fun provideToolbar() = binding.appbar.toolbar
}

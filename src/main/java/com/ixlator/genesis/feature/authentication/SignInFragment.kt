/*
 * Signs a user in with email and password, Google or Facebook through Firebase Auth, then trades
 * the refreshed Firebase ID token with the backend gateway for a user path whose fields are copied
 * into preferences. Each button starts a sign-in path that sets the view model's loading flag, and
 * each handled failure clears it again with a snackbar. A successful Firebase credential leads to
 * apiGatewayAuth, which stores the profile and identifies the user with RevenueCat before asking
 * the subscription handler for the active subscription. The handler is built with
 * purchaseCallbacks, and those callbacks move to the dashboard once the user is marked
 * authenticated. Google and Facebook results both come back through onActivityResult.
 */
package com.ixlator.genesis.feature.authentication

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.android.sdk.model.Customization
import com.ixlator.android.sdk.model.UserProfileRequest
import com.ixlator.genesis.BuildConfig
import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.repository.UserPathRepository
import com.ixlator.genesis.databinding.FragmentSignInBinding
import com.ixlator.genesis.feature.premium.PurchaseCallbacks
import com.ixlator.genesis.feature.premium.SubscriptionHandler
import com.ixlator.genesis.feature.shared.AuthMode
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.feature.shared.Client
import com.ixlator.genesis.feature.shared.Provider
import com.ixlator.genesis.feature.shared.navAnimations
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.handlePricingPlan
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
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.GoogleAuthProvider
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.identifyWith
import java.text.Normalizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen bound to the sign-in layout; the base class receives the binding and the view model, and
 * provideToolbar hands it this screen's toolbar.
 */
class SignInFragment :
    IxlatorFragment<FragmentSignInBinding, SignInViewModel>(R.layout.fragment_sign_in) {

    /**
     * Supplies the email and password fields read by the form check, plus the loading flag that
     * every sign-in path sets before it starts and that failure handlers clear.
     */
    override val viewModel: SignInViewModel by viewModel()

    private val preferenceManager by inject<PreferenceManager>()
    private val auth by inject<FirebaseAuth>()
    private val googleSignInClient by inject<GoogleSignInClient>()
    /**
     * Created here rather than injected so that one instance is both registered with LoginManager
     * in onViewCreated and fed every activity result; if these were different objects, the
     * Facebook callback would never run.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()
    private val apiGatewayClient by inject<DragonDataClient>()
    private val userPathRepository by inject<UserPathRepository>()
    private val analyticsManager by inject<AnalyticsManager>()
    private val subscriptionDateFormat = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * Nullable because it is only built in onViewCreated; callers use safe calls and do nothing if
     * it does not exist yet.
     */
    private var subscriptionHandler: SubscriptionHandler? = null
    private var purchaseCallbacks: PurchaseCallbacks? = null

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun provideToolbar(): Toolbar {
        return binding.appbar.toolbar
    }

    /**
     * The purchase callbacks are built first because the subscription handler takes them in its
     * constructor, and the handler has to exist before any sign-in can reach apiGatewayAuth.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Three callbacks pass intermediate billing results back into the handler, two are plain
        // pass-throughs, and the two terminal ones (no subscription, status completed) decide
        // whether to leave this screen.
        purchaseCallbacks = object : PurchaseCallbacks {
            override fun onSubscriptionReceived(sku: String, expirationTime: Long) {
                subscriptionHandler?.checkUserSubscriptionRenewalStatus(expirationTime)
            }

            override fun onBillingStatusFetched(sku: String) {
                subscriptionHandler?.retrieveUserSubscription()
            }

            override fun onExpirationTimeFetched(
                sku: String,
                purchaseTime: Long,
                token: String,
                expirationTime: Long?,
                isBought: Boolean
            ) {
                subscriptionHandler?.checkUserSubscriptionRenewalStatus(
                    expirationTime
                )
            }

            // Routing only happens once apiGatewayAuth has set isUserAuthenticated. The
            // destination check stops a repeated callback from firing the action after the
            // controller has already left sign-in, where the action would not resolve. If the
            // fragment is attached but elsewhere, a retry snackbar is shown; if it is detached,
            // nothing happens.
            override fun onNoSubscriptionExistent() {
                if (preferenceManager.isUserAuthenticated) {
                    if (isAdded && findNavController().currentDestination?.id == R.id.signInFragment) {
                        findNavController().navigate(
                            SignInFragmentDirections.actionSignInFragmentToDashboardFragment(),
                            navAnimations
                        )
                    } else {
                        if (isAdded) {
                                Snackbar.make(
                                    binding.root,
                                    "Please try again",
                                    Snackbar.LENGTH_LONG
                                ).showWithMargins()
                        }
                    }
                }
            }

            override fun onPurchaseSaved(sku: String, purchaseTime: Long) {
                super.onPurchaseSaved(sku, purchaseTime)
            }

            override fun onPurchaseFinished(sku: String, purchaseTime: Long, token: String) {
                super.onPurchaseFinished(sku, purchaseTime, token)
            }

            // The premium and lifetime flags are ignored here; the outcome gets the same routing
            // as onNoSubscriptionExistent, so subscribed and unsubscribed users both reach the
            // dashboard.
            override fun onStatusCompleted(
                isUserPremium: Boolean,
                isLifeTimeSubscription: Boolean,
                sku: String
            ) {
                if (preferenceManager.isUserAuthenticated) {
                    if (isAdded && findNavController().currentDestination?.id == R.id.signInFragment) {
                        findNavController().navigate(
                            SignInFragmentDirections.actionSignInFragmentToDashboardFragment(),
                            navAnimations
                        )
                    } else {
                        if (isAdded) {
                                Snackbar.make(
                                    binding.root,
                                    "Please try again",
                                    Snackbar.LENGTH_LONG
                                ).showWithMargins()
                        }
                    }
                }
            }
        }
        // Uses requireContext, so this must run while the fragment is attached, which
        // onViewCreated guarantees.
        subscriptionHandler =
            SubscriptionHandler(preferenceManager, purchaseCallbacks, requireContext())

        preferenceManager.setPlayAnimation(false)
        // Facebook success goes straight on to the Firebase credential exchange. Cancel and error
        // both clear loading so the form can be used again, and error tells offline apart from
        // other failures through isNetworkAvailable.
        LoginManager.getInstance().registerCallback(
            facebookCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    firebaseAuthWithFacebook(result.accessToken)
                }

                override fun onCancel() {
                    viewModel.loading.set(false)
                        Snackbar.make(
                            binding.root,
                            getString(R.string.authentication_canceled),
                            Snackbar.LENGTH_SHORT
                        ).showWithMargins()
                }

                override fun onError(error: FacebookException?) {
                    viewModel.loading.set(false)
                    if (!requireContext().isNetworkAvailable()) {
                            Snackbar.make(
                                binding.root,
                                getString(R.string.authentication_no_internet),
                                Snackbar.LENGTH_SHORT
                            ).showWithMargins()
                    } else {
                            Snackbar.make(
                                binding.root,
                                getString(R.string.authentication_api_problem),
                                Snackbar.LENGTH_SHORT
                            ).showWithMargins()
                    }
                }
            }
        )

        // The analytics event is sent on every tap, after the sign-in attempt has started.
        binding.facebookButton.setOnClickListener {
            signInWithFacebook()
            analyticsManager.trackEvent("auth_signIn_click_fb")
        }

        binding.googleButton.setOnClickListener {
            signInWithGoogle()
            analyticsManager.trackEvent("auth_signIn_click_google")
        }

        // Editing either field clears that field's error, so messages set by the sign-in check
        // disappear as soon as the user types.
        val email = viewModel.email
        email.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.emailInput.error = null
            }
        })

        val password = viewModel.password
        password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.passwordInput.error = null
            }
        })

        // Plain assignment replaces every existing paint flag with underline only.
        binding.forgotPasswordButton.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // The destination guard keeps a fast double tap from firing the action a second time after
        // navigation has already left this screen.
        binding.forgotPasswordButton.setOnClickListener {
            if (isAdded && findNavController().currentDestination?.id == R.id.signInFragment) {
                findNavController().navigate(
                    R.id.action_signInFragment_to_forgotPasswordFragment,
                    null,
                    navAnimations
                )
            }
        }

        binding.signInButton.setOnClickListener {
            var isFormOK = true
            if (viewModel.email.get().isNullOrEmpty()) {
                binding.emailInput.error =
                    this.resources.getString(R.string.authentication_email_empty_error)
                isFormOK = false
            } else if (!Patterns.EMAIL_ADDRESS.matcher(viewModel.email.get()).matches()) {
                binding.emailInput.error =
                    this.resources.getString(R.string.authentication_email_invalid_error)
                isFormOK = false
            }

            if (viewModel.password.get().isNullOrEmpty()) {
                binding.passwordInput.error =
                    this.resources.getString(R.string.authentication_password_error)
                isFormOK = false
            }

            if (isFormOK) {
                signInWithEmail()
            }

            // Both events are logged on every tap, including taps where validation fails and no
            // sign-in is attempted.
            analyticsManager.trackEvent("auth_click_signIn")
            analyticsManager.trackEvent("auth_signIn_click_email")
        }
    }

    /**
     * Passing true forces a token refresh before the gateway call, so the backend receives a
     * current ID token. With no current Firebase user, the whole chain is skipped.
     */
    private fun apiGatewayAuth(authProvider: String) {
        val firebaseUser = auth.currentUser
        firebaseUser?.getIdToken(true)?.addOnCompleteListener { task ->
            CoroutineScope(Dispatchers.Main).launch {
                // The gateway call and the preference writes run on Dispatchers.Default, off the
                // main thread. Only ApiClientException and a failed token task are caught; other
                // failures are not handled here.
                withContext(Dispatchers.Default) {
                    try {
                        // The request marks sign-in mode and carries the Firebase uid, the email
                        // of the second providerData entry, the provider title, client and app
                        // version. The initial customization uses the stored goal and voice, or
                        // fixed defaults when either stored value is empty.
                        val authentication =
                            apiGatewayClient.loginProfilePost(
                                task.result?.token,
                                UserProfileRequest().apply {
                                    this.initialCustomization = Customization().apply {
                                        this.curriculumType = 1
                                        this.goal =
                                            preferenceManager.selectedGoalOne.ifEmpty { "perf" }
                                        this.teacherId =
                                            preferenceManager.selectedVoiceOne.ifEmpty { "shinzen" }
                                    }
                                    this.mode = AuthMode.SIGN_IN.title
                                    this.firebaseUID = auth.currentUser?.uid
                                    this.email = auth.currentUser?.providerData?.get(1)?.email ?: ""
                                    this.provider = authProvider
                                    this.client = Client.ANDROID.title
                                    this.appVersion = BuildConfig.VERSION_NAME
                                }
                            )

                        // Path fields and the authenticated flag are written only when the
                        // response has a user path; without one, the steps below still run but the
                        // purchase callbacks will not navigate.
                        if (authentication.userPath != null) {
                            userPathRepository.setUserPath(authentication.userPath)

                            // Stores the token from the forced refresh, or an empty string when
                            // the task has no result.
                            val firebaseIdToken = task.result?.token ?: ""
                            preferenceManager.firebaseIdToken = firebaseIdToken
                            preferenceManager.currentShiftNo = authentication.userPath.currentShiftNo
                            preferenceManager.userId = authentication.userPath.userId
                            preferenceManager.durationIndex = authentication.userPath.durationIndex
                            preferenceManager.timerPresetLastSelectedId =
                                authentication.userPath.timerPresetLastSelectedId
                            // get customizations; teacher ids are stored without diacritics
                            if (authentication.userPath.customizations.size >= 1) {
                                preferenceManager.selectedGoalOne =
                                    authentication.userPath.customizations[0].goal
                                preferenceManager.selectedVoiceOne =
                                    Normalizer.normalize(
                                        authentication.userPath.customizations[0].teacherId,
                                        Normalizer.Form.NFD
                                    ).replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
                            } else {
                                preferenceManager.selectedGoalOne = "perf"
                                preferenceManager.selectedVoiceOne = "shinzen"
                            }
                            // A missing second customization copies slot one, so a single
                            // customization fills all three slots with the same goal and voice.
                            if (authentication.userPath.customizations.size >= 2) {
                                preferenceManager.selectedGoalTwo =
                                    authentication.userPath.customizations[1].goal
                                preferenceManager.selectedVoiceTwo =
                                    Normalizer.normalize(
                                        authentication.userPath.customizations[1].teacherId,
                                        Normalizer.Form.NFD
                                    ).replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
                            } else {
                                preferenceManager.selectedGoalTwo =
                                    preferenceManager.selectedGoalOne
                                preferenceManager.selectedVoiceTwo =
                                    preferenceManager.selectedVoiceOne
                            }
                            // With exactly two customizations, slot three copies slot one, not
                            // slot two.
                            if (authentication.userPath.customizations.size >= 3) {
                                preferenceManager.selectedGoalThree =
                                    authentication.userPath.customizations[2].goal
                                preferenceManager.selectedVoiceThree =
                                    Normalizer.normalize(
                                        authentication.userPath.customizations[2].teacherId,
                                        Normalizer.Form.NFD
                                    ).replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
                            } else {
                                preferenceManager.selectedGoalThree =
                                    preferenceManager.selectedGoalOne
                                preferenceManager.selectedVoiceThree =
                                    preferenceManager.selectedVoiceOne
                            }

                            // Set only after every path field is stored; both terminal purchase
                            // callbacks check this flag before navigating.
                            preferenceManager.isUserAuthenticated = true

                            // Logs RevenueCat in under the backend user id and only then asks for
                            // the active subscription. Its outcome reaches purchaseCallbacks, and
                            // navigation to the dashboard from this screen happens only inside
                            // those callbacks.
                            Purchases.sharedInstance.identifyWith(
                                authentication.userPath.userId
                            ) {
                                subscriptionHandler?.getActiveSubscription()
                            }
                        }
                        // Runs whether or not a user path came back, storing an empty provider
                        // when attributes are missing.
                        preferenceManager.setSignUpProvider(authentication.userAttributes?.signUpProvider ?: "")

                        // Profile fields are stored inside the advertising-id callback and then
                        // read back from preferences for trackUser. The user id passed there is
                        // only refreshed when a user path was present.
                        viewModel.getAAID { aaid ->
                            preferenceManager.firstName = authentication.userAttributes?.firstName ?: ""
                            preferenceManager.lastName = authentication.userAttributes?.lastName ?: ""
                            preferenceManager.email = authentication.userAttributes?.email ?: ""
                            preferenceManager.aaid = aaid
                            preferenceManager.creationDate = authentication.userAttributes?.creationDate ?: ""

                            analyticsManager.trackUser(
                                preferenceManager.userId,
                                preferenceManager.firstName,
                                preferenceManager.lastName,
                                preferenceManager.email,
                                preferenceManager.aaid,
                                preferenceManager.creationDate
                            )
                        }

                        // Maps the last subscribed product to a pricing plan label with the
                        // fragment's context; stores an empty string when there is no subscription
                        // or product.
                        preferenceManager.setSubscriptionType(
                            authentication.userSubscription?.lastSubscribedProduct?.handlePricingPlan(
                                context
                            ) ?: ""
                        )

                    } catch (exception: ApiClientException) {
                        // A gateway rejection is reported as the email-not-existing message, and
                        // only while the fragment is still attached.
                        viewModel.loading.set(false)
                        if (isAdded) {
                                Snackbar.make(
                                    binding.root,
                                    getString(R.string.authentication_email_not_existing),
                                    Snackbar.LENGTH_SHORT
                                ).showWithMargins()
                        }
                    } catch (exception: RuntimeExecutionException) {
                        // Reading task.result throws this when the token refresh failed; loading
                        // is cleared without any message.
                        viewModel.loading.set(false)
                    }
                }
            }
        }
    }

    /**
     * Exchanges the Facebook access token for a Firebase credential. Success continues with the
     * Facebook provider title. On failure the complete listener also fires but does nothing, and
     * the failure listener clears loading, showing a message only for network errors.
     */
    private fun firebaseAuthWithFacebook(accessToken: AccessToken) {
        val authCredential = FacebookAuthProvider.getCredential(accessToken.token)
        auth.signInWithCredential(authCredential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                apiGatewayAuth(Provider.FACEBOOK.title)
            }
        }.addOnFailureListener { exception ->
            viewModel.loading.set(false)
            when (exception) {
                is FirebaseNetworkException -> {
                        Snackbar.make(
                            binding.root,
                            getString(R.string.authentication_no_internet),
                            Snackbar.LENGTH_SHORT
                        ).showWithMargins()
                }
            }
        }
    }

    /**
     * Same flow as the Facebook path, built from the Google ID token with no access token.
     * Failures other than network errors only stop the spinner.
     */
    private fun firebaseAuthWithGoogle(account: GoogleSignInAccount) {
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        auth.signInWithCredential(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                apiGatewayAuth(Provider.GOOGLE.title)
            }
        }.addOnFailureListener { exception ->
            viewModel.loading.set(false)
            when (exception) {
                is FirebaseNetworkException -> {
                        Snackbar.make(
                            binding.root,
                            getString(R.string.authentication_no_internet),
                            Snackbar.LENGTH_SHORT
                        ).showWithMargins()
                }
            }
        }
    }

    /**
     * The non-null assertions depend on the sign-in button check having rejected empty fields
     * before this is called. Failures map to network, invalid-credential or, for anything else,
     * email-not-existing messages.
     */
    private fun signInWithEmail() {
        viewModel.loading.set(true)

        auth.signInWithEmailAndPassword(viewModel.email.get()!!, viewModel.password.get()!!)
            .addOnCompleteListener { registerTask ->
                if (registerTask.isSuccessful) {
                    apiGatewayAuth(Provider.IXLATOR.title)
                }
            }.addOnFailureListener { exception ->
                viewModel.loading.set(false)
                when (exception) {
                    is FirebaseNetworkException -> {
                            Snackbar.make(
                                binding.root,
                                getString(R.string.authentication_no_internet),
                                Snackbar.LENGTH_SHORT
                            ).showWithMargins()
                    }
                    is FirebaseAuthInvalidCredentialsException -> {
                            Snackbar.make(
                                binding.root,
                                getString(R.string.authentication_invalid_credentials),
                                Snackbar.LENGTH_SHORT
                            ).showWithMargins()
                    }
                    else -> {
                            Snackbar.make(
                                binding.root,
                                getString(R.string.authentication_email_not_existing),
                                Snackbar.LENGTH_SHORT
                            ).showWithMargins()
                    }
                }
            }
    }

    /**
     * Asks for the public profile and email permissions; the result returns through
     * onActivityResult to the callback manager and then to the callback registered in
     * onViewCreated.
     */
    private fun signInWithFacebook() {
        viewModel.loading.set(true)

        LoginManager.getInstance().logInWithReadPermissions(
            this, listOf("public_profile", "email")
        )
    }

    /**
     * Launches the Google account picker under RC_SIGN_IN; the chosen account is handled in
     * onActivityResult.
     */
    private fun signInWithGoogle() {
        viewModel.loading.set(true)

        val googleSignInIntent = googleSignInClient.signInIntent
        googleSignInIntent.also {
            startActivityForResult(
                it,
                RC_SIGN_IN
            )
        }
    }

    /**
     * Every result goes first to the Facebook callback manager, which handles its own request
     * codes, and then is matched against the Google code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            RC_SIGN_IN -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // getResult throws ApiException when the picker fails or is cancelled; a
                    // returned account goes on to the Firebase credential exchange.
                    val account = task.getResult(ApiException::class.java)
                    account?.let { firebaseAuthWithGoogle(it) }
                } catch (e: ApiException) {
                    viewModel.loading.set(false)
                    // Offline devices get the no-internet message, and any other Google failure
                    // gets the general API problem message.
                    if (!requireContext().isNetworkAvailable()) {
                            Snackbar.make(
                                binding.root,
                                getString(R.string.authentication_no_internet),
                                Snackbar.LENGTH_SHORT
                            ).showWithMargins()
                    } else {
                            Snackbar.make(
                                binding.root,
                                getString(R.string.authentication_api_problem),
                                Snackbar.LENGTH_SHORT
                            ).showWithMargins()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the Google sign-in result, so it must differ
         * from every other request code used through this fragment.
         */
        const val RC_SIGN_IN = 1995
    }

}

/*
 * When the Firebase ID-token task completes, this listener builds a sign-up profile request and
 * posts it with the token to the fragment's API Gateway client. The request is built from the
 * providerData entry at index 1 of the current Firebase user and from the fragment's stored name
 * and preferences. A returned user path is saved to the repository and preference manager, and its
 * first three customizations fill goal/voice slots one to three. The user-path step then runs on
 * Main, and the AAID lookup starts with the returned attributes. An empty email or an
 * ApiClientException sets loading to false and shows a Snackbar.
 */
package com.ixlator.genesis.feature.authentication

import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.ixlator.android.sdk.model.Authentication
import com.ixlator.android.sdk.model.Customization
import com.ixlator.android.sdk.model.UserProfileRequest
import com.ixlator.genesis.BuildConfig
import com.ixlator.genesis.R
import com.ixlator.genesis.feature.shared.AuthMode
import com.ixlator.genesis.feature.shared.Client
import com.ixlator.genesis.feature.shared.Provider
import com.ixlator.genesis.util.showWithMargins
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.Normalizer

/**
 * Get the AAID or show if email is not existing
 *
 * @param fragment The sign up fragment
 * @param authProvider The auth provider the user has chosen
 */
class ApiGatewayAuthListener(private val fragment: SignUpFragment, private val authProvider: String) : OnCompleteListener<GetTokenResult> {
    /**
     * The task may have failed; reading it.result then throws RuntimeExecutionException, which is
     * caught at the end of the body.
     */
    override fun onComplete(it: Task<GetTokenResult>) {
        CoroutineScope(Dispatchers.Main).launch {
            // The body runs on the Default dispatcher, so the blocking gateway call stays off the
            // main thread; only the user-path step (identify, then navigate) switches back to Main.
            withContext(Dispatchers.Default) {
                // A null current user, null providerData entry or null email all give null here
                // and take the empty-email branch.
                val email = fragment.auth.currentUser?.providerData?.get(1)?.email
                if (email.isNullOrEmpty()) {
                    // Loading is turned off before the message, so the sign-up UI stops waiting
                    // whenever no request is sent.
                    fragment.viewModel.loading.set(false)
                    Snackbar.make(
                            fragment.binding.main,
                            fragment.getString(R.string.authentication_email_empty),
                            Snackbar.LENGTH_SHORT
                    ).showWithMargins()
                } else {
                    try {
                        // Building user profile request which will be send to API Gateway
                        val request = UserProfileRequest().apply {
                            // The initial customization takes its goal and teacher from the
                            // slot-one preferences chosen before sign-up.
                            initialCustomization = Customization().apply {
                                curriculumType = 1
                                goal = fragment.preferenceManager.selectedGoalOne
                                teacherId = fragment.preferenceManager.selectedVoiceOne
                            }
                            // Get user name from the entered name or from the current auth user
                            when (authProvider) {
                                Provider.IXLATOR.title -> {
                                    // Splits at the first space only, so "Ada Lovelace King" gives
                                    // firstName "Ada" and lastName "Lovelace King".
                                    firstName = fragment.viewModel.name.get().toString().substringBefore(' ')
                                    lastName = if (fragment.viewModel.name.get().toString().contains(' ')) {
                                        fragment.viewModel.name.get().toString().substringAfter(' ')
                                    } else {
                                        ""
                                    }
                                }
                                else -> {
                                    // Without a space firstName is the whole name and lastName is
                                    // "", so "Ada" gives firstName "Ada"; a null display
                                    // name gives "" for both.
                                    firstName = fragment.auth.currentUser?.providerData?.get(1)?.displayName?.substringBefore(' ') ?: ""
                                    // Uses the same first-space split as the entered-name branch,
                                    // applied to the provider's display name.
                                    lastName = fragment.auth.currentUser?.providerData?.get(1)?.displayName?.let { name -> if (name.contains(' ')) name.substringAfter(' ') else "" } ?: ""
                                }
                            }
                            // Mode is always the sign-up title here, whichever provider was
                            // chosen.
                            mode = AuthMode.SIGN_UP.title
                            firebaseUID = fragment.auth.currentUser?.uid
                            this.email = fragment.auth.currentUser?.providerData?.get(1)?.email ?: ""
                            provider = authProvider
                            client = Client.ANDROID.title
                            // The provider is saved to preferences while the request is built,
                            // before the gateway call, so it stays stored even if that call fails.
                            fragment.preferenceManager.signUpProvider = authProvider
                            appVersion = BuildConfig.VERSION_NAME
                        }

                        // The gateway call blocks until the response arrives; an error response
                        // surfaces as ApiClientException.
                        val response: Authentication = fragment.apiGatewayClient.loginProfilePost(it.result?.token, request)
                        // Store the returned user path and update UI accordingly
                        response.userPath?.let { userPath ->
                            fragment.userPathRepository.setUserPath(userPath)
                            // Preferences are written only when a user path came back; without
                            // one, only the AAID step below runs.
                            fragment.preferenceManager.apply {
                                // If the task result has no token, an empty string is stored.
                                firebaseIdToken = it.result?.token ?: ""
                                currentShiftNo = userPath.currentShiftNo
                                userId = userPath.userId
                                durationIndex = userPath.durationIndex
                                timerPresetLastSelectedId = userPath.timerPresetLastSelectedId
                                isUserAuthenticated = true
                            }
                            // Slot one takes the server's first customization when there is one.
                            if (userPath.customizations.size >= 1) {
                                fragment.preferenceManager.selectedGoalOne = userPath.customizations[0].goal
                                // NFD splits accented letters into base letter plus combining
                                // mark, and the regex drops the marks, so "Renée" is stored as
                                // "Renee".
                                fragment.preferenceManager.selectedVoiceOne = Regex("\\p{InCombiningDiacriticalMarks}+").replace(Normalizer.normalize(userPath.customizations[0].teacherId, Normalizer.Form.NFD), "")
                            } else {
                                // Fixed defaults are used when the server returned no
                                // customizations.
                                fragment.preferenceManager.selectedGoalOne = "perf"
                                fragment.preferenceManager.selectedVoiceOne = "shinzen"
                            }
                            if (userPath.customizations.size >= 2) {
                                fragment.preferenceManager.selectedGoalTwo = userPath.customizations[1].goal
                                fragment.preferenceManager.selectedVoiceTwo = Regex("\\p{InCombiningDiacriticalMarks}+").replace(Normalizer.normalize(userPath.customizations[1].teacherId, Normalizer.Form.NFD), "")
                            } else {
                                // Slot two falls back to slot one as already set above, which is
                                // either the server's first customization or the defaults.
                                fragment.preferenceManager.selectedGoalTwo = fragment.preferenceManager.selectedGoalOne
                                fragment.preferenceManager.selectedVoiceTwo = fragment.preferenceManager.selectedVoiceOne
                            }
                            if (userPath.customizations.size >= 3) {
                                fragment.preferenceManager.selectedGoalThree = userPath.customizations[2].goal
                                fragment.preferenceManager.selectedVoiceThree = Regex("\\p{InCombiningDiacriticalMarks}+").replace(Normalizer.normalize(userPath.customizations[2].teacherId, Normalizer.Form.NFD), "")
                            } else {
                                // Slot three falls back to slot one in the same way.
                                fragment.preferenceManager.selectedGoalThree = fragment.preferenceManager.selectedGoalOne
                                fragment.preferenceManager.selectedVoiceThree = fragment.preferenceManager.selectedVoiceOne
                            }
                            // The user-path step runs on Main, and withContext suspends until it
                            // finishes, so the AAID request below starts only afterwards.
                            withContext(Dispatchers.Main) {
                                SignUpFragmentApiGatewayAuthUserPathLambda(userPath, fragment).invoke()
                            }
                        }
                        // Retrieve the AAID for the returned user attributes
                        response.userAttributes.let { userAttributes ->
                            fragment.viewModel.getAAID(SignUpFragmentApiGatewayAuthAttributesLambda(userAttributes, fragment))
                        }
                    } catch (e: ApiClientException) {
                        fragment.viewModel.loading.set(false)
                        // getString needs an attached fragment, so the message is shown only while
                        // the fragment is still added.
                        if (fragment.isAdded) {
                            Snackbar
                                    .make(fragment.binding.main, fragment.getString(R.string.authentication_email_not_existing), Snackbar.LENGTH_SHORT).showWithMargins()
                        }
                    } catch (e: RuntimeExecutionException) {
                        // A failed token task only stops loading; no message is shown.
                        fragment.viewModel.loading.set(false)
                    }
                }
            }
        }
    }
}

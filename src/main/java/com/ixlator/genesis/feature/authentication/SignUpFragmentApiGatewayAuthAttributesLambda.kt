/*
 * After sign-up, takes a string and saves it with the user's attributes in the fragment's
 * preference manager, then reports the user and a completed-registration event to the analytics
 * manager.
 */
package com.ixlator.genesis.feature.authentication

import com.ixlator.android.sdk.model.UserAttributes

internal class SignUpFragmentApiGatewayAuthAttributesLambda(
    private val userAttributes: UserAttributes?,
    private val fragment: SignUpFragment
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        fragment.preferenceManager.apply {
            // A null attributes object or a null field is saved as an empty string.
            firstName = userAttributes?.firstName ?: ""
            lastName = userAttributes?.lastName ?: ""
            email = userAttributes?.email ?: ""
            aaid = it
            creationDate = userAttributes?.creationDate ?: ""
        }
        // Values are read back after the writes above, and userId is not set here but comes from
        // earlier preference state.
        fragment.analyticsManager.trackUser(
            fragment.preferenceManager.userId,
            fragment.preferenceManager.firstName,
            fragment.preferenceManager.lastName,
            fragment.preferenceManager.email,
            it,
            fragment.preferenceManager.creationDate
        )
        fragment.analyticsManager.trackEvent("af_complete_registration")
    }
}

/*
 * Identifies the user to the purchases SDK by the UserPath's id, then in the success callback
 * moves from sign-up to the first pricing plans screen or shows a retry snackbar.
 */
package com.ixlator.genesis.feature.authentication

import androidx.navigation.fragment.findNavController
import com.ixlator.android.sdk.model.UserPath
import com.ixlator.genesis.R
import com.ixlator.genesis.feature.shared.navAnimations
import com.ixlator.genesis.util.showWithMargins
import com.google.android.material.snackbar.Snackbar
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.identifyWith

internal class SignUpFragmentApiGatewayAuthUserPathLambda(
    private val userPath: UserPath,
    private val fragment: SignUpFragment
) {
    fun invoke() {
        Purchases.sharedInstance.identifyWith(userPath.userId) { purchaserInfo ->
            if (fragment.isAdded && fragment.findNavController().currentDestination?.id == R.id.signUpFragment) {
                fragment.findNavController().navigate(
                    SignUpFragmentDirections.actionSignUpFragmentToFirstPricingPlansFragment().setIsFromSignUp(true),
                    navAnimations
                )
            }  else if (fragment.isAdded) {
                // Reached when the fragment is attached but already elsewhere in the graph, while
                // a detached fragment does nothing.
                Snackbar.make(fragment.binding.root, "Please try again!", Snackbar.LENGTH_LONG).showWithMargins()
            }
        }
    }
}

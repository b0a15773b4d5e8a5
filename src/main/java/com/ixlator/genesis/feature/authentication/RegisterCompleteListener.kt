package com.ixlator.genesis.feature.authentication

import com.ixlator.genesis.feature.shared.Provider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

/**
 * Provides behaviour after registration attempt completes.
 */
internal class RegisterCompleteListener(
    private val email: String,
    private val fragment: SignUpFragment
) : OnCompleteListener<AuthResult> {
    override fun onComplete(registerTask: Task<AuthResult>) {

        // Only a successful task goes on to gateway auth with the IXLATOR title; any other
        // outcome does nothing here.
        if (registerTask.isSuccessful) {
            // -- Register on our end -- //

            fragment.apiGatewayAuth(Provider.IXLATOR.title)
        }
    }
}

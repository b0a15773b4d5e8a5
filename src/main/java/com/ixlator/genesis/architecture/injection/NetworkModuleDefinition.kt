/*
 * Registers the network singletons: the FirebaseAuth instance, a Google sign-in client and an API
 * Gateway client typed as DragonDataClient. The sign-in client and the API client read string
 * resources through the Context registered in Koin. Each picks a roost or a genesis resource by
 * the same containment test. Every single is built on first request, so a Context must be
 * registered before either of them is resolved.
 */
package com.ixlator.genesis.architecture.injection

import android.content.Context

import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth

import org.koin.dsl.context.ModuleDefinition

// Application ids containing "roost" use the roost client id, endpoint and API key
internal object NetworkModuleDefinition : (ModuleDefinition) -> Unit {
    override fun invoke(module: ModuleDefinition) {
        module.single { FirebaseAuth.getInstance() }
        module.single {
            // The test runs on a fixed literal that does not contain roost, so
            // google_web_client_id is the resource read; requestIdToken makes sign-in return an ID
            // token for this client id.
            val webClientId = if ("com.ixlator.genesis".contains(other = "roost")) module.get<Context>().getString(R.string.google_web_client_id_roost) else module.get<Context>().getString(R.string.google_web_client_id)
            GoogleSignIn.getClient(
                    module.get<Context>(),
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(webClientId)
                            .requestEmail()
                            .build()
            )
        }
        module.single {
            // Endpoint and API key use the same test as the sign-in client, so both resolve to
            // their genesis resources together; build returns an implementation of
            // DragonDataClient bound to them.
            ApiClientFactory()
                    .endpoint(if ("com.ixlator.genesis".contains(other = "roost")) module.get<Context>().getString(R.string.roost_endpoint) else module.get<Context>().getString(R.string.genesis_endpoint))
                    .apiKey(if ("com.ixlator.genesis".contains(other = "roost")) module.get<Context>().getString(R.string.api_gateway_key_roost) else module.get<Context>().getString(R.string.api_gateway_key_genesis))
                    .build(DragonDataClient::class.java)
        }
    }
}

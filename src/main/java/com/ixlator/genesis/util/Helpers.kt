/*
 * Fetches the signed-in user's ID token, hands it to threadBlock on a background dispatcher, then
 * runs uiBlock on the main thread once threadBlock finishes or fails.
 */
package com.ixlator.genesis.util

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun makeAPIGatewayCall(uiBlock: () -> Unit = {}, errorBlock: (String?) -> Unit = {}, threadBlock: (String?) -> Unit) {
    val firebaseAuth = FirebaseAuth.getInstance()
    val firebaseUser = firebaseAuth.currentUser
    // With no signed-in user, none of the three blocks runs.
    firebaseUser?.let { user ->
        val task = user.getIdToken(false)
        task?.addOnCompleteListener {
            // A failed token fetch likewise calls no block, errorBlock included.
            if (it.isSuccessful) {
                // need to get the id token first before making the api gateway call
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.Default) {
                        try {
                            threadBlock(it.result?.token)
                        } catch (exception: Exception) {
                            print(exception.message)
                            // errorBlock gets the same token, and since the exception is caught
                            // here, uiBlock still runs afterward.
                            errorBlock(it.result?.token)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        uiBlock()
                    }
                }
            }
        }
    }
}

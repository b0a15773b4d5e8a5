/*
 * Backs a contact form that checks the email and message and files a Zendesk support request. The
 * signed-in user's email prefills the form, and each edit to the email or message recomputes
 * buttonEnabled. sendFeedback sets an anonymous Zendesk identity and submits the subject, the
 * message, a platform tag and stored preference values. It reports the result through the two
 * one-shot events.
 */
package com.ixlator.genesis.feature.contactus

import android.util.Patterns
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.ixlator.genesis.feature.shared.Client
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.SingleLiveEvent
import com.ixlator.genesis.util.ZendeskFields
import com.google.firebase.auth.FirebaseAuth
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.Request
import zendesk.support.Support

class ContactUsViewModel(
    val auth: FirebaseAuth,
    val preferenceManager: PreferenceManager
) : ViewModel() {

    val emailAddress: ObservableField<String> = ObservableField()
    val message: ObservableField<String> = ObservableField()

    /**
     * Fired from the Zendesk callback in sendFeedback: the first on a created request, the second
     * on an error.
     */
    val onSuccessAction = SingleLiveEvent<Unit>()
    val onErrorAction = SingleLiveEvent<Unit>()

    /**
     * Only read when the request is built, so changing it does not re-run checkEnableSend.
     */
    val subjectText: ObservableField<String> = ObservableField()
    val buttonEnabled: ObservableField<Boolean> = ObservableField()

    init {
        // Runs before the change callbacks are added, so the prefilled email alone leaves
        // buttonEnabled unset until the email or message changes.
        auth.currentUser?.let { user ->
            emailAddress.set(user.providerData[1].email)
        }

        emailAddress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val emailText = emailAddress.get()
                checkEnableSend()
            }
        })
        message.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val messageText = message.get()
                checkEnableSend()
            }
        })
    }

    private fun checkEnableSend() {
        buttonEnabled.set(
            !message.get().isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(emailAddress.get().orEmpty())
                .matches() && !emailAddress.get().isNullOrBlank()
        )
    }

    fun sendFeedback() {
        val email = emailAddress.get()
        val name = auth.currentUser?.let { it.providerData[1].displayName }
        val identity = AnonymousIdentity.Builder()
            .withEmailIdentifier(email)
            .withNameIdentifier(name)
            .build()
        // Set on the shared Zendesk instance before the request is created, so the request carries
        // this email and name.
        Zendesk.INSTANCE.setIdentity(identity)

        // Null when Support has no provider; then createRequest is skipped and neither event
        // fires.
        val call = Support.INSTANCE.provider()?.requestProvider()
        val request = CreateRequest()
        request.subject = subjectText.get()
        request.description = message.get()
        request.tags = listOf(Client.ANDROID.title)
        // Keyed by ZendeskFields codes and filled from preference values read at send time.
        request.customFields = listOf(
            CustomField(ZendeskFields.USER_ID.code, preferenceManager.userId),
            CustomField(ZendeskFields.SIGN_UP_PROVIDER.code, preferenceManager.signUpProvider),
            CustomField(ZendeskFields.SUBSCRIPTION_TYPE.code, preferenceManager.subscriptionType),
            CustomField(ZendeskFields.EXP_DATE_STRING.code, preferenceManager.expirationDate),
            CustomField(ZendeskFields.SUBSCRIPTION_SOURCE.code, preferenceManager.subscriptionSource)
        )

        call?.createRequest(request, object : ZendeskCallback<Request>() {
            override fun onSuccess(result: Request?) {
                onSuccessAction.call()
            }

            override fun onError(errorResponse: ErrorResponse?) {
                onErrorAction.call()
            }
        })
    }
}

/*
 * Sends a contact-us message to Zendesk through the real form. It signs up, writes account and
 * subscription values into preferences, starts the app and opens the contact-us screen. It checks
 * that the send button stays disabled for a blank message or a malformed e-mail, then sends and
 * inspects the single request created during this test. That request must carry a subject built
 * from the app version, the message, the Android client tag, the typed reply e-mail as anonymous
 * requester, and five custom fields taken from the preferences.
 */
package com.ixlator.genesis.feature.contactus

import com.ixlator.genesis.R
import com.ixlator.genesis.feature.navigation.MiscTestDriver.idle
import com.ixlator.genesis.feature.navigation.MiscTestDriver.nav
import com.ixlator.genesis.feature.navigation.MiscTestDriver.open
import com.ixlator.genesis.feature.navigation.MiscTestDriver.signUp
import com.ixlator.genesis.feature.navigation.MiscTestDriver.startApp
import com.ixlator.genesis.feature.shared.Client
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.ZendeskFields
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.robolectric.RobolectricTestRunner
import zendesk.core.AnonymousIdentity
import zendesk.support.RequestProvider

/** Job 22: contact us sends the e-mail and message with the five custom fields to Zendesk. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest : KoinComponent {

    private val preferenceManager: PreferenceManager by inject()

    @Test
    fun theMessageIsSentAsATicketWithTheFiveFieldsOnlyWithAMessageAndAValidEmail() {
        signUp("writer@example.com")
        // Written after signUp and before startApp, so these values are in place when the form
        // reads them.
        preferenceManager.userId = "user-7"
        preferenceManager.signUpProvider = "ixlator"
        preferenceManager.subscriptionType = "android_annual"
        preferenceManager.expirationDate = "2027-12-16"
        preferenceManager.subscriptionSource = "google"
        val activity = startApp()
        val form = (open(activity, R.id.contactUsFragment) as ContactUsFragment).binding
        // Counts the requests already recorded, so drop(sent) below isolates the one this send
        // creates.
        val sent = RequestProvider.getCreatedRequests().size

        // The signed-in e-mail is filled in; with no message (or a bad e-mail) nothing can be sent.
        assertEquals("writer@example.com", form.emailInput.text.toString())
        // A message of spaces only counts as empty, so the button stays disabled.
        form.messageInput.setText("   ")
        idle()
        assertFalse(form.sendButton.isEnabled)
        form.messageInput.setText("The timer stops early.")
        form.emailInput.setText("not an e-mail")
        idle()
        assertFalse(form.sendButton.isEnabled)
        // The button enables only once the message is non-blank and the e-mail is well formed.
        form.emailInput.setText("reply@example.com")
        idle()
        assertTrue(form.sendButton.isEnabled)

        form.sendButton.performClick()
        idle()
        val ticket = RequestProvider.getCreatedRequests().drop(sent).single()
        val request = ticket.createRequest
        // BuildConfig.VERSION_NAME 1.0.28, split at its last dot.
        assertEquals("Android app 1.0 (28)", request.subject)
        assertEquals("The timer stops early.", request.description)
        assertEquals(listOf(Client.ANDROID.title), request.tags)
        // The requester is the e-mail typed into the form, not the one the form was prefilled
        // with.
        assertEquals("reply@example.com", (ticket.requester as AnonymousIdentity).email)
        // Keys are the ZendeskFields codes and values come from the preferences set above.
        // Comparing maps ignores field order but requires exactly these five entries.
        assertEquals(
            mapOf(ZendeskFields.USER_ID.code to "user-7", ZendeskFields.SIGN_UP_PROVIDER.code to "ixlator",
                ZendeskFields.SUBSCRIPTION_TYPE.code to "android_annual", ZendeskFields.EXP_DATE_STRING.code to "2027-12-16",
                ZendeskFields.SUBSCRIPTION_SOURCE.code to "google"),
            request.customFields.associate { it.id to it.value }
        )
        // Success leaves the screen.
        assertFalse(nav(activity).currentDestination?.id == R.id.contactUsFragment)
    }
}

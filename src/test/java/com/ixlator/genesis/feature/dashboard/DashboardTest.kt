package com.ixlator.genesis.feature.dashboard

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlator.genesis.R
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.databinding.ItemCoreBinding
import com.ixlator.genesis.databinding.ItemThemeBinding
import com.ixlator.genesis.databinding.ItemThemeRecyclerBinding
import com.ixlator.genesis.feature.meditation.MeditationSessionFragmentArgs
import com.revenuecat.purchases.TestBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * Job 11: the dashboard's core-pack and theme rows from the backend's data, the locked / current /
 * premium states of the cards, day-N quick play, the drawer and tell a friend. The premium user is
 * made by test code only (TestBilling); the billing stand-in otherwise answers unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h2400dp")
class DashboardTest {

    private val app = AppDriver()

    @Before
    fun startBackend() {
        BackendServer.start(8642)
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        TestBilling.reset()
        app.close()
    }

    private fun coreCards(dashboard: DashboardFragment): List<ItemCoreBinding> {
        val coreRow = app.itemsOf(dashboard.binding.mainRecycler)[0]
        return app.itemsOf(coreRow.findViewById(R.id.core_recycler)).map { DataBindingUtil.getBinding<ItemCoreBinding>(it)!! }
    }

    private fun themeRows(dashboard: DashboardFragment): List<ItemThemeRecyclerBinding> =
        app.itemsOf(dashboard.binding.mainRecycler).drop(1).map { DataBindingUtil.getBinding<ItemThemeRecyclerBinding>(it)!! }

    private fun themeCards(row: ItemThemeRecyclerBinding): List<ItemThemeBinding> =
        app.itemsOf(row.themeRecycler).map { DataBindingUtil.getBinding<ItemThemeBinding>(it)!! }

    @Test
    fun aFreeUserSeesTheCorePacksAndThemeRowsWithTheirStates() {
        app.signUp("free@example.com")
        val dashboard = app.launchDashboard()

        // The core packs of the user's goal and voice, in order; pack 1 is current and free.
        val cards = coreCards(dashboard)
        assertEquals(listOf("Core pack 1", "Core pack 2", "Core pack 3"), cards.map { it.number.text.toString() })
        assertEquals(listOf("Quick Start", "Deepen Your Practice", "Mindful Awareness"), cards.map { it.coreTitle.text.toString() })
        val current = cards[0]
        assertEquals(View.VISIBLE, current.meditationButton.visibility)
        assertEquals("Day 1", current.meditationButton.text.toString())
        assertEquals("0/8 days", current.dayCounter.text.toString())
        assertEquals(View.GONE, current.premiumRibbon.visibility)
        assertEquals(View.INVISIBLE, current.lockedShadow.visibility)
        // The later packs are locked, shaded, premium and show their length.
        for ((card, days) in cards.drop(1).zip(listOf("7 days", "8 days"))) {
            assertEquals(View.VISIBLE, card.lockedShadow.visibility)
            assertEquals(View.VISIBLE, card.premiumRibbon.visibility)
            assertEquals(View.GONE, card.meditationButton.visibility)
            assertEquals(View.VISIBLE, card.dayCounterLocked.visibility)
            assertEquals(days, card.dayCounterLocked.text.toString())
        }
        // Tapping a locked card only points at the current one: the dashboard stays.
        cards[2].root.performClick()
        app.settle()
        assertEquals(R.id.dashboardFragment, app.currentDestination)

        // One row per theme, by sort number, each with its packs and their premium ribbons.
        val rows = themeRows(dashboard)
        assertEquals(listOf("Sleep Better", "Focus & Clarity", "Relationships"), rows.map { it.themeTitle.text.toString() })
        val sleep = themeCards(rows[0])
        assertEquals(2, sleep.size)
        assertTrue(sleep.all { it.premiumRibbon.visibility == View.VISIBLE })
    }

    @Test
    fun dayNQuickPlayOpensTheNextMeditationOfTheCurrentPack() {
        app.signUp("quickplay@example.com")
        app.completeOnBackend(packId = 1, days = listOf(1, 2))
        val dashboard = app.launchDashboard()

        val current = coreCards(dashboard)[0]
        assertEquals("Day 3", current.meditationButton.text.toString())
        assertEquals("2/8 days", current.dayCounter.text.toString())
        current.meditationButton.performClick()
        app.idle()

        assertEquals(R.id.meditationSessionFragment, app.currentDestination)
        val meditation = MeditationSessionFragmentArgs.fromBundle(app.fragment<androidx.fragment.app.Fragment>().requireArguments()).meditation
        assertEquals(1, meditation!!.packId)
        assertEquals(3, meditation.meditationId)
    }

    @Test
    fun theDrawerTellsAFriendAndOpensItsScreens() {
        app.signUp("drawer@example.com")
        var dashboard = app.launchDashboard()

        // The toolbar's menu button opens the drawer.
        val menuButton = (0 until dashboard.binding.toolbar.childCount).map { dashboard.binding.toolbar.getChildAt(it) }
            .first { it is ImageButton }
        menuButton.performClick()
        // The drawer slides in frame by frame: the test plays the display's frames.
        repeat(40) {
            app.settle(16)
            dashboard.binding.drawerLayout.computeScroll()
        }
        assertTrue(dashboard.binding.drawerLayout.isDrawerOpen(GravityCompat.START))

        // Tell a friend: a chooser for a plain-text message with the store link.
        dashboard.binding.navView.menu.performIdentifierAction(R.id.nav_menu_tell_a_friend, 0)
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=com.ixlator.genesis"))

        // A free user's subscribe entry opens the first paywall; the drawer closes.
        dashboard.binding.navView.menu.performIdentifierAction(R.id.nav_menu_subscribe, 0)
        app.settle()
        assertEquals(R.id.firstPricingPlansFragment, app.currentDestination)
        app.activity.onBackPressed()
        app.idle()

        dashboard = app.awaitDashboard()
        dashboard.binding.navView.menu.performIdentifierAction(R.id.nav_menu_faq, 0)
        app.settle()
        assertEquals(R.id.faqFragment, app.currentDestination)
        assertEquals(0, app.preferenceManager.dashboardSelectedRowPosition)
    }

    @Test
    fun afterAFinishedPackTheNextOneIsCurrentAndAFreeUserMeetsThePaywall() {
        app.signUp("finished@example.com")
        app.completeOnBackend(packId = 1, days = (1..8).toList())
        // The first start fetches the user path with the finished pack; the next one shows it.
        app.launchDashboard()
        app.activity.finish()
        val dashboard = app.launchDashboard()

        val cards = coreCards(dashboard)
        assertEquals(View.VISIBLE, cards[0].completedText.visibility)
        val next = cards[1]
        assertEquals(View.INVISIBLE, next.lockedShadow.visibility)
        assertEquals(View.VISIBLE, next.premiumRibbon.visibility)
        assertEquals(View.GONE, next.meditationButton.visibility)
        assertEquals(View.VISIBLE, next.meditationButtonIconLess.visibility)

        next.root.performClick()
        app.idle()
        assertEquals(R.id.firstPricingPlansFragment, app.currentDestination)
    }

    @Test
    fun aPremiumUserSetByTheTestHasNoLocksOrSubscribeEntryAndCustomizesTheNextPack() {
        TestBilling.setPaid("android_annual")
        app.signUp("premium@example.com")
        app.completeOnBackend(packId = 1, days = (1..8).toList())
        app.launchDashboard()
        assertTrue(app.preferenceManager.isUserPremium)
        app.activity.finish()
        val dashboard = app.launchDashboard()

        assertNull(dashboard.binding.navView.menu.findItem(R.id.nav_menu_subscribe))
        assertTrue(themeRows(dashboard).flatMap { themeCards(it) }.all { it.premiumRibbon.visibility == View.INVISIBLE })
        val next = coreCards(dashboard)[1]
        assertEquals(View.GONE, next.premiumRibbon.visibility)
        assertEquals(View.VISIBLE, next.meditationButton.visibility)
        assertEquals("Customize", next.meditationButton.text.toString())

        next.root.performClick()
        app.idle()
        assertEquals(R.id.goalSelectionFragment, app.currentDestination)
        assertTrue(app.preferenceManager.mustCustomizeNewPack)
    }

    @Test
    fun aStoredPremiumFlagWithAnExpiredSubscriptionDoesNotPassTheBillingCheck() {
        // The annual subscription ran out a month ago; the stored flag still says premium.
        val ended = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        val started = (ended.clone() as Calendar).apply { add(Calendar.YEAR, -1) }
        TestBilling.setPaid("android_annual", started.time, ended.time)
        app.signUp("flag@example.com")
        app.preferenceManager.isUserPremium = true
        val dashboard = app.launchDashboard()

        // The billing check answers unpaid: the flag is set back and the locks stay.
        assertFalse(app.preferenceManager.isUserPremium)
        assertEquals(View.VISIBLE, coreCards(dashboard)[1].premiumRibbon.visibility)
        assertTrue(themeRows(dashboard).flatMap { themeCards(it) }.all { it.premiumRibbon.visibility == View.VISIBLE })
    }
}

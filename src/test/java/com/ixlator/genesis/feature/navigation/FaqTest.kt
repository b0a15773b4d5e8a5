/*
 * Opens the FAQ screen through navigation and checks its list items: the entry count, an entry
 * that has no show-more button, and how a collapsed answer expands once show more is tapped.
 */
package com.ixlator.genesis.feature.navigation

import android.os.Looper
import android.view.View
import com.ixlator.genesis.R
import com.ixlator.genesis.feature.navigation.MiscTestDriver.idle
import com.ixlator.genesis.feature.navigation.MiscTestDriver.open
import com.ixlator.genesis.feature.navigation.MiscTestDriver.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 20: the FAQ lists the entries of assets/faq.json and "show more" opens one. */
@RunWith(RobolectricTestRunner::class)
class FaqTest {

    @Test
    fun theFaqListsTheAssetEntriesAndShowMoreOpensOneWithItsTeacher() {
        val faq = open(startApp(), R.id.faqFragment) as FaqFragment
        val list = faq.binding.faqRv
        assertEquals(4, list.adapter!!.itemCount)

        // The answer that mentions "religious" has no "show more".
        val religious = (list.findViewHolderForAdapterPosition(2) as FaqAdapter.FaqViewHolder).faqItemBinding
        assertEquals(View.GONE, religious.showMoreButton.visibility)

        val item = (list.findViewHolderForAdapterPosition(1) as FaqAdapter.FaqViewHolder).faqItemBinding
        assertEquals("Who guides the meditations?", item.question.text.toString())
        // Collapsed answers show 2 lines, and expanded ones show 25.
        assertEquals(2, item.answer.maxLines)
        item.showMoreButton.performClick()
        // Advances simulated time by 400 ms so that delayed work from the click, such as an
        // animation, has run; idle then runs anything that work posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        idle()
        assertEquals(View.GONE, item.showMoreButton.visibility)
        assertEquals(25, item.answer.maxLines)
        assertEquals(View.VISIBLE, item.teacherImage.visibility)
        assertNotNull(item.teacherImage.drawable)
    }
}

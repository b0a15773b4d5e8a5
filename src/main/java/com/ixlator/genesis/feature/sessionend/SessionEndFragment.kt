/*
 * Shows the end-of-session screen: five day circles marked checked or unchecked, a title and
 * subtitle, and an achievement badge, all driven by observable fields of SessionEndViewModel. The
 * fragment registers property-change callbacks on those fields first, then applies the navigation
 * arguments and calls checkAchievementsStatus, so value changes made from then on reach the
 * callbacks. The day callbacks add to currentStreak. The done button reports that count and
 * circlesVisible to analytics, then navigates to the pricing plans, the expanded session end
 * screen or the dashboard. Every callback is recorded in registeredCallbacks and detached in
 * onDestroyView.
 */
package com.ixlator.genesis.feature.sessionend

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.FragmentSessionEndBinding
import com.ixlator.genesis.feature.shared.IxlatorFragment
import com.ixlator.genesis.feature.shared.navAnimations
import com.ixlator.genesis.util.setImageViewResource
import com.ixlator.genesis.util.tracking.AnalyticsManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SessionEndFragment : IxlatorFragment<FragmentSessionEndBinding, SessionEndViewModel>(R.layout.fragment_session_end) {

    override val  viewModel: SessionEndViewModel by viewModel()
    private val analyticsManager: AnalyticsManager by inject()

    /**
     * Goes up by one each time a day callback fires with its field true, except when the fourth
     * day is shown unchecked; it is never reset here, and trackBadgeScreen receives it.
     */
    private var currentStreak = 0
    /**
     * Either 3 or 5, set once per onViewCreated and passed to trackBadgeScreen.
     */
    private var circlesVisible = 0
    /**
     * Each observable paired with the callback added to it, so the exact same callback object can
     * be removed later.
     */
    private val registeredCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    /**
     * Registers the callback and records the pair; every callback in this class goes through here
     * so onDestroyView can detach it and it stops touching binding once the view is gone.
     */
    private fun Observable.addTrackedCallback(callback: Observable.OnPropertyChangedCallback) {
        addOnPropertyChangedCallback(callback)
        registeredCallbacks.add(this to callback)
    }


    override fun provideToolbar(): Toolbar? {
        return null
    }
    /**
     * Detaches every recorded callback before the base class tears the view down, then empties the
     * list so the next onViewCreated starts from none.
     */
    override fun onDestroyView() {
        registeredCallbacks.forEach { (observable, callback) -> observable.removeOnPropertyChangedCallback(callback) }
        registeredCallbacks.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The comparison is with true, so a null flag is treated like false and shows the
        // unchecked icon. On true it counts the day, checks the circle and sets the well-done
        // title and before-three subtitle.
        viewModel.firstDayCheckVisible.addTrackedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.firstDayCheckVisible.get() == true) {
                    currentStreak++
                    binding.firstDay.setImageResource(R.drawable.ic_check)
                    viewModel.title.set(resources.getString(R.string.session_end_well_done))
                    viewModel.subtitle.set(resources.getString(R.string.session_end_before_three))
                }
                else{
                    binding.firstDay.setImageResource(R.drawable.ic_uncheck)
                }
            }
        })

        viewModel.secondDayCheckVisible.addTrackedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.secondDayCheckVisible.get() == true) {
                    currentStreak++
                    binding.secondDay.setImageResource(R.drawable.ic_check)
                    viewModel.title.set(resources.getString(R.string.session_end_well_done))
                    viewModel.subtitle.set(resources.getString(R.string.session_end_before_three))
                }
                else{
                    binding.secondDay.setImageResource(R.drawable.ic_uncheck)
                }
            }
        })

        // On true the title becomes congrats, but unless streakAchieved is 3 the fourth flag is
        // also set true. If that changes its value, the fourth callback runs at once and
        // overwrites the title with keep-it-up. For example, with streakAchieved at 2 the screen
        // ends on keep-it-up with the before-five subtitle.
        viewModel.thirdDayCheckVisible.addTrackedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.thirdDayCheckVisible.get() == true) {
                    currentStreak++
                    binding.thirdDay.setImageResource(R.drawable.ic_check)
                    viewModel.title.set(resources.getString(R.string.session_end_congrats))
                    if (viewModel.streakAchieved.get() != 3)
                    viewModel.fourthDayCheckVisible.set(true)

                }
                else{
                    binding.thirdDay.setImageResource(R.drawable.ic_uncheck)
                }
            }
        })

        // Title and subtitle are set whenever the flag is true. When checkStreak() returns 3 the
        // circle stays unchecked and currentStreak is not counted; any other result checks it and
        // counts it.
        viewModel.fourthDayCheckVisible.addTrackedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.fourthDayCheckVisible.get() == true) {
                    viewModel.title.set(resources.getString(R.string.session_end_keep_it_up))
                    viewModel.subtitle.set(resources.getString(R.string.session_end_before_five))
                    if(viewModel.checkStreak() == 3)
                        binding.fourthDay.setImageResource(R.drawable.ic_uncheck)
                    else {
                        currentStreak++
                        binding.fourthDay.setImageResource(R.drawable.ic_check)
                    }
                }
                else {
                    binding.fourthDay.setImageResource(R.drawable.ic_uncheck)
                }
            }
        })

        // Same pattern as the first day, with the congrats title and no subtitle change.
        viewModel.fifthDayCheckVisible.addTrackedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.fifthDayCheckVisible.get() == true) {
                    currentStreak++
                    binding.fifthDay.setImageResource(R.drawable.ic_check)
                    viewModel.title.set(resources.getString(R.string.session_end_congrats))
                }
                else{
                    binding.fifthDay.setImageResource(R.drawable.ic_uncheck)
                }
            }
        })


        // Only a non-null count of at most 10 is handled. The badge resource name is built from
        // it, so 4 gives "img_streak_4_on". The congrats title is forced only when both the first-
        // and fourth-day flags are exactly false; null does not match. Counts 3 and 5 also relabel
        // the done button Next, matching the counts the button routes to the expanded screen.
        viewModel.streakAchieved.addTrackedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val badgeAchieved = viewModel.streakAchieved.get()
                if (badgeAchieved != null && badgeAchieved <= 10) {
                    binding.achievementBadge.setImageViewResource("img_streak_${badgeAchieved}_on")
                    if (viewModel.firstDayCheckVisible.get() == false && viewModel.fourthDayCheckVisible.get() == false) {
                        viewModel.title.set(resources.getString(R.string.session_end_congrats))
                    }
                    if (badgeAchieved == 3 || badgeAchieved == 5) {
                        viewModel.title.set(resources.getString(R.string.session_end_congrats))
                        binding.doneButton.setText(resources.getString(R.string.next))
                    }
                    analyticsManager.trackBadgeEarned("streak",badgeAchieved.toString())

                }
            }
        })

        // Same as the streak badge but with no upper bound on the count; 3 is the only value that
        // relabels the done button, and the "minutes" badge is tracked for every non-null count.
        viewModel.minutesAchieved.addTrackedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val badgeAchieved = viewModel.minutesAchieved.get()
                if (badgeAchieved != null) {
                    binding.achievementBadge.setImageViewResource("img_minutes_${badgeAchieved}_on")
                    if (viewModel.firstDayCheckVisible.get() == false && viewModel.fourthDayCheckVisible.get() == false) {
                        viewModel.title.set(resources.getString(R.string.session_end_congrats))
                    }
                    if (badgeAchieved == 3) {
                        viewModel.title.set(resources.getString(R.string.session_end_congrats))
                        binding.doneButton.setText(resources.getString(R.string.next))
                    }
                    analyticsManager.trackBadgeEarned("minutes", badgeAchieved.toString())
                }
            }
        })

        // Both values come from the same bundle and are set before checkAchievementsStatus runs.
        // Without arguments nothing is applied, and circlesVisible below depends only on the
        // flag's current value.
        if (arguments != null){
            viewModel.meditationDuration.set(SessionEndFragmentArgs.fromBundle(arguments!!).meditationDuration)
            viewModel.meditation.set(SessionEndFragmentArgs.fromBundle(arguments!!).meditation)
            viewModel.checkAchievementsStatus()
        }

        // Read after the arguments are applied and checkAchievementsStatus has run, so it
        // reflects the fourth-day flag as it stands at this point: 5 circles if it is
        // true, otherwise 3.
        circlesVisible  = if(viewModel.fourthDayCheckVisible.get() == true) 5 else 3

        // Routing depends on premium status, core pack, meditation id and streakAchieved;
        // minutesAchieved is not consulted here.
        binding.doneButton.setOnClickListener {
            if (!viewModel.preferenceManager.isUserPremium()) {
                // Free users finishing meditation 8 of core pack 2 leave through the pricing plans
                if (viewModel.preferenceManager.getCurrentCorePack() == 2) {
                    // Core pack 2 and meditation 8 return early, so the streak routing below never
                    // runs for this case.
                    if (viewModel.meditation.get()?.meditationId == 8) {
                        if (viewModel.preferenceManager.isUserPremium()) {
                            if (isAdded) {
                                // Navigation runs only while the fragment is attached and the
                                // controller is still on this destination. Navigating an action
                                // from any other destination throws, so a repeated tap after
                                // navigation has begun does nothing.
                                if (findNavController().currentDestination?.id == R.id.sessionEndFragment) {
                                    findNavController().navigate(
                                            SessionEndFragmentDirections.actionSessionEndFragmentToDashboardFragment(),
                                            navAnimations
                                    )
                                }
                            }
                        } else {
                            if (isAdded) {
                                if (findNavController().currentDestination?.id == R.id.sessionEndFragment) {
                                    findNavController().navigate(
                                            SessionEndFragmentDirections.actionSessionEndFragmentToFirstPricingPlansFragment().setIsFromMeditationSession(true),
                                            navAnimations
                                    )
                                }
                            }
                        }
                        return@setOnClickListener
                    }
                }

                // Streak 3 or 5 reports the streak badge screen and opens the expanded session end
                // screen with the from-session-end flag. Any other value reports empty badge
                // fields and goes to the dashboard.
                if (viewModel.streakAchieved.get() == 3 || viewModel.streakAchieved.get() == 5) {
                    analyticsManager.trackBadgeScreen("streak", viewModel.streakAchieved.get().toString(), currentStreak, circlesVisible)
                    if (isAdded) {
                        if (findNavController().currentDestination?.id == R.id.sessionEndFragment) {
                            findNavController().navigate(
                                    SessionEndFragmentDirections.actionSessionEndFragmentToExpandedSessionEndFragment().setIfFromSessionEnd(true),
                                    navAnimations
                            )
                        }
                    }
                } else {
                    analyticsManager.trackBadgeScreen("", "", currentStreak, circlesVisible)
                    if (isAdded) {
                        if (findNavController().currentDestination?.id == R.id.sessionEndFragment) {
                            findNavController().navigate(
                                    SessionEndFragmentDirections.actionSessionEndFragmentToDashboardFragment(),
                                    navAnimations
                            )
                        }
                    }
                }
            }else{
                // Premium users skip the core pack check but follow the same streak-based routing
                // and tracking as the branch above.
                if (viewModel.streakAchieved.get() == 3 || viewModel.streakAchieved.get() == 5) {
                    analyticsManager.trackBadgeScreen("streak", viewModel.streakAchieved.get().toString(), currentStreak, circlesVisible)
                    if (isAdded) {
                        if (findNavController().currentDestination?.id == R.id.sessionEndFragment) {
                            findNavController().navigate(
                                    SessionEndFragmentDirections.actionSessionEndFragmentToExpandedSessionEndFragment().setIfFromSessionEnd(true),
                                    navAnimations
                            )
                        }
                    }
                } else {
                    analyticsManager.trackBadgeScreen("", "", currentStreak, circlesVisible)
                    if (isAdded) {
                        if (findNavController().currentDestination?.id == R.id.sessionEndFragment) {
                            findNavController().navigate(
                                    SessionEndFragmentDirections.actionSessionEndFragmentToDashboardFragment(),
                                    navAnimations
                            )
                        }
                    }
                }
            }
        }
    }

}

/*
 * Inflates each generated data-binding class listed here through its own static inflate, using a
 * themed inflater, and checks the result in three ways. The object must be the class's Impl
 * subclass, it must be the binding registered on its root view, and every public instance field of
 * a View or nested binding type must be non-null. Each binding class is paired with its own
 * inflate lambda because inflate is a static method per class and cannot be reached through the
 * common ViewDataBinding type. The hard-coded count of 41 ties the list's length to the expected
 * number of layouts, so adding or removing a layout means editing both.
 */
package com.ixlator.genesis.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.ixlator.genesis.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/**
 * Every layout the app's DataBinderMapperImpl names inflates through its Binding class's own
 * inflate into the Impl the mapper builds, with each view field (and included binding) in place;
 * each Impl's constructor casts every bindings[] slot, so a wrong tag or id fails here.
 * activity_main holds a NavHostFragment, so it needs its activity: MainActivityTest inflates it
 * through DataBindingUtil.setContentView.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * Wrapped in AppTheme so that layouts resolving theme attributes inflate against that theme,
     * not whatever theme the bare application context has.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    /**
     * Class and inflate function travel together. The class supplies the expected name and the
     * fields to read by reflection, and the lambda supplies the instance. A lambda that calls
     * another class's inflate would fail the Impl name check below.
     */
    private val bindings: List<Pair<Class<out ViewDataBinding>, (LayoutInflater) -> ViewDataBinding>> = listOf(
        FragmentAchievementsBinding::class.java to { i: LayoutInflater -> FragmentAchievementsBinding.inflate(i) },
        FragmentAnimationBinding::class.java to { i: LayoutInflater -> FragmentAnimationBinding.inflate(i) },
        FragmentAnimationEndBinding::class.java to { i: LayoutInflater -> FragmentAnimationEndBinding.inflate(i) },
        FragmentChangePasswordBinding::class.java to { i: LayoutInflater -> FragmentChangePasswordBinding.inflate(i) },
        FragmentContactUsBinding::class.java to { i: LayoutInflater -> FragmentContactUsBinding.inflate(i) },
        FragmentCoreCurriculumConfirmationBinding::class.java to { i: LayoutInflater -> FragmentCoreCurriculumConfirmationBinding.inflate(i) },
        FragmentCourseDetailBinding::class.java to { i: LayoutInflater -> FragmentCourseDetailBinding.inflate(i) },
        FragmentDashboardBinding::class.java to { i: LayoutInflater -> FragmentDashboardBinding.inflate(i) },
        FragmentEditMeditationBinding::class.java to { i: LayoutInflater -> FragmentEditMeditationBinding.inflate(i) },
        FragmentExpandedSessionEndBinding::class.java to { i: LayoutInflater -> FragmentExpandedSessionEndBinding.inflate(i) },
        FragmentExploreTheAppBinding::class.java to { i: LayoutInflater -> FragmentExploreTheAppBinding.inflate(i) },
        FragmentFaqBinding::class.java to { i: LayoutInflater -> FragmentFaqBinding.inflate(i) },
        FragmentFirstPricingPlansBinding::class.java to { i: LayoutInflater -> FragmentFirstPricingPlansBinding.inflate(i) },
        FragmentForgotPasswordBinding::class.java to { i: LayoutInflater -> FragmentForgotPasswordBinding.inflate(i) },
        FragmentGoalSelectionBinding::class.java to { i: LayoutInflater -> FragmentGoalSelectionBinding.inflate(i) },
        FragmentMeditationSessionBinding::class.java to { i: LayoutInflater -> FragmentMeditationSessionBinding.inflate(i) },
        FragmentOnboardingBinding::class.java to { i: LayoutInflater -> FragmentOnboardingBinding.inflate(i) },
        FragmentPricingPlansBinding::class.java to { i: LayoutInflater -> FragmentPricingPlansBinding.inflate(i) },
        FragmentRemindersBinding::class.java to { i: LayoutInflater -> FragmentRemindersBinding.inflate(i) },
        FragmentSelfMeditationListBinding::class.java to { i: LayoutInflater -> FragmentSelfMeditationListBinding.inflate(i) },
        FragmentSelfMeditationSessionBinding::class.java to { i: LayoutInflater -> FragmentSelfMeditationSessionBinding.inflate(i) },
        FragmentSessionEndBinding::class.java to { i: LayoutInflater -> FragmentSessionEndBinding.inflate(i) },
        FragmentSettingsBinding::class.java to { i: LayoutInflater -> FragmentSettingsBinding.inflate(i) },
        FragmentSetupConfirmationBinding::class.java to { i: LayoutInflater -> FragmentSetupConfirmationBinding.inflate(i) },
        FragmentSignInBinding::class.java to { i: LayoutInflater -> FragmentSignInBinding.inflate(i) },
        FragmentSignUpBinding::class.java to { i: LayoutInflater -> FragmentSignUpBinding.inflate(i) },
        FragmentTermsPolicyBinding::class.java to { i: LayoutInflater -> FragmentTermsPolicyBinding.inflate(i) },
        FragmentVoiceSelectionBinding::class.java to { i: LayoutInflater -> FragmentVoiceSelectionBinding.inflate(i) },
        ItemAchievementBinding::class.java to { i: LayoutInflater -> ItemAchievementBinding.inflate(i) },
        ItemCoreBinding::class.java to { i: LayoutInflater -> ItemCoreBinding.inflate(i) },
        ItemCoreRecyclerBinding::class.java to { i: LayoutInflater -> ItemCoreRecyclerBinding.inflate(i) },
        ItemCourseDetailMeditationBinding::class.java to { i: LayoutInflater -> ItemCourseDetailMeditationBinding.inflate(i) },
        ItemFaqBinding::class.java to { i: LayoutInflater -> ItemFaqBinding.inflate(i) },
        ItemSelfMeditationBinding::class.java to { i: LayoutInflater -> ItemSelfMeditationBinding.inflate(i) },
        ItemThemeBinding::class.java to { i: LayoutInflater -> ItemThemeBinding.inflate(i) },
        ItemThemeRecyclerBinding::class.java to { i: LayoutInflater -> ItemThemeRecyclerBinding.inflate(i) },
        ItemWeeklyAchievementBinding::class.java to { i: LayoutInflater -> ItemWeeklyAchievementBinding.inflate(i) },
        LayoutAppbarBinding::class.java to { i: LayoutInflater -> LayoutAppbarBinding.inflate(i) },
        LayoutAppbarCourseDetailBinding::class.java to { i: LayoutInflater -> LayoutAppbarCourseDetailBinding.inflate(i) },
        LayoutAppbarXBinding::class.java to { i: LayoutInflater -> LayoutAppbarXBinding.inflate(i) },
        ViewOnboardingBinding::class.java to { i: LayoutInflater -> ViewOnboardingBinding.inflate(i) }
    )

    @Test
    fun eachBindingInflatesItsImplWithItsViewsInPlace() {
        // Guards the list length, so a layout added to or dropped from the list without changing
        // 41 fails here first.
        assertEquals(41, bindings.size)
        for ((bindingClass, inflate) in bindings) {
            val binding = inflate(inflater)
            val name = bindingClass.simpleName
            // The returned object must be the generated subclass whose name is the binding's name
            // plus Impl, for example FragmentFaqBinding inflating to FragmentFaqBindingImpl. The
            // binding name is the assert message, so a failure names the layout.
            assertEquals(name, name + "Impl", binding.javaClass.simpleName)
            // getBinding returns the binding stored on the root view, so identity here shows the
            // inflated root is tied to this very object.
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // Only fields declared on the binding class itself are read, not inherited ones.
            // Static fields are dropped, and only public fields whose type is a View or a
            // ViewDataBinding are kept, so included layouts are checked too. Each kept field must
            // be non-null, and the failure message has the form Binding.field.
            bindingClass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
    }
}

/*
 * Finishes the customization of a course pack: it records which core pack was just set up, saves
 * the chosen goal and teacher into the user path, and then shows a summary card, either through a
 * staged animation or straight away. onCreateView picks the layout from
 * preferenceManager.playAnimation, and onViewCreated branches on the same flag. In the animated
 * branch each animator is started from the previous one's listener. Together they slide the core,
 * goal and teacher images down, fade a shared subtitle in and out, lift the images, play a Lottie
 * glow and then swap in the end layout as a Scene whose enter action fills and animates the card.
 * Tracked animators go into animators so onDestroyView can strip their listeners and cancel them.
 * Both branches wire the card buttons to sign-up, sign-in or the dashboard, depending on where the
 * fragment was opened from.
 */
package com.ixlator.genesis.feature.onboarding.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.repository.UserPathRepository
import com.ixlator.genesis.databinding.FragmentAnimationBinding
import com.ixlator.genesis.databinding.FragmentAnimationEndBinding
import com.ixlator.genesis.feature.shared.IxlatorBindingFragment
import com.ixlator.genesis.model.Customization
import com.ixlator.genesis.model.Goal
import com.ixlator.genesis.model.TeacherAnimation
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.BaseAnimatorListener
import com.ixlator.genesis.util.setImageViewResource
import com.ixlator.genesis.util.setVisible
import com.ixlator.genesis.util.tracking.AnalyticsManager

import java.util.Locale

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * endBinding is non-null only when onCreateView skipped the base class's inflation, and
 * onDestroyView uses that as the signal for which layout is live.
 */
class AnimationFragment :
    IxlatorBindingFragment<FragmentAnimationBinding>(R.layout.fragment_animation) {

    /**
     * Koin resolves these lazily on first access, and viewModel() scopes the view model to this
     * fragment.
     */
    private val userPathRepository: UserPathRepository by inject()
    private val viewModel: AnimationViewModel by viewModel()
    private val preferenceManager: PreferenceManager by inject()
    private val analyticsManager: AnalyticsManager by inject()
    /**
     * Binding of fragment_animation_end for the non-animated path. It is set in onCreateView and
     * cleared in onDestroyView.
     */
    private var endBinding: FragmentAnimationEndBinding? = null

    /**
     * Animators created for the animated path, cancelled when the view is destroyed.
     */
    private val animators = mutableListOf<Animator>()

    /**
     * Goal and teacher keys for the pack being customized, read from preferences in onViewCreated
     * and matched, upper-cased, against Goal and TeacherAnimation constant names.
     */
    private lateinit var goal: String
    private lateinit var teacher: String
    /**
     * Which core pack is being set up. Values other than 2 or 3 are treated as pack one for
     * preferences, and values outside 1 to 3 leave the pack-specific image and card texts at their
     * layout defaults.
     */
    private var coreNo: Int = 1

    /**
     * Subtitle strings for the three slide steps. They are built only in the animated branch and
     * read by the fade-in listener.
     */
    private lateinit var coreText: String
    private lateinit var goalText: String
    private lateinit var teacherText: String

    /**
     * Counts starts of the shared subtitle fade-in. Starting at -1 makes the first start show the
     * core text (0), then the goal (1), then the teacher (2). Later values match no case and leave
     * the text as it is.
     */
    private var position: Int = -1

    /**
     * No toolbar is supplied for this screen.
     */
    override fun provideToolbar(): Toolbar? = null

    /**
     * Chooses the layout once per view. When playAnimation is set, inflation is left to the base
     * class, which was given R.layout.fragment_animation. Otherwise fragment_animation_end is
     * inflated here with attachToRoot false and kept in endBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return if (preferenceManager.playAnimation) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            endBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_animation_end, container, false)
            // The !! cannot fail because endBinding was assigned on the line above.
            endBinding!!.root
        }
    }

    /**
     * Stops everything the animated path started so that no callback runs against views that are
     * gone.
     */
    override fun onDestroyView() {
        // Listeners are removed before cancel() because cancelling an Animator calls
        // onAnimationCancel and onAnimationEnd, and the end listeners here would start the next
        // stage of the chain.
        animators.forEach {
            it.removeAllListeners()
            (it as? ValueAnimator)?.removeAllUpdateListeners()
            it.cancel()
        }
        // Emptying the list drops the references to the cancelled animators, so a recreated view
        // starts with a fresh list.
        animators.clear()
        // endBinding is null only when the animated layout was inflated, so only then does binding
        // hold a Lottie view to stop. Its listeners are removed first so the scene-switching
        // listener cannot run during teardown.
        if (endBinding == null) {
            binding.lottieAnimation.removeAllAnimatorListeners()
            binding.lottieAnimation.cancelAnimation()
        }
        endBinding = null
        super.onDestroyView()
    }

    /**
     * Records the customization first, then builds either the animated sequence or the static
     * card. The preference and user-path writes happen on every view creation, before either
     * branch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read again to choose the branch. It must match the value onCreateView used, because each
        // branch reads only the binding that its layout provides.
        val isPlayingAnimations = preferenceManager.playAnimation

        val userPath = userPathRepository.userPath

        // A pending new-pack customization takes its pack number from newCoreNoToBeChanged and
        // clears both flags, so a later view creation falls back to coreNoToBeChanged.
        if (preferenceManager.mustCustomizeNewPack) {
            coreNo = preferenceManager.newCoreNoToBeChanged
            preferenceManager.packJustFinished = false
            preferenceManager.mustCustomizeNewPack = false
        } else {
            coreNo = preferenceManager.coreNoToBeChanged
        }
        // Marks the chosen pack as set up. Every value other than 2 or 3, including 0, lands on
        // pack one, and the goal and voice lookups below follow the same rule.
        when (coreNo) {
            2 -> preferenceManager.coreTwoSetUp = true
            3 -> preferenceManager.coreThreeSetUp = true
            else -> preferenceManager.coreOneSetUp = true
        }

        goal = when (coreNo) {
            2 -> preferenceManager.selectedGoalTwo
            3 -> preferenceManager.selectedGoalThree
            else -> preferenceManager.selectedGoalOne
        }
        teacher = when (coreNo) {
            2 -> preferenceManager.selectedVoiceTwo
            3 -> preferenceManager.selectedVoiceThree
            else -> preferenceManager.selectedVoiceOne
        }
        // Setting up the pack that is currently in use restarts its day count at 1.
        if (coreNo == preferenceManager.currentCorePack) {
            preferenceManager.currentDay = 1
        }

        // When a user path exists, the customization goes to position coreNo - 1. If the list is
        // shorter than coreNo it is appended; otherwise that slot is replaced, so coreNo 2 with
        // three entries overwrites index 1. The path is then saved through the repository. With no
        // user path, nothing is stored.
        userPath?.let { path ->
            val customization = Customization(goal, coreNo, teacher)
            if (path.customizations.size < coreNo) {
                path.customizations.add(customization)
            } else {
                path.customizations[coreNo - 1] = customization
            }
            userPathRepository.updateUserPath(path)
        }

        // Navigation flags from Safe Args. Without arguments both are false, which gives the
        // onboarding behaviour of the card's buttons.
        val isFromCourseDetail = arguments?.let {
            AnimationFragmentArgs.fromBundle(it).isFromCourseDetail
        } ?: false

        val isFromDashboard = arguments?.let {
            AnimationFragmentArgs.fromBundle(it).isFromDashboard
        } ?: false

        // Animated branch: sets the images and texts, then builds the chain. Only animatorCore is
        // started directly; every later stage is started from a listener.
        if (isPlayingAnimations) {

            // Pack numbers outside 1 to 3 keep the layout's default core image.
            when (coreNo) {
                1 -> binding.coreImage.setImageResource(R.drawable.img_curriculum_1)
                2 -> binding.coreImage.setImageResource(R.drawable.img_curriculum_2)
                3 -> binding.coreImage.setImageResource(R.drawable.img_curriculum_3)
            }

            // Matches the upper-cased goal against Goal constant names. A goal matching none
            // leaves the goal image and viewModel.goal unset.
            when (goal.uppercase(Locale.ROOT)) {
                Goal.STRESS.name -> {
                    binding.goalImage.setImageResource(R.drawable.ic_meditation_stress_big)
                    viewModel.goal.set(Goal.STRESS.title)
                }
                Goal.PERF.name -> {
                    binding.goalImage.setImageResource(R.drawable.ic_meditation_performance_big)
                    viewModel.goal.set(Goal.PERF.title)
                }
                Goal.COM.name -> {
                    binding.goalImage.setImageResource(R.drawable.ic_meditation_communicate_big)
                    viewModel.goal.set(Goal.COM.title)
                }
                Goal.PAIN.name -> {
                    binding.goalImage.setImageResource(R.drawable.ic_meditation_pain_big)
                    viewModel.goal.set(Goal.PAIN.title)
                }
                Goal.CUR.name -> {
                    binding.goalImage.setImageResource(R.drawable.ic_meditation_curious_big)
                    viewModel.goal.set(Goal.CUR.title)
                }
            }

            // The teacher image is looked up by a name built from a string pattern and the teacher
            // key.
            binding.teacherImage.setImageViewResource(
                String.format(
                    Locale.getDefault(),
                    getString(R.string.animation_teacher_image_name_pattern),
                    teacher
                )
            )

            // Subtitle texts for the three steps. Goal.valueOf and TeacherAnimation.valueOf throw
            // IllegalArgumentException if the upper-cased key names no constant.
            coreText = getString(R.string.animation_core_text)
            goalText =
                String.format(
                    Locale.getDefault(),
                    getString(R.string.animation_goal_text_pattern),
                    Goal.valueOf(goal.uppercase(Locale.ROOT)).title
                )
            teacherText =
                String.format(
                    Locale.getDefault(),
                    getString(R.string.animation_teacher_text_pattern),
                    TeacherAnimation.valueOf(teacher.uppercase(Locale.ROOT)).teacherName
                )

            // Offset used to place the Lottie glow relative to the images. It is 0 when the
            // fragment has no activity.
            val glowSize =
                activity?.resources?.getDimension(R.dimen.animation_glow_size) ?: 0f

            // The target Y for the sliding images is 36% of the display height in pixels, so a
            // 2000 px tall display gives 720 px. With no activity the point stays at 0,0 and every
            // image slides to Y 0.
            val display = activity?.windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            val translationValue = size.y.toFloat() * 0.36f

            // Shared subtitle fade-in, restarted when each slide starts. Each start advances
            // position and swaps in the text for that step, so the slides must start in the order
            // core, goal, teacher.
            val animator = ObjectAnimator.ofFloat(
                binding.subtitle,
                ALPHA,
                0f,
                1f
            )
            // Kept in animators so onDestroyView can cancel it. The two rise animators below are
            // not added themselves; only the showCard set that plays them is.
            animators.add(animator)
            animator.addListener(object : BaseAnimatorListener() {
                override fun onAnimationStart(animation: Animator?) {
                    position += 1
                    when (position) {
                        0 -> {
                            binding.subtitle.text =
                                SpannableString(coreText)
                                    .also {
                                        // Bolds the last MOCK_CORE.length + 1 characters, which is
                                        // 16 for the 15-character constant. The text must be at
                                        // least that long or setSpan throws.
                                        it.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            it.length - MOCK_CORE.length - 1,
                                            it.length,
                                            0
                                        )
                                    }
                        }
                        1 -> {
                            binding.subtitle.text =
                                SpannableString(goalText)
                                    .also {
                                        // Same rule applied to the goal title: a 6-character title
                                        // bolds the last 7 characters.
                                        it.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            it.length - Goal.valueOf(goal.uppercase(Locale.ROOT)).title.length - 1,
                                            it.length,
                                            0
                                        )
                                    }
                        }
                        2 -> {
                            binding.subtitle.text =
                                SpannableString(teacherText)
                                    .also {
                                        // Same rule applied to the teacher name from
                                        // TeacherAnimation.
                                        it.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            it.length - TeacherAnimation.valueOf(teacher.uppercase(Locale.ROOT)).teacherName.length - 1,
                                            it.length,
                                            0
                                        )
                                    }
                        }
                    }
                }
            })
            // Each fade-in lasts 700 ms and begins half that, 350 ms, after start() is called.
            animator.duration = SLIDE_DOWN_DURATION
            animator.startDelay = SLIDE_DOWN_DURATION / 2

            // Shared subtitle fade-out, started after each slide ends. Its 1400 ms delay keeps the
            // text on screen, and the teacher step shortens the delay to 700 ms.
            val hide = ObjectAnimator.ofFloat(
                binding.subtitle,
                ALPHA,
                1f,
                0f
            )
            hide.duration = SLIDE_DOWN_DURATION
            animators.add(hide)
            hide.startDelay = 1400

            // Rise targets for the card stage. Both images return to the core image's Y, so the
            // three images end up stacked in one spot.
            val animatorTeacherUp = ObjectAnimator.ofFloat(
                binding.teacherImage,
                Y,
                translationValue
            )
            val animatorGoalUp = ObjectAnimator.ofFloat(
                binding.goalImage,
                Y,
                translationValue
            )

            // The teacher slides to two paddings above the core's Y; with a 720 px target and a 24
            // px padding it stops at 672 px. The goal stops one padding above.
            val animatorTeacher =
                ObjectAnimator.ofFloat(
                    binding.teacherImage,
                    Y,
                    translationValue - 2 * resources.getDimension(R.dimen.big_content_padding)
                )
            // Last slide. When it ends, it fades the subtitle out sooner and lifts goal and
            // teacher back onto the core. When it starts, it shows the teacher and fades in the
            // third subtitle text.
            animatorTeacher.addListener(object : BaseAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    // startDelay is changed before start() so the last fade-out waits 700 ms
                    // instead of 1400 ms.
                    hide.startDelay = 700
                    hide.start()

                    // Lifts teacher and goal together over 700 ms; when both are done, the glow
                    // stage begins.
                    val showCard = AnimatorSet()
                    animators.add(showCard)
                    showCard.play(animatorTeacherUp).with(animatorGoalUp)
                    showCard.duration = SLIDE_DOWN_DURATION
                    showCard.addListener(object : BaseAnimatorListener() {

                        override fun onAnimationEnd(animation: Animator?) {
                            // Resets the Lottie view to its first frame at 1.3x speed, then fades
                            // it in over the default 300 ms before it plays.
                            binding.lottieAnimation.apply {
                                speed = 1.3f
                                progress = 0f
                            }.also { lottie ->
                                ObjectAnimator.ofFloat(
                                    lottie,
                                    ALPHA,
                                    0f,
                                    1f
                                ).also { alpha ->
                                    animators.add(alpha)
                                    alpha.addListener(object : BaseAnimatorListener() {
                                        // Playback starts only after the fade-in ends. The three
                                        // images are hidden at that point, leaving the glow in
                                        // their place.
                                        override fun onAnimationEnd(animation: Animator?) {
                                            binding.lottieAnimation.playAnimation()
                                            binding.teacherImage.visibility = View.INVISIBLE
                                            binding.goalImage.visibility = View.INVISIBLE
                                            binding.coreImage.visibility = View.INVISIBLE
                                        }
                                    })
                                    alpha.start()
                                }

                                // These checks only require an attached activity with an
                                // application context; the context itself is not used. When
                                // entered, the scene inflates fragment_animation_end into the
                                // fragment's root view.
                                activity?.let { activity ->
                                    activity.applicationContext?.let { _ ->

                                        val scene = Scene.getSceneForLayout(
                                            binding.root as ViewGroup,
                                            R.layout.fragment_animation_end,
                                            lottie.context
                                        )

                                        // When Lottie playback ends, the root switches to the end
                                        // scene. The enter action runs once the end layout is in
                                        // the root, so its views are found through sceneRoot
                                        // rather than binding.
                                        lottie.addAnimatorListener(object :
                                            BaseAnimatorListener() {
                                            override fun onAnimationEnd(animation: Animator?) {
                                                scene.setEnterAction {

                                                    val sceneRoot = scene.sceneRoot

                                                    val card =
                                                        sceneRoot.findViewById<ConstraintLayout>(R.id.card_layout)
                                                    val number =
                                                        sceneRoot.findViewById<TextView>(R.id.number)
                                                    val title =
                                                        sceneRoot.findViewById<TextView>(R.id.core_title)
                                                    val meditations =
                                                        sceneRoot.findViewById<TextView>(R.id.meditations_number)

                                                    // Fills the card for the pack; values outside 1 to 3
                                                    // keep the layout's defaults.
                                                    when (coreNo) {
                                                        1 -> {
                                                            card.setBackgroundResource(R.drawable.pa_quickstart)
                                                            number.text =
                                                                getString(R.string.animation_core_no)
                                                            title.text =
                                                                getString(R.string.animation_core_title)
                                                            meditations.text =
                                                                getString(R.string.animation_meditations_number)
                                                        }
                                                        2 -> {
                                                            card.setBackgroundResource(R.drawable.pa_deepenyourpractice)
                                                            number.text =
                                                                getString(R.string.animation_core_no_2)
                                                            title.text =
                                                                getString(R.string.animation_core_title_2)
                                                            meditations.text =
                                                                getString(R.string.animation_meditations_number_2)
                                                        }
                                                        3 -> {
                                                            card.setBackgroundResource(R.drawable.pa_mindfulawareness)
                                                            number.text =
                                                                getString(R.string.animation_core_no_3)
                                                            title.text =
                                                                getString(R.string.animation_core_title_3)
                                                            meditations.text =
                                                                getString(R.string.animation_meditations_number)
                                                        }
                                                    }

                                                    // Opened from course detail, the event label is
                                                    // packCustomization when also opened from the
                                                    // dashboard, else recustomization, and the card
                                                    // shows a single lets-go button. Otherwise the label
                                                    // is onBoarding and the all_set text is hidden.
                                                    if (isFromCourseDetail) {
                                                        if (isFromDashboard) {
                                                            analyticsManager.trackEventCustomizationState(
                                                                "customize_land_animation_main",
                                                                "packCustomization"
                                                            )
                                                        } else {
                                                            analyticsManager.trackEventCustomizationState(
                                                                "customize_land_animation_main",
                                                                "recustomization"
                                                            )
                                                        }
                                                        sceneRoot.findViewById<Button>(R.id.sign_up_button).text =
                                                            getString(R.string.animation_lets_go)
                                                        sceneRoot.findViewById<Button>(R.id.sign_in_button).visibility =
                                                            View.GONE
                                                        sceneRoot.findViewById<TextView>(R.id.subtitle).visibility =
                                                            View.GONE
                                                    } else {
                                                        analyticsManager.trackEventCustomizationState(
                                                            "customize_land_animation_main",
                                                            "onBoarding"
                                                        )
                                                        sceneRoot.findViewById<TextView>(R.id.all_set).visibility =
                                                            View.GONE
                                                    }

                                                    // Shifts the end layout's glow by translationValue -
                                                    // glowSize, the same value the animated glow's Y was
                                                    // moved to.
                                                    sceneRoot.findViewById<ImageView>(R.id.lottie_animation)
                                                        .apply {
                                                            translationY =
                                                                translationValue - glowSize
                                                        }

                                                    // The current-destination check makes a second tap
                                                    // after navigation has begun do nothing. Without it,
                                                    // NavController would be asked for an action the new
                                                    // destination does not define, and it would throw.
                                                    sceneRoot.findViewById<Button>(R.id.sign_up_button)
                                                        .setOnClickListener {
                                                            if (!isFromCourseDetail) {
                                                                if (findNavController()
                                                                        .currentDestination?.id == R.id.animationFragment
                                                                ) {
                                                                    findNavController().navigate(
                                                                        R.id.action_animationFragment_to_signUpFragment
                                                                    )
                                                                }
                                                            } else {
                                                                if (findNavController()
                                                                        .currentDestination?.id == R.id.animationFragment
                                                                ) {
                                                                    findNavController().navigate(
                                                                        AnimationFragmentDirections.actionAnimationFragmentToDashboardFragment()
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    // Sign-in is reachable only in the onboarding case,
                                                    // because the course-detail case hides this button.
                                                    sceneRoot.findViewById<Button>(R.id.sign_in_button)
                                                        .setOnClickListener {
                                                            if (findNavController()
                                                                    .currentDestination?.id == R.id.animationFragment
                                                            ) {
                                                                findNavController().navigate(
                                                                    R.id.action_animationFragment_to_signInFragment
                                                                )
                                                            }
                                                        }

                                                    // Underlines as many trailing characters of the
                                                    // sign-in prompt as authentication_sign_in has, so
                                                    // the prompt is expected to end with that text.
                                                    val spannedText =
                                                        SpannableString(getString(R.string.onboarding_sign_in))
                                                            .also {
                                                                it.setSpan(
                                                                    UnderlineSpan(),
                                                                    it.length - getString(R.string.authentication_sign_in).length,
                                                                    it.length,
                                                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                                                )
                                                            }
                                                    sceneRoot.findViewById<Button>(R.id.sign_in_button).text =
                                                        spannedText

                                                    // Reads the title stored by the goal match above; if
                                                    // no goal matched, it shows whatever the view model
                                                    // already held.
                                                    sceneRoot.findViewById<TextView>(R.id.goal).text =
                                                        viewModel.goal.get()

                                                    // Raises the elevation of card and shadow from 0 to
                                                    // card_elevation over the default duration, looking
                                                    // each view up again on every frame.
                                                    val elevation =
                                                        this@AnimationFragment.activity?.resources?.getDimension(R.dimen.card_elevation) ?: 0f
                                                    ValueAnimator.ofFloat(
                                                        0f,
                                                        elevation
                                                    ).apply {
                                                        animators.add(this)
                                                        interpolator = FastOutSlowInInterpolator()
                                                        addUpdateListener {
                                                            sceneRoot.findViewById<CardView>(R.id.card).elevation =
                                                                it.animatedValue as Float
                                                            sceneRoot.findViewById<CardView>(R.id.card_shadow).elevation =
                                                                it.animatedValue as Float
                                                        }
                                                        start()
                                                    }

                                                    // Rounds the corners from 1 px to core_card_radius
                                                    // over the same 1000 ms as the ChangeBounds resize.
                                                    val cardRadius =
                                                        this@AnimationFragment.activity?.resources?.getDimension(R.dimen.core_card_radius) ?: 0f
                                                    ValueAnimator.ofFloat(
                                                        1f,
                                                        cardRadius
                                                    ).apply {
                                                        addUpdateListener {
                                                            sceneRoot.findViewById<CardView>(R.id.card).radius =
                                                                it.animatedValue as Float
                                                            sceneRoot.findViewById<CardView>(R.id.card_shadow).radius =
                                                                it.animatedValue as Float
                                                        }
                                                        duration = CARD_RESIZE_DURATION
                                                        animators.add(this)
                                                        start()
                                                    }

                                                    // The shadow card fades out during the resize. The
                                                    // views below fade in for 500 ms after a 1000 ms
                                                    // delay, so they appear between 1 s and 1.5 s after
                                                    // entry. These ViewPropertyAnimator runs are not
                                                    // kept in animators.
                                                    sceneRoot.findViewById<CardView>(R.id.card_shadow)
                                                        .animate()
                                                        .apply {
                                                            alpha(0f)
                                                            duration = CARD_RESIZE_DURATION
                                                        }
                                                        .start()

                                                    sceneRoot.findViewById<TextView>(R.id.number)
                                                        .animate()
                                                        .apply {
                                                            alpha(1f)
                                                            duration = CARD_TEXT_FADE_DURATION
                                                            startDelay = CARD_RESIZE_DURATION
                                                        }
                                                        .start()
                                                    sceneRoot.findViewById<TextView>(R.id.core_title)
                                                        .animate()
                                                        .apply {
                                                            alpha(1f)
                                                            duration = CARD_TEXT_FADE_DURATION
                                                            startDelay = CARD_RESIZE_DURATION
                                                        }
                                                        .start()
                                                    sceneRoot.findViewById<TextView>(R.id.goal)
                                                        .animate()
                                                        .apply {
                                                            alpha(1f)
                                                            duration = CARD_TEXT_FADE_DURATION
                                                            startDelay = CARD_RESIZE_DURATION
                                                        }
                                                        .start()
                                                    sceneRoot.findViewById<TextView>(R.id.meditations_number)
                                                        .animate()
                                                        .apply {
                                                            alpha(1f)
                                                            duration = CARD_TEXT_FADE_DURATION
                                                            startDelay = CARD_RESIZE_DURATION
                                                        }
                                                        .start()

                                                    sceneRoot.findViewById<TextView>(R.id.subtitle)
                                                        .animate()
                                                        .apply {
                                                            alpha(1f)
                                                            duration = CARD_TEXT_FADE_DURATION
                                                            startDelay = CARD_RESIZE_DURATION
                                                        }
                                                        .start()

                                                    // The buttons are looked up as TextView, which
                                                    // Button extends, to run the same fade.
                                                    sceneRoot.findViewById<TextView>(R.id.sign_up_button)
                                                        .animate()
                                                        .apply {
                                                            alpha(1f)
                                                            duration = CARD_TEXT_FADE_DURATION
                                                            startDelay = CARD_RESIZE_DURATION
                                                        }
                                                        .start()

                                                    sceneRoot.findViewById<TextView>(R.id.sign_in_button)
                                                        .animate()
                                                        .apply {
                                                            alpha(1f)
                                                            duration = CARD_TEXT_FADE_DURATION
                                                            startDelay = CARD_RESIZE_DURATION
                                                        }
                                                        .start()

                                                    // all_set also fades in, but in the onboarding case
                                                    // it stays out of sight because it was set to GONE
                                                    // above.
                                                    sceneRoot.findViewById<TextView>(R.id.all_set)
                                                        .animate()
                                                        .apply {
                                                            alpha(1f)
                                                            duration = CARD_TEXT_FADE_DURATION
                                                            startDelay = CARD_RESIZE_DURATION
                                                        }
                                                        .start()
                                                }

                                                // Swaps in the end scene, animating only the bounds
                                                // of card and card_shadow over 1000 ms. Other views
                                                // of the new layout get no bounds transition.
                                                TransitionManager.go(
                                                    scene,
                                                    TransitionSet().addTransition(
                                                        ChangeBounds()
                                                            .addTarget(R.id.card_shadow)
                                                            .addTarget(R.id.card)
                                                            .also {
                                                                it.duration = CARD_RESIZE_DURATION
                                                            }
                                                    )
                                                )
                                            }
                                        })
                                    }
                                }
                            }
                        }
                    })
                    showCard.start()
                }

                override fun onAnimationStart(animation: Animator?) {
                    binding.teacherImage.setVisible(true)
                    animator.start()
                }

            })
            // The teacher and goal slides each wait 1300 ms after start() is called.
            animatorTeacher.duration = SLIDE_DOWN_DURATION
            animators.add(animatorTeacher)
            animatorTeacher.startDelay = SLIDE_DELAY_DURATION

            // The goal slides to one padding above the core's Y. When it ends, it starts the
            // teacher slide and a fade-out; when it starts, it shows the image and the second
            // subtitle text.
            val animatorGoal =
                ObjectAnimator
                    .ofFloat(
                        binding.goalImage,
                        Y,
                        translationValue - resources.getDimension(R.dimen.big_content_padding)
                    )
            animatorGoal.addListener(object : BaseAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    animatorTeacher.start()
                    hide.start()
                }

                override fun onAnimationStart(animation: Animator?) {
                    binding.goalImage.setVisible(true)
                    animator.start()
                }
            })
            animatorGoal.duration = SLIDE_DOWN_DURATION
            animators.add(animatorGoal)
            animatorGoal.startDelay = SLIDE_DELAY_DURATION

            // The core slides to translationValue with no delay. Its start also moves the glow to
            // translationValue - glowSize and brings in the first subtitle text, and its end
            // starts the goal slide and the first fade-out.
            val animatorCore = ObjectAnimator.ofFloat(binding.coreImage, Y, translationValue)
            animatorCore.addListener(object : BaseAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    animatorGoal.start()
                    hide.start()
                }

                override fun onAnimationStart(animation: Animator?) {
                    binding.coreImage.setVisible(true)
                    animator.start()
                    ObjectAnimator.ofFloat(binding.lottieAnimation, Y, translationValue - glowSize)
                        .also { animators.add(it) }
                        .start()
                }
            })
            animatorCore.duration = SLIDE_DOWN_DURATION
            animators.add(animatorCore)
            // Starts the whole chain.
            animatorCore.start()
        } else {
            // Static branch: shows the finished card at once, with the values the animated path
            // reaches at its end, such as full text alpha and the final corner radius.
            endBinding?.let { binding ->
                when (coreNo) {
                    1 -> {
                        binding.cardLayout.setBackgroundResource(R.drawable.pa_quickstart)
                        binding.number.text = getString(R.string.animation_core_no)
                        binding.coreTitle.text = getString(R.string.animation_core_title)
                        binding.meditationsNumber.text = getString(R.string.animation_meditations_number)
                    }
                    2 -> {
                        binding.cardLayout.setBackgroundResource(R.drawable.pa_deepenyourpractice)
                        binding.number.text = getString(R.string.animation_core_no_2)
                        binding.coreTitle.text = getString(R.string.animation_core_title_2)
                        binding.meditationsNumber.text =
                            getString(R.string.animation_meditations_number_2)
                    }
                    3 -> {
                        binding.cardLayout.setBackgroundResource(R.drawable.pa_mindfulawareness)
                        binding.number.text = getString(R.string.animation_core_no_3)
                        binding.coreTitle.text = getString(R.string.animation_core_title_3)
                        binding.meditationsNumber.text = getString(R.string.animation_meditations_number)
                    }
                }
                // Here all_set is hidden whatever the origin, and only a course-detail entry sends
                // an analytics event, using the same labels as the animated path.
                binding.allSet.visibility = View.GONE
                if (isFromCourseDetail) {
                    analyticsManager.trackEventCustomizationState(
                        "customize_land_animation_main",
                        if (isFromDashboard) "packCustomization" else "recustomization"
                    )
                    binding.signUpButton.text = getString(R.string.animation_lets_go)
                    binding.signInButton.visibility = View.GONE
                    binding.subtitle.visibility = View.GONE
                }
                // Glow and shadow are removed and the texts are shown at full alpha, matching
                // where the enter-action animations finish.
                binding.lottieAnimation.visibility = View.GONE
                binding.card.visibility = View.VISIBLE
                binding.cardShadow.visibility = View.GONE
                binding.number.alpha = 1f
                binding.coreTitle.alpha = 1f
                binding.goal.alpha = 1f
                binding.subtitle.alpha = 1f
                binding.signInButton.alpha = 1f
                binding.signUpButton.alpha = 1f
                binding.meditationsNumber.alpha = 1f

                val spannedText = SpannableString(getString(R.string.onboarding_sign_in))
                    .also {
                        it.setSpan(
                            UnderlineSpan(),
                            it.length - getString(R.string.authentication_sign_in).length,
                            it.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                binding.signInButton.text =  spannedText

                // The goal title is set here without a match check, so Goal.valueOf throws on an
                // unknown key.
                viewModel.goal.set(Goal.valueOf(goal.uppercase(Locale.ROOT)).title)
                binding.goal.text = Goal.valueOf(goal.uppercase(Locale.ROOT)).title

                val cardRadius = activity?.resources?.getDimension(R.dimen.core_card_radius) ?: 0f
                binding.card.radius = cardRadius

                // Same navigation rules and destination guard as the animated path's buttons.
                binding.signUpButton.setOnClickListener {
                    if (!isFromCourseDetail) {
                        if (findNavController().currentDestination?.id == R.id.animationFragment) {
                            findNavController().navigate(R.id.action_animationFragment_to_signUpFragment)
                        }
                    } else {
                        if (findNavController().currentDestination?.id == R.id.animationFragment) {
                            findNavController().navigate(AnimationFragmentDirections.actionAnimationFragmentToDashboardFragment())
                        }
                    }
                }

                binding.signInButton.setOnClickListener {
                    if (findNavController().currentDestination?.id == R.id.animationFragment) {
                        findNavController().navigate(R.id.action_animationFragment_to_signInFragment)
                    }
                }
            }
        }
    }

    /**
     * Timings in milliseconds and ObjectAnimator property names. ALPHA and Y resolve to the view's
     * setAlpha and setY through the property name.
     */
    companion object {
        const val SLIDE_DOWN_DURATION = 700L
        const val ALPHA = "alpha"
        const val Y = "y"
        /**
         * Used only for its length, when bolding the core subtitle.
         */
        const val MOCK_CORE = "Core Curriculum"

        /**
         * Shared by the ChangeBounds resize, the radius animator, the shadow fade and the text
         * fade delays, so the card's parts stay in step.
         */
        const val CARD_RESIZE_DURATION = 1000L
        const val CARD_TEXT_FADE_DURATION = 500L
        const val SLIDE_DELAY_DURATION = 1300L
    }
}

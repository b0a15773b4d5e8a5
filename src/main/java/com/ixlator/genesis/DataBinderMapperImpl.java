/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * answers the reverse lookups the data binding library asks of a mapper. A request for one root
 * view first goes through INTERNAL_LAYOUT_ID_LOOKUP, which reduces the resource id to a small
 * local constant. The switch in getDataBinder then checks the view's tag string and constructs the
 * binding class for that layout. getLayoutId maps a tag string back to its resource id, and
 * convertBrIdToString maps a variable id to its name. All state lives in static tables that are
 * filled once at class initialization and only read afterwards, and collectDependencies adds the
 * base adapters mapper from the library.
 */
package com.ixlator.genesis;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlator.genesis.databinding.ActivityMainBindingImpl;
import com.ixlator.genesis.databinding.FragmentAchievementsBindingImpl;
import com.ixlator.genesis.databinding.FragmentAnimationBindingImpl;
import com.ixlator.genesis.databinding.FragmentAnimationEndBindingImpl;
import com.ixlator.genesis.databinding.FragmentChangePasswordBindingImpl;
import com.ixlator.genesis.databinding.FragmentContactUsBindingImpl;
import com.ixlator.genesis.databinding.FragmentCoreCurriculumConfirmationBindingImpl;
import com.ixlator.genesis.databinding.FragmentCourseDetailBindingImpl;
import com.ixlator.genesis.databinding.FragmentDashboardBindingImpl;
import com.ixlator.genesis.databinding.FragmentEditMeditationBindingImpl;
import com.ixlator.genesis.databinding.FragmentExpandedSessionEndBindingImpl;
import com.ixlator.genesis.databinding.FragmentExploreTheAppBindingImpl;
import com.ixlator.genesis.databinding.FragmentFaqBindingImpl;
import com.ixlator.genesis.databinding.FragmentFirstPricingPlansBindingImpl;
import com.ixlator.genesis.databinding.FragmentForgotPasswordBindingImpl;
import com.ixlator.genesis.databinding.FragmentGoalSelectionBindingImpl;
import com.ixlator.genesis.databinding.FragmentMeditationSessionBindingImpl;
import com.ixlator.genesis.databinding.FragmentOnboardingBindingImpl;
import com.ixlator.genesis.databinding.FragmentPricingPlansBindingImpl;
import com.ixlator.genesis.databinding.FragmentRemindersBindingImpl;
import com.ixlator.genesis.databinding.FragmentSelfMeditationListBindingImpl;
import com.ixlator.genesis.databinding.FragmentSelfMeditationSessionBindingImpl;
import com.ixlator.genesis.databinding.FragmentSessionEndBindingImpl;
import com.ixlator.genesis.databinding.FragmentSettingsBindingImpl;
import com.ixlator.genesis.databinding.FragmentSetupConfirmationBindingImpl;
import com.ixlator.genesis.databinding.FragmentSignInBindingImpl;
import com.ixlator.genesis.databinding.FragmentSignUpBindingImpl;
import com.ixlator.genesis.databinding.FragmentTermsPolicyBindingImpl;
import com.ixlator.genesis.databinding.FragmentVoiceSelectionBindingImpl;
import com.ixlator.genesis.databinding.ItemAchievementBindingImpl;
import com.ixlator.genesis.databinding.ItemCoreBindingImpl;
import com.ixlator.genesis.databinding.ItemCoreRecyclerBindingImpl;
import com.ixlator.genesis.databinding.ItemCourseDetailMeditationBindingImpl;
import com.ixlator.genesis.databinding.ItemFaqBindingImpl;
import com.ixlator.genesis.databinding.ItemSelfMeditationBindingImpl;
import com.ixlator.genesis.databinding.ItemThemeBindingImpl;
import com.ixlator.genesis.databinding.ItemThemeRecyclerBindingImpl;
import com.ixlator.genesis.databinding.ItemWeeklyAchievementBindingImpl;
import com.ixlator.genesis.databinding.LayoutAppbarBindingImpl;
import com.ixlator.genesis.databinding.LayoutAppbarCourseDetailBindingImpl;
import com.ixlator.genesis.databinding.LayoutAppbarXBindingImpl;
import com.ixlator.genesis.databinding.ViewOnboardingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance gives the same answers and all lookups read the
 * static tables below. Four places fix the layout set and must stay in step: a LAYOUT_ constant,
 * its put into INTERNAL_LAYOUT_ID_LOOKUP, its case in getDataBinder, and its tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats only values above 0 as its own. Each constant must be unique and
   * positive. A duplicate value would not compile, since the switch uses these constants as case
   * labels.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTACHIEVEMENTS = 2;

  private static final int LAYOUT_FRAGMENTANIMATION = 3;

  private static final int LAYOUT_FRAGMENTANIMATIONEND = 4;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 5;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 6;

  private static final int LAYOUT_FRAGMENTCORECURRICULUMCONFIRMATION = 7;

  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 8;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 9;

  private static final int LAYOUT_FRAGMENTEDITMEDITATION = 10;

  private static final int LAYOUT_FRAGMENTEXPANDEDSESSIONEND = 11;

  private static final int LAYOUT_FRAGMENTEXPLORETHEAPP = 12;

  private static final int LAYOUT_FRAGMENTFAQ = 13;

  private static final int LAYOUT_FRAGMENTFIRSTPRICINGPLANS = 14;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 15;

  private static final int LAYOUT_FRAGMENTGOALSELECTION = 16;

  private static final int LAYOUT_FRAGMENTMEDITATIONSESSION = 17;

  private static final int LAYOUT_FRAGMENTONBOARDING = 18;

  private static final int LAYOUT_FRAGMENTPRICINGPLANS = 19;

  private static final int LAYOUT_FRAGMENTREMINDERS = 20;

  private static final int LAYOUT_FRAGMENTSELFMEDITATIONLIST = 21;

  private static final int LAYOUT_FRAGMENTSELFMEDITATIONSESSION = 22;

  private static final int LAYOUT_FRAGMENTSESSIONEND = 23;

  private static final int LAYOUT_FRAGMENTSETTINGS = 24;

  private static final int LAYOUT_FRAGMENTSETUPCONFIRMATION = 25;

  private static final int LAYOUT_FRAGMENTSIGNIN = 26;

  private static final int LAYOUT_FRAGMENTSIGNUP = 27;

  private static final int LAYOUT_FRAGMENTTERMSPOLICY = 28;

  private static final int LAYOUT_FRAGMENTVOICESELECTION = 29;

  /**
   * Item layouts continue the same numbering. The values only need to differ from each other, and
   * nothing in this class depends on their order beyond making the list, the static block and the
   * switch easy to compare.
   */
  private static final int LAYOUT_ITEMACHIEVEMENT = 30;

  private static final int LAYOUT_ITEMCORE = 31;

  private static final int LAYOUT_ITEMCORERECYCLER = 32;

  private static final int LAYOUT_ITEMCOURSEDETAILMEDITATION = 33;

  private static final int LAYOUT_ITEMFAQ = 34;

  private static final int LAYOUT_ITEMSELFMEDITATION = 35;

  private static final int LAYOUT_ITEMTHEME = 36;

  private static final int LAYOUT_ITEMTHEMERECYCLER = 37;

  private static final int LAYOUT_ITEMWEEKLYACHIEVEMENT = 38;

  private static final int LAYOUT_LAYOUTAPPBAR = 39;

  private static final int LAYOUT_LAYOUTAPPBARCOURSEDETAIL = 40;

  private static final int LAYOUT_LAYOUTAPPBARX = 41;

  /**
   * The highest constant, 42, equals the layout count and the initial capacity given to both
   * lookup tables below. A new layout would take 43. The capacities would then be only a size
   * hint, since both structures grow on demand.
   */
  private static final int LAYOUT_VIEWONBOARDING = 42;

  /**
   * Keyed by the R.layout resource id and valued by the local constant above. A SparseIntArray
   * stores int pairs without boxing and returns 0 for an id it does not hold, which is how
   * getDataBinder tells unlisted layouts from its own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Example: R.layout.fragment_faq is stored with value 13, so asking for that
    // resource id later yields 13, which selects the fragment_faq case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievements, LAYOUT_FRAGMENTACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_animation, LAYOUT_FRAGMENTANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_animation_end, LAYOUT_FRAGMENTANIMATIONEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_core_curriculum_confirmation, LAYOUT_FRAGMENTCORECURRICULUMCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_meditation, LAYOUT_FRAGMENTEDITMEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expanded_session_end, LAYOUT_FRAGMENTEXPANDEDSESSIONEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_the_app, LAYOUT_FRAGMENTEXPLORETHEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_pricing_plans, LAYOUT_FRAGMENTFIRSTPRICINGPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_selection, LAYOUT_FRAGMENTGOALSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meditation_session, LAYOUT_FRAGMENTMEDITATIONSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pricing_plans, LAYOUT_FRAGMENTPRICINGPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminders, LAYOUT_FRAGMENTREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_meditation_list, LAYOUT_FRAGMENTSELFMEDITATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_meditation_session, LAYOUT_FRAGMENTSELFMEDITATIONSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_end, LAYOUT_FRAGMENTSESSIONEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_confirmation, LAYOUT_FRAGMENTSETUPCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_policy, LAYOUT_FRAGMENTTERMSPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_selection, LAYOUT_FRAGMENTVOICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement, LAYOUT_ITEMACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_core, LAYOUT_ITEMCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_core_recycler, LAYOUT_ITEMCORERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_detail_meditation, LAYOUT_ITEMCOURSEDETAILMEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_meditation, LAYOUT_ITEMSELFMEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_recycler, LAYOUT_ITEMTHEMERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekly_achievement, LAYOUT_ITEMWEEKLYACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appbar, LAYOUT_LAYOUTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appbar_course_detail, LAYOUT_LAYOUTAPPBARCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appbar_x, LAYOUT_LAYOUTAPPBARX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding, LAYOUT_VIEWONBOARDING);
  }

  /**
   * Returns a new one-element list on every call, holding a fresh instance of the base adapters
   * mapper from androidx.databinding.library. This lets the library consult that mapper too, for
   * layouts and ids this class does not list. The list capacity of 1 matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id is first reduced to a local constant,
   * and a result of 0 means the layout is not listed here, so the method returns null. For a
   * listed layout the view must carry a tag, and that tag must equal the exact string expected for
   * the layout, or an exception is thrown. The view and component go straight to the binding
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.item_faq gives 34 and continues into the switch. An id absent
    // from the table gives 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and checked before the switch. A listed layout whose root view has no tag
      // therefore fails here with a RuntimeException, never with the per-layout
      // IllegalArgumentException below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the literal made of layout/, the
      // layout name and _0, and construct the binding on a match, else throw
      // IllegalArgumentException naming the layout and the received tag. equals is called on the
      // literal, so a tag that is not a String simply fails the comparison, and its toString text
      // ends up in the message. There is no default branch, but all 42 constants have a case, so
      // every positive lookup result either returns or throws.
      switch(localizedLayoutId) {
        // Example: for R.layout.activity_main with tag "layout/activity_main_0" this returns a new
        // ActivityMainBindingImpl. With tag "layout/activity_main" or any other value it throws,
        // and the message ends with the received tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACHIEVEMENTS: {
          if ("layout/fragment_achievements_0".equals(tag)) {
            return new FragmentAchievementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANIMATION: {
          if ("layout/fragment_animation_0".equals(tag)) {
            return new FragmentAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANIMATIONEND: {
          if ("layout/fragment_animation_end_0".equals(tag)) {
            return new FragmentAnimationEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_animation_end is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORECURRICULUMCONFIRMATION: {
          if ("layout/fragment_core_curriculum_confirmation_0".equals(tag)) {
            return new FragmentCoreCurriculumConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_core_curriculum_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAIL: {
          if ("layout/fragment_course_detail_0".equals(tag)) {
            return new FragmentCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITMEDITATION: {
          if ("layout/fragment_edit_meditation_0".equals(tag)) {
            return new FragmentEditMeditationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_meditation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPANDEDSESSIONEND: {
          if ("layout/fragment_expanded_session_end_0".equals(tag)) {
            return new FragmentExpandedSessionEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expanded_session_end is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORETHEAPP: {
          if ("layout/fragment_explore_the_app_0".equals(tag)) {
            return new FragmentExploreTheAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_the_app is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout/fragment_faq_1" for R.layout.fragment_faq throws here,
        // since only the _0 suffix is accepted for this layout.
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTPRICINGPLANS: {
          if ("layout/fragment_first_pricing_plans_0".equals(tag)) {
            return new FragmentFirstPricingPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_pricing_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALSELECTION: {
          if ("layout/fragment_goal_selection_0".equals(tag)) {
            return new FragmentGoalSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDITATIONSESSION: {
          if ("layout/fragment_meditation_session_0".equals(tag)) {
            return new FragmentMeditationSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meditation_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICINGPLANS: {
          if ("layout/fragment_pricing_plans_0".equals(tag)) {
            return new FragmentPricingPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pricing_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDERS: {
          if ("layout/fragment_reminders_0".equals(tag)) {
            return new FragmentRemindersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFMEDITATIONLIST: {
          if ("layout/fragment_self_meditation_list_0".equals(tag)) {
            return new FragmentSelfMeditationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_meditation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFMEDITATIONSESSION: {
          if ("layout/fragment_self_meditation_session_0".equals(tag)) {
            return new FragmentSelfMeditationSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_meditation_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSIONEND: {
          if ("layout/fragment_session_end_0".equals(tag)) {
            return new FragmentSessionEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session_end is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPCONFIRMATION: {
          if ("layout/fragment_setup_confirmation_0".equals(tag)) {
            return new FragmentSetupConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSPOLICY: {
          if ("layout/fragment_terms_policy_0".equals(tag)) {
            return new FragmentTermsPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICESELECTION: {
          if ("layout/fragment_voice_selection_0".equals(tag)) {
            return new FragmentVoiceSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_selection is invalid. Received: " + tag);
        }
        // The item layouts use the same exact-match rule as the fragments above. A tag is compared
        // only with the one string for its own layout, and each case block ends in return or
        // throw. So a view tagged for item_core that reaches the item_core_recycler case throws
        // rather than falling through.
        case  LAYOUT_ITEMACHIEVEMENT: {
          if ("layout/item_achievement_0".equals(tag)) {
            return new ItemAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCORE: {
          if ("layout/item_core_0".equals(tag)) {
            return new ItemCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_core is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCORERECYCLER: {
          if ("layout/item_core_recycler_0".equals(tag)) {
            return new ItemCoreRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_core_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEDETAILMEDITATION: {
          if ("layout/item_course_detail_meditation_0".equals(tag)) {
            return new ItemCourseDetailMeditationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_detail_meditation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELFMEDITATION: {
          if ("layout/item_self_meditation_0".equals(tag)) {
            return new ItemSelfMeditationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_self_meditation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEME: {
          if ("layout/item_theme_0".equals(tag)) {
            return new ItemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMERECYCLER: {
          if ("layout/item_theme_recycler_0".equals(tag)) {
            return new ItemThemeRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKLYACHIEVEMENT: {
          if ("layout/item_weekly_achievement_0".equals(tag)) {
            return new ItemWeeklyAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weekly_achievement is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.layout_appbar maps to 39. With tag "layout/layout_appbar_0" a
        // LayoutAppbarBindingImpl is returned, while a view tagged for layout_appbar_x is rejected
        // here because the strings differ.
        case  LAYOUT_LAYOUTAPPBAR: {
          if ("layout/layout_appbar_0".equals(tag)) {
            return new LayoutAppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPBARCOURSEDETAIL: {
          if ("layout/layout_appbar_course_detail_0".equals(tag)) {
            return new LayoutAppbarCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_appbar_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPBARX: {
          if ("layout/layout_appbar_x_0".equals(tag)) {
            return new LayoutAppbarXBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_appbar_x is invalid. Received: " + tag);
        }
        // Last case, constant 42. A new layout added after it needs a case here as well as a table
        // entry. With an entry but no case, a positive lookup result would drop out of the switch
        // and the method would return null for a correctly tagged view.
        case  LAYOUT_VIEWONBOARDING: {
          if ("layout/view_onboarding_0".equals(tag)) {
            return new ViewOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gives 0, meaning layoutId is not one of the 42 listed layouts.
    // Returning null rather than throwing signals that this mapper has no binding for the id.
    return null;
  }

  /**
   * Handles several root views for one layout. A null or empty array returns null at once, so
   * views[0] below is always present. For a listed layout the first view must have a tag,
   * otherwise a RuntimeException is thrown. Beyond that check no path here constructs a binding,
   * so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same reduction as in the single-view method: 0 means an unlisted layout and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id, returning 0 when the tag is null or is
   * not one of the 42 known strings. Example: "layout/item_faq_0" gives R.layout.item_faq, while
   * "layout/item_faq" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Early return for a null tag. The HashMap lookup would also give null, so the result would be
    // 0 either way, but this return avoids touching InnerLayoutIdLookup at all.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, which fills the
    // map before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because returning tmpVal directly as an int would
    // throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name using InnerBrLookup. Ids 0 through 6 are listed, and
   * SparseArray.get returns null for any other id, including negatives, so callers receive null
   * rather than an exception. Example: 4 gives "viewModel" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so its table is filled only when convertBrIdToString first touches it.
   * Java initializes a nested static class on first use, not when the outer class loads. Capacity
   * 8 is a hint, and seven entries are stored.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 maps to "_all" and ids 1 to 6 follow, one name per id. The ids are contiguous, so
      // every value from 0 to 6 has a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "meditation");
      sKeys.put(3, "editMode");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "title");
      sKeys.put(6, "selected");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: keys are the same tag literals and values are the
   * R.layout ids. Keys and switch literals must match character for character. A key that differs
   * from its switch literal would let getLayoutId report a layout whose views getDataBinder then
   * rejects. Like InnerBrLookup, this map is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // HashMap order is irrelevant, and each key appears once, so no put overwrites another.
      // Round-trip example: "layout/activity_main_0" gives R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1, whose case accepts that same tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_achievements_0", R.layout.fragment_achievements);
      sKeys.put("layout/fragment_animation_0", R.layout.fragment_animation);
      sKeys.put("layout/fragment_animation_end_0", R.layout.fragment_animation_end);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_core_curriculum_confirmation_0", R.layout.fragment_core_curriculum_confirmation);
      sKeys.put("layout/fragment_course_detail_0", R.layout.fragment_course_detail);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_edit_meditation_0", R.layout.fragment_edit_meditation);
      sKeys.put("layout/fragment_expanded_session_end_0", R.layout.fragment_expanded_session_end);
      sKeys.put("layout/fragment_explore_the_app_0", R.layout.fragment_explore_the_app);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_first_pricing_plans_0", R.layout.fragment_first_pricing_plans);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_goal_selection_0", R.layout.fragment_goal_selection);
      sKeys.put("layout/fragment_meditation_session_0", R.layout.fragment_meditation_session);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_pricing_plans_0", R.layout.fragment_pricing_plans);
      sKeys.put("layout/fragment_reminders_0", R.layout.fragment_reminders);
      sKeys.put("layout/fragment_self_meditation_list_0", R.layout.fragment_self_meditation_list);
      sKeys.put("layout/fragment_self_meditation_session_0", R.layout.fragment_self_meditation_session);
      sKeys.put("layout/fragment_session_end_0", R.layout.fragment_session_end);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_setup_confirmation_0", R.layout.fragment_setup_confirmation);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_terms_policy_0", R.layout.fragment_terms_policy);
      sKeys.put("layout/fragment_voice_selection_0", R.layout.fragment_voice_selection);
      sKeys.put("layout/item_achievement_0", R.layout.item_achievement);
      sKeys.put("layout/item_core_0", R.layout.item_core);
      sKeys.put("layout/item_core_recycler_0", R.layout.item_core_recycler);
      sKeys.put("layout/item_course_detail_meditation_0", R.layout.item_course_detail_meditation);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_self_meditation_0", R.layout.item_self_meditation);
      sKeys.put("layout/item_theme_0", R.layout.item_theme);
      sKeys.put("layout/item_theme_recycler_0", R.layout.item_theme_recycler);
      sKeys.put("layout/item_weekly_achievement_0", R.layout.item_weekly_achievement);
      sKeys.put("layout/layout_appbar_0", R.layout.layout_appbar);
      sKeys.put("layout/layout_appbar_course_detail_0", R.layout.layout_appbar_course_detail);
      sKeys.put("layout/layout_appbar_x_0", R.layout.layout_appbar_x);
      // Last of the 42 entries, matching LAYOUT_VIEWONBOARDING. Keeping this count equal to the
      // number of constants keeps every tag reachable in both directions.
      sKeys.put("layout/view_onboarding_0", R.layout.view_onboarding);
    }
  }
}

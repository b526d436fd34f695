/*
 * Turns an inflated layout's root view into its data-binding object. getDataBinder maps the
 * Android layout resource ID to an internal number from 1 to 94, checks the root view's tag, and
 * hands off to one of two switch methods that build the matching binding class. The split between
 * the two methods is plain arithmetic on that internal number, so the lookup table, the constants
 * and the switch cases must stay in step. Two lazily loaded tables answer the reverse questions:
 * tag string to layout ID, and binding-variable number to name. collectDependencies chains in the
 * base adapters mapper from the data binding library.
 */
package com.callador.momentum;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.databinding.ActivityAlertResolversContainerBindingImpl;
import com.callador.momentum.databinding.ActivityAppConfigurationBindingImpl;
import com.callador.momentum.databinding.ActivityInterventionCreationContainerBindingImpl;
import com.callador.momentum.databinding.ActivityInterventionDetailBindingImpl;
import com.callador.momentum.databinding.ActivityMainBindingImpl;
import com.callador.momentum.databinding.ActivityRealertAttendeesBindingImpl;
import com.callador.momentum.databinding.ActivitySettingsContainerBindingImpl;
import com.callador.momentum.databinding.ActivityWebviewBindingImpl;
import com.callador.momentum.databinding.BottomDialogFragmentMultipleStatusBindingImpl;
import com.callador.momentum.databinding.BottomPickerDialogFragmentBindingImpl;
import com.callador.momentum.databinding.ChipInterventionStatusBindingImpl;
import com.callador.momentum.databinding.EngagementProfileAvailabilityCardBindingImpl;
import com.callador.momentum.databinding.EngagementProfileCardBindingImpl;
import com.callador.momentum.databinding.FragHomeBindingImpl;
import com.callador.momentum.databinding.FragHomeInfoBindingImpl;
import com.callador.momentum.databinding.FragmentAlertResolversBindingImpl;
import com.callador.momentum.databinding.FragmentAppInfoBindingImpl;
import com.callador.momentum.databinding.FragmentAppLogoWidgetBindingImpl;
import com.callador.momentum.databinding.FragmentAreasBindingImpl;
import com.callador.momentum.databinding.FragmentAttendeeDetailBindingImpl;
import com.callador.momentum.databinding.FragmentAvailabilityBindingImpl;
import com.callador.momentum.databinding.FragmentDaeContainerBindingImpl;
import com.callador.momentum.databinding.FragmentDashboardBindingImpl;
import com.callador.momentum.databinding.FragmentEmergencyNumbersBindingImpl;
import com.callador.momentum.databinding.FragmentEmergencyNumbersContainerBindingImpl;
import com.callador.momentum.databinding.FragmentEmergencyNumbersLocationBindingImpl;
import com.callador.momentum.databinding.FragmentEngagementProfileDetailBindingImpl;
import com.callador.momentum.databinding.FragmentEngagementProfilesBindingImpl;
import com.callador.momentum.databinding.FragmentFiltersBindingImpl;
import com.callador.momentum.databinding.FragmentGroupsBindingImpl;
import com.callador.momentum.databinding.FragmentInitialDataProtectionPageBindingImpl;
import com.callador.momentum.databinding.FragmentInitialLocationPageBindingImpl;
import com.callador.momentum.databinding.FragmentInitialSetupAppUsagePageBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionAttendeesBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionAttendeesContainerBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionCreationBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionCreationGroupsBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionCreationResolversBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionDetailAdditionalInfoBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionDetailContainerBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionDetailMissionInformationBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionMapBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionPinDetailBindingImpl;
import com.callador.momentum.databinding.FragmentInterventionsBindingImpl;
import com.callador.momentum.databinding.FragmentLoginBindingImpl;
import com.callador.momentum.databinding.FragmentLoginWidgetBindingImpl;
import com.callador.momentum.databinding.FragmentLogoutWidgetBindingImpl;
import com.callador.momentum.databinding.FragmentMoreBindingImpl;
import com.callador.momentum.databinding.FragmentOnBoardingBindingImpl;
import com.callador.momentum.databinding.FragmentProfileWidgetBindingImpl;
import com.callador.momentum.databinding.FragmentRateBindingImpl;
import com.callador.momentum.databinding.FragmentSettingsBindingImpl;
import com.callador.momentum.databinding.FragmentSettingsNotificationsBindingImpl;
import com.callador.momentum.databinding.FragmentSettingsNotificationsTonesBindingImpl;
import com.callador.momentum.databinding.FragmentUserManualFaqPageBindingImpl;
import com.callador.momentum.databinding.FragmentUserManualPageBindingImpl;
import com.callador.momentum.databinding.FragmentUserNotLoggedHeaderBindingImpl;
import com.callador.momentum.databinding.FragmentUserProfileHeaderBindingImpl;
import com.callador.momentum.databinding.FragmentUserStatusHeaderBindingImpl;
import com.callador.momentum.databinding.ItemAdditionalInfoBindingImpl;
import com.callador.momentum.databinding.ItemAreaBindingImpl;
import com.callador.momentum.databinding.ItemAttendeeBindingImpl;
import com.callador.momentum.databinding.ItemAttendeesActionBindingImpl;
import com.callador.momentum.databinding.ItemBottomPickerBindingImpl;
import com.callador.momentum.databinding.ItemEmergencyNumberBindingImpl;
import com.callador.momentum.databinding.ItemEngagementProfileBindingImpl;
import com.callador.momentum.databinding.ItemFilterBindingImpl;
import com.callador.momentum.databinding.ItemFiltersTypeBindingImpl;
import com.callador.momentum.databinding.ItemGroupBindingImpl;
import com.callador.momentum.databinding.ItemInterventionArsBindingImpl;
import com.callador.momentum.databinding.ItemInterventionBindingImpl;
import com.callador.momentum.databinding.ItemInterventionCreationGroupBindingImpl;
import com.callador.momentum.databinding.ItemInterventionCreationResolverBindingImpl;
import com.callador.momentum.databinding.ItemInterventionDetailDatetimeDescriptionBindingImpl;
import com.callador.momentum.databinding.ItemInterventionDetailMapBindingImpl;
import com.callador.momentum.databinding.ItemInterventionDetailTitleContactBindingImpl;
import com.callador.momentum.databinding.ItemInterventionDetailTitleDescriptionBindingImpl;
import com.callador.momentum.databinding.ItemInterventionDetailTitleLocationBindingImpl;
import com.callador.momentum.databinding.ItemMoreBindingImpl;
import com.callador.momentum.databinding.ItemMoreGroupBindingImpl;
import com.callador.momentum.databinding.ItemMultipleStatusBindingImpl;
import com.callador.momentum.databinding.ItemSettingsBindingImpl;
import com.callador.momentum.databinding.ItemTimeFrameBindingImpl;
import com.callador.momentum.databinding.LayoutActiveUserStatusBindingImpl;
import com.callador.momentum.databinding.LayoutChangeUserStatusBindingImpl;
import com.callador.momentum.databinding.LayoutHomeButtonsBindingImpl;
import com.callador.momentum.databinding.LayoutHomeHeaderBindingImpl;
import com.callador.momentum.databinding.LayoutInterventionUserStatusBindingImpl;
import com.callador.momentum.databinding.LayoutLoginBindingImpl;
import com.callador.momentum.databinding.LayoutLoginHomeBindingImpl;
import com.callador.momentum.databinding.LayoutSettingsNotificationsToneBindingImpl;
import com.callador.momentum.databinding.LayoutSplashErrorBindingImpl;
import com.callador.momentum.databinding.LayoutWeekdayButtonBindingImpl;
import com.callador.momentum.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper but keeps all of its data in static tables
 * and has no instance fields. Any number of instances therefore behave the same, and each table is
 * filled once per class load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this module". Numbers must stay unique and
   * without gaps, because getDataBinder picks the switch method with (number - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYALERTRESOLVERSCONTAINER = 1;

  private static final int LAYOUT_ACTIVITYAPPCONFIGURATION = 2;

  private static final int LAYOUT_ACTIVITYINTERVENTIONCREATIONCONTAINER = 3;

  private static final int LAYOUT_ACTIVITYINTERVENTIONDETAIL = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYREALERTATTENDEES = 6;

  private static final int LAYOUT_ACTIVITYSETTINGSCONTAINER = 7;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 8;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTMULTIPLESTATUS = 9;

  private static final int LAYOUT_BOTTOMPICKERDIALOGFRAGMENT = 10;

  private static final int LAYOUT_CHIPINTERVENTIONSTATUS = 11;

  private static final int LAYOUT_ENGAGEMENTPROFILEAVAILABILITYCARD = 12;

  private static final int LAYOUT_ENGAGEMENTPROFILECARD = 13;

  /**
   * frag_home keeps the shorter "frag_" prefix of its layout file, so its constant reads FRAGHOME
   * rather than FRAGMENTHOME, and its tag text below follows the file name exactly.
   */
  private static final int LAYOUT_FRAGHOME = 14;

  private static final int LAYOUT_FRAGHOMEINFO = 15;

  private static final int LAYOUT_FRAGMENTALERTRESOLVERS = 16;

  private static final int LAYOUT_FRAGMENTAPPINFO = 17;

  private static final int LAYOUT_FRAGMENTAPPLOGOWIDGET = 18;

  private static final int LAYOUT_FRAGMENTAREAS = 19;

  private static final int LAYOUT_FRAGMENTATTENDEEDETAIL = 20;

  private static final int LAYOUT_FRAGMENTAVAILABILITY = 21;

  private static final int LAYOUT_FRAGMENTDAECONTAINER = 22;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 23;

  private static final int LAYOUT_FRAGMENTEMERGENCYNUMBERS = 24;

  private static final int LAYOUT_FRAGMENTEMERGENCYNUMBERSCONTAINER = 25;

  private static final int LAYOUT_FRAGMENTEMERGENCYNUMBERSLOCATION = 26;

  private static final int LAYOUT_FRAGMENTENGAGEMENTPROFILEDETAIL = 27;

  private static final int LAYOUT_FRAGMENTENGAGEMENTPROFILES = 28;

  private static final int LAYOUT_FRAGMENTFILTERS = 29;

  private static final int LAYOUT_FRAGMENTGROUPS = 30;

  private static final int LAYOUT_FRAGMENTINITIALDATAPROTECTIONPAGE = 31;

  private static final int LAYOUT_FRAGMENTINITIALLOCATIONPAGE = 32;

  private static final int LAYOUT_FRAGMENTINITIALSETUPAPPUSAGEPAGE = 33;

  private static final int LAYOUT_FRAGMENTINTERVENTIONATTENDEES = 34;

  private static final int LAYOUT_FRAGMENTINTERVENTIONATTENDEESCONTAINER = 35;

  private static final int LAYOUT_FRAGMENTINTERVENTIONCREATION = 36;

  private static final int LAYOUT_FRAGMENTINTERVENTIONCREATIONGROUPS = 37;

  private static final int LAYOUT_FRAGMENTINTERVENTIONCREATIONRESOLVERS = 38;

  private static final int LAYOUT_FRAGMENTINTERVENTIONDETAILADDITIONALINFO = 39;

  private static final int LAYOUT_FRAGMENTINTERVENTIONDETAILCONTAINER = 40;

  private static final int LAYOUT_FRAGMENTINTERVENTIONDETAILMISSIONINFORMATION = 41;

  private static final int LAYOUT_FRAGMENTINTERVENTIONMAP = 42;

  private static final int LAYOUT_FRAGMENTINTERVENTIONPINDETAIL = 43;

  private static final int LAYOUT_FRAGMENTINTERVENTIONS = 44;

  private static final int LAYOUT_FRAGMENTLOGIN = 45;

  private static final int LAYOUT_FRAGMENTLOGINWIDGET = 46;

  private static final int LAYOUT_FRAGMENTLOGOUTWIDGET = 47;

  private static final int LAYOUT_FRAGMENTMORE = 48;

  private static final int LAYOUT_FRAGMENTONBOARDING = 49;

  /**
   * 50 is the last number in the first bucket: (50 - 1) / 50 = 0, so its case must live in
   * internalGetViewDataBinding0. If this value became 51 while the case stayed put, getDataBinder
   * would route it to the other method, find no case, and return null.
   */
  private static final int LAYOUT_FRAGMENTPROFILEWIDGET = 50;

  /**
   * 51 opens the second bucket: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. That is
   * why the fragment_rate case is the first one in that method.
   */
  private static final int LAYOUT_FRAGMENTRATE = 51;

  private static final int LAYOUT_FRAGMENTSETTINGS = 52;

  private static final int LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS = 53;

  private static final int LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTONES = 54;

  private static final int LAYOUT_FRAGMENTUSERMANUALFAQPAGE = 55;

  private static final int LAYOUT_FRAGMENTUSERMANUALPAGE = 56;

  private static final int LAYOUT_FRAGMENTUSERNOTLOGGEDHEADER = 57;

  private static final int LAYOUT_FRAGMENTUSERPROFILEHEADER = 58;

  private static final int LAYOUT_FRAGMENTUSERSTATUSHEADER = 59;

  private static final int LAYOUT_ITEMADDITIONALINFO = 60;

  private static final int LAYOUT_ITEMAREA = 61;

  private static final int LAYOUT_ITEMATTENDEE = 62;

  private static final int LAYOUT_ITEMATTENDEESACTION = 63;

  private static final int LAYOUT_ITEMBOTTOMPICKER = 64;

  private static final int LAYOUT_ITEMEMERGENCYNUMBER = 65;

  private static final int LAYOUT_ITEMENGAGEMENTPROFILE = 66;

  private static final int LAYOUT_ITEMFILTER = 67;

  private static final int LAYOUT_ITEMFILTERSTYPE = 68;

  private static final int LAYOUT_ITEMGROUP = 69;

  private static final int LAYOUT_ITEMINTERVENTION = 70;

  private static final int LAYOUT_ITEMINTERVENTIONARS = 71;

  private static final int LAYOUT_ITEMINTERVENTIONCREATIONGROUP = 72;

  private static final int LAYOUT_ITEMINTERVENTIONCREATIONRESOLVER = 73;

  private static final int LAYOUT_ITEMINTERVENTIONDETAILDATETIMEDESCRIPTION = 74;

  private static final int LAYOUT_ITEMINTERVENTIONDETAILMAP = 75;

  private static final int LAYOUT_ITEMINTERVENTIONDETAILTITLECONTACT = 76;

  private static final int LAYOUT_ITEMINTERVENTIONDETAILTITLEDESCRIPTION = 77;

  private static final int LAYOUT_ITEMINTERVENTIONDETAILTITLELOCATION = 78;

  private static final int LAYOUT_ITEMMORE = 79;

  private static final int LAYOUT_ITEMMOREGROUP = 80;

  private static final int LAYOUT_ITEMMULTIPLESTATUS = 81;

  private static final int LAYOUT_ITEMSETTINGS = 82;

  private static final int LAYOUT_ITEMTIMEFRAME = 83;

  /**
   * Layout files whose names already begin with "layout_" keep that word, giving constants such as
   * LAYOUT_LAYOUTACTIVEUSERSTATUS and tags such as "layout/layout_active_user_status_0".
   */
  private static final int LAYOUT_LAYOUTACTIVEUSERSTATUS = 84;

  private static final int LAYOUT_LAYOUTCHANGEUSERSTATUS = 85;

  private static final int LAYOUT_LAYOUTHOMEBUTTONS = 86;

  private static final int LAYOUT_LAYOUTHOMEHEADER = 87;

  private static final int LAYOUT_LAYOUTINTERVENTIONUSERSTATUS = 88;

  private static final int LAYOUT_LAYOUTLOGIN = 89;

  private static final int LAYOUT_LAYOUTLOGINHOME = 90;

  private static final int LAYOUT_LAYOUTSETTINGSNOTIFICATIONSTONE = 91;

  private static final int LAYOUT_LAYOUTSPLASHERROR = 92;

  private static final int LAYOUT_LAYOUTWEEKDAYBUTTON = 93;

  /**
   * 94 is the highest number and also the entry count of both layout lookup tables. (94 - 1) / 50
   * = 1, so numbers up to 100 still land in the second method. Number 101 would give 100 / 50 = 2,
   * which needs a third switch method and a case 2 in getDataBinder.
   */
  private static final int LAYOUT_TOOLBAR = 94;

  /**
   * Key is the R.layout resource ID and value is the internal number 1..94. The initial capacity
   * of 94 equals the number of put calls in the static block, so the array need not grow while it
   * fills. Both getDataBinder overloads treat any layout absent from this table as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Each layout needs exactly one put here and a case in the switch method chosen by its number.
    // A put with no case yields null from getDataBinder, and a case with no put is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_resolvers_container, LAYOUT_ACTIVITYALERTRESOLVERSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_configuration, LAYOUT_ACTIVITYAPPCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intervention_creation_container, LAYOUT_ACTIVITYINTERVENTIONCREATIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intervention_detail, LAYOUT_ACTIVITYINTERVENTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realert_attendees, LAYOUT_ACTIVITYREALERTATTENDEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_container, LAYOUT_ACTIVITYSETTINGSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_multiple_status, LAYOUT_BOTTOMDIALOGFRAGMENTMULTIPLESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_picker_dialog_fragment, LAYOUT_BOTTOMPICKERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_intervention_status, LAYOUT_CHIPINTERVENTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.engagement_profile_availability_card, LAYOUT_ENGAGEMENTPROFILEAVAILABILITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.engagement_profile_card, LAYOUT_ENGAGEMENTPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_info, LAYOUT_FRAGHOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_resolvers, LAYOUT_FRAGMENTALERTRESOLVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_info, LAYOUT_FRAGMENTAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_logo_widget, LAYOUT_FRAGMENTAPPLOGOWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_areas, LAYOUT_FRAGMENTAREAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendee_detail, LAYOUT_FRAGMENTATTENDEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_availability, LAYOUT_FRAGMENTAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dae_container, LAYOUT_FRAGMENTDAECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emergency_numbers, LAYOUT_FRAGMENTEMERGENCYNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emergency_numbers_container, LAYOUT_FRAGMENTEMERGENCYNUMBERSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emergency_numbers_location, LAYOUT_FRAGMENTEMERGENCYNUMBERSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_engagement_profile_detail, LAYOUT_FRAGMENTENGAGEMENTPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_engagement_profiles, LAYOUT_FRAGMENTENGAGEMENTPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_groups, LAYOUT_FRAGMENTGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_data_protection_page, LAYOUT_FRAGMENTINITIALDATAPROTECTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_location_page, LAYOUT_FRAGMENTINITIALLOCATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_setup_app_usage_page, LAYOUT_FRAGMENTINITIALSETUPAPPUSAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_attendees, LAYOUT_FRAGMENTINTERVENTIONATTENDEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_attendees_container, LAYOUT_FRAGMENTINTERVENTIONATTENDEESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_creation, LAYOUT_FRAGMENTINTERVENTIONCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_creation_groups, LAYOUT_FRAGMENTINTERVENTIONCREATIONGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_creation_resolvers, LAYOUT_FRAGMENTINTERVENTIONCREATIONRESOLVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_detail_additional_info, LAYOUT_FRAGMENTINTERVENTIONDETAILADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_detail_container, LAYOUT_FRAGMENTINTERVENTIONDETAILCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_detail_mission_information, LAYOUT_FRAGMENTINTERVENTIONDETAILMISSIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_map, LAYOUT_FRAGMENTINTERVENTIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intervention_pin_detail, LAYOUT_FRAGMENTINTERVENTIONPINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interventions, LAYOUT_FRAGMENTINTERVENTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_widget, LAYOUT_FRAGMENTLOGINWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_widget, LAYOUT_FRAGMENTLOGOUTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_widget, LAYOUT_FRAGMENTPROFILEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate, LAYOUT_FRAGMENTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_notifications, LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_notifications_tones, LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_manual_faq_page, LAYOUT_FRAGMENTUSERMANUALFAQPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_manual_page, LAYOUT_FRAGMENTUSERMANUALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_not_logged_header, LAYOUT_FRAGMENTUSERNOTLOGGEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_header, LAYOUT_FRAGMENTUSERPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_status_header, LAYOUT_FRAGMENTUSERSTATUSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_info, LAYOUT_ITEMADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendee, LAYOUT_ITEMATTENDEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendees_action, LAYOUT_ITEMATTENDEESACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_picker, LAYOUT_ITEMBOTTOMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_number, LAYOUT_ITEMEMERGENCYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_engagement_profile, LAYOUT_ITEMENGAGEMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filters_type, LAYOUT_ITEMFILTERSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention, LAYOUT_ITEMINTERVENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_ars, LAYOUT_ITEMINTERVENTIONARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_creation_group, LAYOUT_ITEMINTERVENTIONCREATIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_creation_resolver, LAYOUT_ITEMINTERVENTIONCREATIONRESOLVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_detail_datetime_description, LAYOUT_ITEMINTERVENTIONDETAILDATETIMEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_detail_map, LAYOUT_ITEMINTERVENTIONDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_detail_title_contact, LAYOUT_ITEMINTERVENTIONDETAILTITLECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_detail_title_description, LAYOUT_ITEMINTERVENTIONDETAILTITLEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intervention_detail_title_location, LAYOUT_ITEMINTERVENTIONDETAILTITLELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_group, LAYOUT_ITEMMOREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_status, LAYOUT_ITEMMULTIPLESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_frame, LAYOUT_ITEMTIMEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_active_user_status, LAYOUT_LAYOUTACTIVEUSERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_user_status, LAYOUT_LAYOUTCHANGEUSERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_buttons, LAYOUT_LAYOUTHOMEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_header, LAYOUT_LAYOUTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intervention_user_status, LAYOUT_LAYOUTINTERVENTIONUSERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_home, LAYOUT_LAYOUTLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_notifications_tone, LAYOUT_LAYOUTSETTINGSNOTIFICATIONSTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash_error, LAYOUT_LAYOUTSPLASHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weekday_button, LAYOUT_LAYOUTWEEKDAYBUTTON);
    // Last of the 94 puts. SparseIntArray keeps one value per key, so a layout listed twice would
    // keep only the number from its later put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Being private, it is reached only through
   * getDataBinder, which has already rejected a null tag. A tag with other text, or one that is
   * not a String, fails the equals check and ends in IllegalArgumentException rather than
   * producing a binding of the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls from one case into
    // the next. Only a number with no case here reaches the null return below.
    switch(internalId) {
      // Pattern shared by every case in both methods. The view's tag must equal the literal
      // "layout/<layout file name>_0". The literal sits on the left, so equals is always called on
      // a non-null string. On a match, the binding is built from the component and root view
      // exactly as passed in.
      case  LAYOUT_ACTIVITYALERTRESOLVERSCONTAINER: {
        if ("layout/activity_alert_resolvers_container_0".equals(tag)) {
          // The component argument is forwarded to the binding constructor without being checked
          // or altered. Whatever the caller passed, including null, reaches the binding.
          return new ActivityAlertResolversContainerBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag actually found. A view
        // inflated from a different layout therefore reports both sides of the mismatch instead of
        // returning null.
        throw new IllegalArgumentException("The tag for activity_alert_resolvers_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPCONFIGURATION: {
        if ("layout/activity_app_configuration_0".equals(tag)) {
          return new ActivityAppConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERVENTIONCREATIONCONTAINER: {
        if ("layout/activity_intervention_creation_container_0".equals(tag)) {
          return new ActivityInterventionCreationContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intervention_creation_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERVENTIONDETAIL: {
        if ("layout/activity_intervention_detail_0".equals(tag)) {
          return new ActivityInterventionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intervention_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // Worked example: activity_main has number 5, (5 - 1) / 50 = 0 routes it here, and a root
        // view tagged "layout/activity_main_0" yields an ActivityMainBindingImpl.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALERTATTENDEES: {
        if ("layout/activity_realert_attendees_0".equals(tag)) {
          return new ActivityRealertAttendeesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realert_attendees is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSCONTAINER: {
        if ("layout/activity_settings_container_0".equals(tag)) {
          return new ActivitySettingsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGFRAGMENTMULTIPLESTATUS: {
        if ("layout/bottom_dialog_fragment_multiple_status_0".equals(tag)) {
          return new BottomDialogFragmentMultipleStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_fragment_multiple_status is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMPICKERDIALOGFRAGMENT: {
        if ("layout/bottom_picker_dialog_fragment_0".equals(tag)) {
          return new BottomPickerDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_picker_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPINTERVENTIONSTATUS: {
        if ("layout/chip_intervention_status_0".equals(tag)) {
          return new ChipInterventionStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_intervention_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ENGAGEMENTPROFILEAVAILABILITYCARD: {
        if ("layout/engagement_profile_availability_card_0".equals(tag)) {
          return new EngagementProfileAvailabilityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for engagement_profile_availability_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ENGAGEMENTPROFILECARD: {
        if ("layout/engagement_profile_card_0".equals(tag)) {
          return new EngagementProfileCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for engagement_profile_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOME: {
        // The checked text is "layout/frag_home_0", taken from the file name, not a "fragment_"
        // form. A view whose tag uses any other spelling fails here.
        if ("layout/frag_home_0".equals(tag)) {
          return new FragHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOMEINFO: {
        if ("layout/frag_home_info_0".equals(tag)) {
          return new FragHomeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTRESOLVERS: {
        if ("layout/fragment_alert_resolvers_0".equals(tag)) {
          return new FragmentAlertResolversBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_resolvers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPINFO: {
        if ("layout/fragment_app_info_0".equals(tag)) {
          return new FragmentAppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLOGOWIDGET: {
        if ("layout/fragment_app_logo_widget_0".equals(tag)) {
          return new FragmentAppLogoWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_logo_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAREAS: {
        if ("layout/fragment_areas_0".equals(tag)) {
          return new FragmentAreasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_areas is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENDEEDETAIL: {
        if ("layout/fragment_attendee_detail_0".equals(tag)) {
          return new FragmentAttendeeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendee_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVAILABILITY: {
        if ("layout/fragment_availability_0".equals(tag)) {
          return new FragmentAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAECONTAINER: {
        if ("layout/fragment_dae_container_0".equals(tag)) {
          return new FragmentDaeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dae_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMERGENCYNUMBERS: {
        if ("layout/fragment_emergency_numbers_0".equals(tag)) {
          return new FragmentEmergencyNumbersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emergency_numbers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMERGENCYNUMBERSCONTAINER: {
        if ("layout/fragment_emergency_numbers_container_0".equals(tag)) {
          return new FragmentEmergencyNumbersContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emergency_numbers_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMERGENCYNUMBERSLOCATION: {
        if ("layout/fragment_emergency_numbers_location_0".equals(tag)) {
          return new FragmentEmergencyNumbersLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emergency_numbers_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGAGEMENTPROFILEDETAIL: {
        if ("layout/fragment_engagement_profile_detail_0".equals(tag)) {
          return new FragmentEngagementProfileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_engagement_profile_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGAGEMENTPROFILES: {
        if ("layout/fragment_engagement_profiles_0".equals(tag)) {
          return new FragmentEngagementProfilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_engagement_profiles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERS: {
        if ("layout/fragment_filters_0".equals(tag)) {
          return new FragmentFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPS: {
        if ("layout/fragment_groups_0".equals(tag)) {
          return new FragmentGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINITIALDATAPROTECTIONPAGE: {
        if ("layout/fragment_initial_data_protection_page_0".equals(tag)) {
          return new FragmentInitialDataProtectionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_data_protection_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINITIALLOCATIONPAGE: {
        if ("layout/fragment_initial_location_page_0".equals(tag)) {
          return new FragmentInitialLocationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_location_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINITIALSETUPAPPUSAGEPAGE: {
        if ("layout/fragment_initial_setup_app_usage_page_0".equals(tag)) {
          return new FragmentInitialSetupAppUsagePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_setup_app_usage_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERVENTIONATTENDEES: {
        if ("layout/fragment_intervention_attendees_0".equals(tag)) {
          return new FragmentInterventionAttendeesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intervention_attendees is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERVENTIONATTENDEESCONTAINER: {
        if ("layout/fragment_intervention_attendees_container_0".equals(tag)) {
          return new FragmentInterventionAttendeesContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intervention_attendees_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERVENTIONCREATION: {
        if ("layout/fragment_intervention_creation_0".equals(tag)) {
          return new FragmentInterventionCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intervention_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERVENTIONCREATIONGROUPS: {
        if ("layout/fragment_intervention_creation_groups_0".equals(tag)) {
          return new FragmentInterventionCreationGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intervention_creation_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERVENTIONCREATIONRESOLVERS: {
        if ("layout/fragment_intervention_creation_resolvers_0".equals(tag)) {
          return new FragmentInterventionCreationResolversBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intervention_creation_resolvers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERVENTIONDETAILADDITIONALINFO: {
        if ("layout/fragment_intervention_detail_additional_info_0".equals(tag)) {
          return new FragmentInterventionDetailAdditionalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intervention_detail_additional_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERVENTIONDETAILCONTAINER: {
        if ("layout/fragment_intervention_detail_container_0".equals(tag)) {
          return new FragmentInterventionDetailContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intervention_detail_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERVENTIONDETAILMISSIONINFORMATION: {
        if ("layout/fragment_intervention_detail_mission_information_0".equals(tag)) {
          return new FragmentInterventionDetailMissionInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intervention_detail_mission_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERVENTIONMAP: {
        if ("layout/fragment_intervention_map_0".equals(tag)) {
          return new FragmentInterventionMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intervention_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERVENTIONPINDETAIL: {
        if ("layout/fragment_intervention_pin_detail_0".equals(tag)) {
          return new FragmentInterventionPinDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intervention_pin_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERVENTIONS: {
        if ("layout/fragment_interventions_0".equals(tag)) {
          return new FragmentInterventionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interventions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINWIDGET: {
        if ("layout/fragment_login_widget_0".equals(tag)) {
          return new FragmentLoginWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUTWIDGET: {
        if ("layout/fragment_logout_widget_0".equals(tag)) {
          return new FragmentLogoutWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_on_boarding_0".equals(tag)) {
          return new FragmentOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
      }
      // Internal number 50, the highest this method handles. fragment_rate, the next entry in the
      // table, is handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTPROFILEWIDGET: {
        if ("layout/fragment_profile_widget_0".equals(tag)) {
          return new FragmentProfileWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_widget is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number with no case in this switch. getDataBinder passes that
    // null back to its own caller unchanged.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0 for internal numbers 51 to 94. A case numbered 50
   * or lower placed here would never run, because getDataBinder routes such numbers to the other
   * method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: fragment_rate has number 51, (51 - 1) / 50 = 1 selects this method, the
      // tag must read "layout/fragment_rate_0", and a FragmentRateBindingImpl is returned.
      case  LAYOUT_FRAGMENTRATE: {
        if ("layout/fragment_rate_0".equals(tag)) {
          return new FragmentRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS: {
        if ("layout/fragment_settings_notifications_0".equals(tag)) {
          return new FragmentSettingsNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTONES: {
        if ("layout/fragment_settings_notifications_tones_0".equals(tag)) {
          return new FragmentSettingsNotificationsTonesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_notifications_tones is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMANUALFAQPAGE: {
        if ("layout/fragment_user_manual_faq_page_0".equals(tag)) {
          return new FragmentUserManualFaqPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_manual_faq_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMANUALPAGE: {
        if ("layout/fragment_user_manual_page_0".equals(tag)) {
          return new FragmentUserManualPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_manual_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERNOTLOGGEDHEADER: {
        if ("layout/fragment_user_not_logged_header_0".equals(tag)) {
          return new FragmentUserNotLoggedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_not_logged_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILEHEADER: {
        if ("layout/fragment_user_profile_header_0".equals(tag)) {
          return new FragmentUserProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSTATUSHEADER: {
        if ("layout/fragment_user_status_header_0".equals(tag)) {
          return new FragmentUserStatusHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_status_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDITIONALINFO: {
        if ("layout/item_additional_info_0".equals(tag)) {
          return new ItemAdditionalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREA: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDEE: {
        if ("layout/item_attendee_0".equals(tag)) {
          return new ItemAttendeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendee is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDEESACTION: {
        if ("layout/item_attendees_action_0".equals(tag)) {
          return new ItemAttendeesActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendees_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMPICKER: {
        if ("layout/item_bottom_picker_0".equals(tag)) {
          return new ItemBottomPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMERGENCYNUMBER: {
        if ("layout/item_emergency_number_0".equals(tag)) {
          return new ItemEmergencyNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emergency_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENGAGEMENTPROFILE: {
        if ("layout/item_engagement_profile_0".equals(tag)) {
          return new ItemEngagementProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_engagement_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERSTYPE: {
        if ("layout/item_filters_type_0".equals(tag)) {
          return new ItemFiltersTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filters_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUP: {
        if ("layout/item_group_0".equals(tag)) {
          return new ItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERVENTION: {
        if ("layout/item_intervention_0".equals(tag)) {
          return new ItemInterventionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intervention is invalid. Received: " + tag);
      }
      // item_intervention_ars has number 71, one above item_intervention at 70, even though its
      // import is listed before that of ItemInterventionBindingImpl. Only the number decides which
      // method holds the case, not the order of cases.
      case  LAYOUT_ITEMINTERVENTIONARS: {
        if ("layout/item_intervention_ars_0".equals(tag)) {
          return new ItemInterventionArsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intervention_ars is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERVENTIONCREATIONGROUP: {
        if ("layout/item_intervention_creation_group_0".equals(tag)) {
          return new ItemInterventionCreationGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intervention_creation_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERVENTIONCREATIONRESOLVER: {
        if ("layout/item_intervention_creation_resolver_0".equals(tag)) {
          return new ItemInterventionCreationResolverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intervention_creation_resolver is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERVENTIONDETAILDATETIMEDESCRIPTION: {
        if ("layout/item_intervention_detail_datetime_description_0".equals(tag)) {
          return new ItemInterventionDetailDatetimeDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intervention_detail_datetime_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERVENTIONDETAILMAP: {
        if ("layout/item_intervention_detail_map_0".equals(tag)) {
          return new ItemInterventionDetailMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intervention_detail_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERVENTIONDETAILTITLECONTACT: {
        if ("layout/item_intervention_detail_title_contact_0".equals(tag)) {
          return new ItemInterventionDetailTitleContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intervention_detail_title_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERVENTIONDETAILTITLEDESCRIPTION: {
        if ("layout/item_intervention_detail_title_description_0".equals(tag)) {
          return new ItemInterventionDetailTitleDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intervention_detail_title_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERVENTIONDETAILTITLELOCATION: {
        if ("layout/item_intervention_detail_title_location_0".equals(tag)) {
          return new ItemInterventionDetailTitleLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intervention_detail_title_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORE: {
        if ("layout/item_more_0".equals(tag)) {
          return new ItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREGROUP: {
        if ("layout/item_more_group_0".equals(tag)) {
          return new ItemMoreGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPLESTATUS: {
        if ("layout/item_multiple_status_0".equals(tag)) {
          return new ItemMultipleStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(tag)) {
          return new ItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEFRAME: {
        if ("layout/item_time_frame_0".equals(tag)) {
          return new ItemTimeFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVEUSERSTATUS: {
        // The repeated word is expected: the tag is "layout/" followed by the file name
        // layout_active_user_status and the "_0" suffix.
        if ("layout/layout_active_user_status_0".equals(tag)) {
          return new LayoutActiveUserStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_active_user_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANGEUSERSTATUS: {
        if ("layout/layout_change_user_status_0".equals(tag)) {
          return new LayoutChangeUserStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_change_user_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEBUTTONS: {
        if ("layout/layout_home_buttons_0".equals(tag)) {
          return new LayoutHomeButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEHEADER: {
        if ("layout/layout_home_header_0".equals(tag)) {
          return new LayoutHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINTERVENTIONUSERSTATUS: {
        if ("layout/layout_intervention_user_status_0".equals(tag)) {
          return new LayoutInterventionUserStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_intervention_user_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGIN: {
        if ("layout/layout_login_0".equals(tag)) {
          return new LayoutLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGINHOME: {
        if ("layout/layout_login_home_0".equals(tag)) {
          return new LayoutLoginHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGSNOTIFICATIONSTONE: {
        if ("layout/layout_settings_notifications_tone_0".equals(tag)) {
          return new LayoutSettingsNotificationsToneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_notifications_tone is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSPLASHERROR: {
        if ("layout/layout_splash_error_0".equals(tag)) {
          return new LayoutSplashErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_splash_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEEKDAYBUTTON: {
        if ("layout/layout_weekday_button_0".equals(tag)) {
          return new LayoutWeekdayButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weekday_button is invalid. Received: " + tag);
      }
      // Number 94, the highest. (94 - 1) / 50 = 1 by integer division, so it belongs in this
      // method alongside number 51.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. With the current numbering, every value from
    // 51 to 94 has a case here.
    return null;
  }

  /**
   * Single-root entry point. Returns the binding for a view inflated from one of this module's
   * layouts, or null for a resource ID the lookup table does not hold. Throws when the view has no
   * tag, or a tag that does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, which is why the constants begin at 1. An
    // unknown resource ID therefore fails the test below and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view's tag is read only after the layout is known to belong here. A layout not in the
    // table returns null without its view being touched.
    if(localizedLayoutId > 0) {
      // View.getTag returns the view's default tag as a plain Object. It is passed on uncast, so a
      // non-String tag with the right text still fails the equals checks in the switch methods.
      final Object tag = view.getTag();
      // Without this check, a null tag would still fail, but as the switch method's
      // IllegalArgumentException reporting "Received: null". Here it fails earlier with its own
      // message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts numbers 1-50 in bucket 0 and 51-100 in bucket 1. For example,
      // activity_main (5) gives 4 / 50 = 0 and item_area (61) gives 60 / 50 = 1. A bucket with no
      // case here would fall out of the switch to the null return.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Bucket 0: the internal number itself, not the bucket, is passed on, so the inner
          // switch can match it against the LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Bucket 1 covers numbers 51 to 94. As with bucket 0, the result of the inner method,
          // whether binding or null, is returned as is.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource ID is not in the table. Callers get null, not an exception.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It takes the tag from the first view only,
   * and its outcome is limited to null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the table is consulted, so views[0] below cannot be
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same greater-than-zero test as the single-view overload. An unknown resource
    // ID skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. A null tag there throws the same RuntimeException as the
      // single-view overload, while tags on later views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not the layout is in the
    // table. This overload builds no binding for any of the 94 layouts.
    return null;
  }

  /**
   * Reverse of the tag check. Maps a tag string such as "layout/toolbar_0" to the R.layout ID of
   * toolbar, and returns 0 when the tag is null or not one of the 94 known strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, so a null tag costs no class loading and always
    // yields 0.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static block. The 94-entry map is thus
    // built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // explicitly. Android uses 0 as the null resource ID, so callers can read it as "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable number to its name, for example 39 to "viewModel" and 0 to "_all".
   * Numbers outside 0..40 return null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call here loads InnerBrLookup and runs its static block. Later
    // calls only read the filled table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. The list always has exactly one element, and each
   * call builds a fresh list and a fresh mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the base adapters mapper has the same simple
    // name, DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. Java initializes a static nested class on its first active
   * use, so the 41 puts run only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 41 covers keys 0 through 40, one put each, so the array need not grow while the
     * block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Key 0 holds "_all". Keys 1 to 40 hold the names in alphabetical order, each number used
      // once and each name appearing once.
      sKeys.put(0, "_all");
      sKeys.put(1, "additionalInfo");
      sKeys.put(2, "area");
      sKeys.put(3, "attendee");
      sKeys.put(4, "attendeesAction");
      sKeys.put(5, "canAccessAreas");
      sKeys.put(6, "canOpenAttendeeDetail");
      sKeys.put(7, "contact");
      sKeys.put(8, "coordinates");
      sKeys.put(9, "currentUserStatus");
      sKeys.put(10, "datetime");
      sKeys.put(11, "day");
      sKeys.put(12, "description");
      sKeys.put(13, "emergencyNumber");
      sKeys.put(14, "enableActionsOnRescuers");
      sKeys.put(15, "engagementProfile");
      sKeys.put(16, "filter");
      sKeys.put(17, "group");
      sKeys.put(18, "icon");
      sKeys.put(19, "intervention");
      sKeys.put(20, "interventionStatus");
      sKeys.put(21, "item");
      sKeys.put(22, "location");
      sKeys.put(23, "loginViewModel");
      sKeys.put(24, "mondayEnabled");
      sKeys.put(25, "name");
      sKeys.put(26, "resolver");
      sKeys.put(27, "setting");
      sKeys.put(28, "showAreas");
      sKeys.put(29, "showAvailabilityButton");
      sKeys.put(30, "showNetworkError");
      sKeys.put(31, "skipButtonVisible");
      sKeys.put(32, "subtitle");
      sKeys.put(33, "text");
      sKeys.put(34, "timeFrame");
      sKeys.put(35, "title");
      sKeys.put(36, "type");
      sKeys.put(37, "userStatus");
      sKeys.put(38, "userViewModel");
      sKeys.put(39, "viewModel");
      sKeys.put(40, "viewModelResolvers");
    }
  }

  /**
   * Holder for the tag-to-layout table. By the same nested-class rule as InnerBrLookup, it is
   * loaded on the first getLayoutId call that gets past the null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 94 rounds up to 128
     * buckets with a resize threshold of 96. The 94 puts below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Keys are the exact tag strings the switch methods compare against, so renaming a layout
      // means changing both places. Each value is the same R.layout ID used as a key of
      // INTERNAL_LAYOUT_ID_LOOKUP, so the result of getLayoutId(tag) can be passed straight to
      // getDataBinder.
      sKeys.put("layout/activity_alert_resolvers_container_0", R.layout.activity_alert_resolvers_container);
      sKeys.put("layout/activity_app_configuration_0", R.layout.activity_app_configuration);
      sKeys.put("layout/activity_intervention_creation_container_0", R.layout.activity_intervention_creation_container);
      sKeys.put("layout/activity_intervention_detail_0", R.layout.activity_intervention_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_realert_attendees_0", R.layout.activity_realert_attendees);
      sKeys.put("layout/activity_settings_container_0", R.layout.activity_settings_container);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/bottom_dialog_fragment_multiple_status_0", R.layout.bottom_dialog_fragment_multiple_status);
      sKeys.put("layout/bottom_picker_dialog_fragment_0", R.layout.bottom_picker_dialog_fragment);
      sKeys.put("layout/chip_intervention_status_0", R.layout.chip_intervention_status);
      sKeys.put("layout/engagement_profile_availability_card_0", R.layout.engagement_profile_availability_card);
      sKeys.put("layout/engagement_profile_card_0", R.layout.engagement_profile_card);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/frag_home_info_0", R.layout.frag_home_info);
      sKeys.put("layout/fragment_alert_resolvers_0", R.layout.fragment_alert_resolvers);
      sKeys.put("layout/fragment_app_info_0", R.layout.fragment_app_info);
      sKeys.put("layout/fragment_app_logo_widget_0", R.layout.fragment_app_logo_widget);
      sKeys.put("layout/fragment_areas_0", R.layout.fragment_areas);
      sKeys.put("layout/fragment_attendee_detail_0", R.layout.fragment_attendee_detail);
      sKeys.put("layout/fragment_availability_0", R.layout.fragment_availability);
      sKeys.put("layout/fragment_dae_container_0", R.layout.fragment_dae_container);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_emergency_numbers_0", R.layout.fragment_emergency_numbers);
      sKeys.put("layout/fragment_emergency_numbers_container_0", R.layout.fragment_emergency_numbers_container);
      sKeys.put("layout/fragment_emergency_numbers_location_0", R.layout.fragment_emergency_numbers_location);
      sKeys.put("layout/fragment_engagement_profile_detail_0", R.layout.fragment_engagement_profile_detail);
      sKeys.put("layout/fragment_engagement_profiles_0", R.layout.fragment_engagement_profiles);
      sKeys.put("layout/fragment_filters_0", R.layout.fragment_filters);
      sKeys.put("layout/fragment_groups_0", R.layout.fragment_groups);
      sKeys.put("layout/fragment_initial_data_protection_page_0", R.layout.fragment_initial_data_protection_page);
      sKeys.put("layout/fragment_initial_location_page_0", R.layout.fragment_initial_location_page);
      sKeys.put("layout/fragment_initial_setup_app_usage_page_0", R.layout.fragment_initial_setup_app_usage_page);
      sKeys.put("layout/fragment_intervention_attendees_0", R.layout.fragment_intervention_attendees);
      sKeys.put("layout/fragment_intervention_attendees_container_0", R.layout.fragment_intervention_attendees_container);
      sKeys.put("layout/fragment_intervention_creation_0", R.layout.fragment_intervention_creation);
      sKeys.put("layout/fragment_intervention_creation_groups_0", R.layout.fragment_intervention_creation_groups);
      sKeys.put("layout/fragment_intervention_creation_resolvers_0", R.layout.fragment_intervention_creation_resolvers);
      sKeys.put("layout/fragment_intervention_detail_additional_info_0", R.layout.fragment_intervention_detail_additional_info);
      sKeys.put("layout/fragment_intervention_detail_container_0", R.layout.fragment_intervention_detail_container);
      sKeys.put("layout/fragment_intervention_detail_mission_information_0", R.layout.fragment_intervention_detail_mission_information);
      sKeys.put("layout/fragment_intervention_map_0", R.layout.fragment_intervention_map);
      sKeys.put("layout/fragment_intervention_pin_detail_0", R.layout.fragment_intervention_pin_detail);
      sKeys.put("layout/fragment_interventions_0", R.layout.fragment_interventions);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_widget_0", R.layout.fragment_login_widget);
      sKeys.put("layout/fragment_logout_widget_0", R.layout.fragment_logout_widget);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_on_boarding_0", R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_profile_widget_0", R.layout.fragment_profile_widget);
      // First entry of the second bucket's layouts in this map. Order here has no effect on
      // lookups, since HashMap finds keys by hash, not by position.
      sKeys.put("layout/fragment_rate_0", R.layout.fragment_rate);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_notifications_0", R.layout.fragment_settings_notifications);
      sKeys.put("layout/fragment_settings_notifications_tones_0", R.layout.fragment_settings_notifications_tones);
      sKeys.put("layout/fragment_user_manual_faq_page_0", R.layout.fragment_user_manual_faq_page);
      sKeys.put("layout/fragment_user_manual_page_0", R.layout.fragment_user_manual_page);
      sKeys.put("layout/fragment_user_not_logged_header_0", R.layout.fragment_user_not_logged_header);
      sKeys.put("layout/fragment_user_profile_header_0", R.layout.fragment_user_profile_header);
      sKeys.put("layout/fragment_user_status_header_0", R.layout.fragment_user_status_header);
      sKeys.put("layout/item_additional_info_0", R.layout.item_additional_info);
      sKeys.put("layout/item_area_0", R.layout.item_area);
      sKeys.put("layout/item_attendee_0", R.layout.item_attendee);
      sKeys.put("layout/item_attendees_action_0", R.layout.item_attendees_action);
      sKeys.put("layout/item_bottom_picker_0", R.layout.item_bottom_picker);
      sKeys.put("layout/item_emergency_number_0", R.layout.item_emergency_number);
      sKeys.put("layout/item_engagement_profile_0", R.layout.item_engagement_profile);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_filters_type_0", R.layout.item_filters_type);
      sKeys.put("layout/item_group_0", R.layout.item_group);
      sKeys.put("layout/item_intervention_0", R.layout.item_intervention);
      sKeys.put("layout/item_intervention_ars_0", R.layout.item_intervention_ars);
      sKeys.put("layout/item_intervention_creation_group_0", R.layout.item_intervention_creation_group);
      sKeys.put("layout/item_intervention_creation_resolver_0", R.layout.item_intervention_creation_resolver);
      sKeys.put("layout/item_intervention_detail_datetime_description_0", R.layout.item_intervention_detail_datetime_description);
      sKeys.put("layout/item_intervention_detail_map_0", R.layout.item_intervention_detail_map);
      sKeys.put("layout/item_intervention_detail_title_contact_0", R.layout.item_intervention_detail_title_contact);
      sKeys.put("layout/item_intervention_detail_title_description_0", R.layout.item_intervention_detail_title_description);
      sKeys.put("layout/item_intervention_detail_title_location_0", R.layout.item_intervention_detail_title_location);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_more_group_0", R.layout.item_more_group);
      sKeys.put("layout/item_multiple_status_0", R.layout.item_multiple_status);
      sKeys.put("layout/item_settings_0", R.layout.item_settings);
      sKeys.put("layout/item_time_frame_0", R.layout.item_time_frame);
      sKeys.put("layout/layout_active_user_status_0", R.layout.layout_active_user_status);
      sKeys.put("layout/layout_change_user_status_0", R.layout.layout_change_user_status);
      sKeys.put("layout/layout_home_buttons_0", R.layout.layout_home_buttons);
      sKeys.put("layout/layout_home_header_0", R.layout.layout_home_header);
      sKeys.put("layout/layout_intervention_user_status_0", R.layout.layout_intervention_user_status);
      sKeys.put("layout/layout_login_0", R.layout.layout_login);
      sKeys.put("layout/layout_login_home_0", R.layout.layout_login_home);
      sKeys.put("layout/layout_settings_notifications_tone_0", R.layout.layout_settings_notifications_tone);
      sKeys.put("layout/layout_splash_error_0", R.layout.layout_splash_error);
      sKeys.put("layout/layout_weekday_button_0", R.layout.layout_weekday_button);
      // Last of 94 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A tag missing here
      // would make getLayoutId return 0 even though getDataBinder accepts the view carrying it.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}

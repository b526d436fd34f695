/*
 * Assigns a fixed integer id to each of 41 bindable property names. _all is 0, and the other 40
 * follow in alphabetical order from 1 to 40. InnerBrLookup in DataBinderMapperImpl maps the same
 * numbers back to the same names. Any id added or renumbered here must be changed there too, or
 * convertBrIdToString returns the wrong name or null.
 */
package com.callador.momentum;

public class BR {
  /**
   * Id 0 stands apart from the alphabetical run, which starts with additionalInfo at 1.
   */
  public static final int _all = 0;

  public static final int additionalInfo = 1;

  public static final int area = 2;

  public static final int attendee = 3;

  public static final int attendeesAction = 4;

  public static final int canAccessAreas = 5;

  public static final int canOpenAttendeeDetail = 6;

  public static final int contact = 7;

  public static final int coordinates = 8;

  public static final int currentUserStatus = 9;

  public static final int datetime = 10;

  public static final int day = 11;

  public static final int description = 12;

  public static final int emergencyNumber = 13;

  public static final int enableActionsOnRescuers = 14;

  public static final int engagementProfile = 15;

  public static final int filter = 16;

  public static final int group = 17;

  public static final int icon = 18;

  public static final int intervention = 19;

  public static final int interventionStatus = 20;

  public static final int item = 21;

  public static final int location = 22;

  public static final int loginViewModel = 23;

  public static final int mondayEnabled = 24;

  public static final int name = 25;

  public static final int resolver = 26;

  public static final int setting = 27;

  public static final int showAreas = 28;

  public static final int showAvailabilityButton = 29;

  public static final int showNetworkError = 30;

  public static final int skipButtonVisible = 31;

  public static final int subtitle = 32;

  public static final int text = 33;

  public static final int timeFrame = 34;

  public static final int title = 35;

  public static final int type = 36;

  public static final int userStatus = 37;

  public static final int userViewModel = 38;

  public static final int viewModel = 39;

  /**
   * This is the highest id, 40, so the lookup's capacity of 41 covers ids 0 through 40.
   */
  public static final int viewModelResolvers = 40;
}

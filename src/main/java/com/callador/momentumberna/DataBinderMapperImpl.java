/*
 * Resolves binding objects, layout ids and property-id names, and lists two further mappers to
 * consult. Both layout lookups are empty, so every getDataBinder call ends by returning null or
 * throwing, and getLayoutId returns 0. convertBrIdToString answers from a 41-entry table that
 * matches BR's ids. collectDependencies returns the base adapters mapper followed by the
 * com.callador.momentum mapper.
 */
package com.callador.momentumberna;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts empty and nothing in the class adds to it, so get returns its default of 0 for every
   * layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Only a positive id triggers the tag check, which throws when the view has no tag. In every
    // case the method ends by returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so every non-null tag misses and yields 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, so ids outside 0 to 40 return null. For
    // example, 25 returns name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added, in order: base adapters first, then
    // com.callador.momentum.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callador.momentum.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized 41 for ids 0 through 40, with one entry per BR constant under the same number.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}

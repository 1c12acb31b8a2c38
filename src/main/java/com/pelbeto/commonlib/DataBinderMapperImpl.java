/*
 * Maps layout resource ids to data-binding classes for this module's one bound layout,
 * item_calendar. The static tables translate both ways: resource id to a local case number for
 * getDataBinder, and view tag string to resource id for getLayoutId. Other modules' layouts
 * resolve through the mappers from collectDependencies.
 */
package com.pelbeto.commonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbeto.commonlib.databinding.ItemCalendarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.util.TextHelpers;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case number for item_calendar. It must stay above zero, because the lookup in
   * getDataBinder returns 0 for unknown ids.
   */
  public static final int LAYOUT_ITEMCALENDAR = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
  }

  /**
   * Returns new instances of the base-adapters mapper and the com.chad.library mapper, so their
   * layouts resolve too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown layout ids give 0 and fall through to null, while R.layout.item_calendar gives 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCALENDAR: {
          // Only the exact tag layout/item_calendar_0 yields a binding. Any other non-null tag
          // throws IllegalArgumentException.
          if ("layout/item_calendar_0".equals(tag)) {
            return new ItemCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelpers.joinWithObject("The tag for item_calendar is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null. Otherwise only the first view's tag is checked, and every
    // path ends in null.
    if(views == null || views.length == 0) {
      return  null;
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
    // A null tag, or one absent from the map, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives _all. Any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_calendar_0", R.layout.item_calendar);
    }
  }
}

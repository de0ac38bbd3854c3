/*
 * Connects layout resources to their binding classes for Android data binding. getLayoutId turns a
 * root view tag such as "layout/item_bank_card_0" into a layout resource id through
 * InnerLayoutIdLookup. getDataBinder maps that id to a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view tag again and builds the matching binding.
 * convertBrIdToString reads property names from InnerBrLookup, and collectDependencies adds the
 * base adapters mapper. All three tables are static, filled once in static initializers and only
 * read here, so a new layout needs entries in both layout tables, a constant and a switch case
 * together.
 */
package com.zendelia.rongyt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.rongyt.databinding.ItemAdrressCitysBindingImpl;
import com.zendelia.rongyt.databinding.ItemAdrressProvinceBindingImpl;
import com.zendelia.rongyt.databinding.ItemBankCardBindingImpl;
import com.zendelia.rongyt.databinding.ItemChannelProductBindingImpl;
import com.zendelia.rongyt.databinding.ItemDialogProductLeftTitleBindingImpl;
import com.zendelia.rongyt.databinding.ItemDialogProductRightBindingImpl;
import com.zendelia.rongyt.databinding.ItemEntryManagerBindingImpl;
import com.zendelia.rongyt.databinding.ItemGoodPreferenceCustomerTypeBindingImpl;
import com.zendelia.rongyt.databinding.ItemGoodPreferenceSpTypeBindingImpl;
import com.zendelia.rongyt.databinding.ItemPreferencesSettingLayoutBindingImpl;
import com.zendelia.rongyt.databinding.ItemProdManagerBindingImpl;
import com.zendelia.rongyt.databinding.ItemProductLoanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 12 and are the switch labels in getDataBinder. None is 0, because
   * SparseIntArray.get returns 0 for a missing key and the lookup uses 0 to mean the layout is not
   * handled here.
   */
  private static final int LAYOUT_ITEMADRRESSCITYS = 1;

  private static final int LAYOUT_ITEMADRRESSPROVINCE = 2;

  private static final int LAYOUT_ITEMBANKCARD = 3;

  private static final int LAYOUT_ITEMCHANNELPRODUCT = 4;

  private static final int LAYOUT_ITEMDIALOGPRODUCTLEFTTITLE = 5;

  private static final int LAYOUT_ITEMDIALOGPRODUCTRIGHT = 6;

  private static final int LAYOUT_ITEMENTRYMANAGER = 7;

  private static final int LAYOUT_ITEMGOODPREFERENCECUSTOMERTYPE = 8;

  private static final int LAYOUT_ITEMGOODPREFERENCESPTYPE = 9;

  private static final int LAYOUT_ITEMPREFERENCESSETTINGLAYOUT = 10;

  private static final int LAYOUT_ITEMPRODMANAGER = 11;

  private static final int LAYOUT_ITEMPRODUCTLOAN = 12;

  // Maps resource layout ids to the local indexes used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each entry pairs a resource layout id with its local index; a layout left out here makes
    // getDataBinder return null for it even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adrress_citys, LAYOUT_ITEMADRRESSCITYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adrress_province, LAYOUT_ITEMADRRESSPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_card, LAYOUT_ITEMBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_product, LAYOUT_ITEMCHANNELPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_product_left_title, LAYOUT_ITEMDIALOGPRODUCTLEFTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_product_right, LAYOUT_ITEMDIALOGPRODUCTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entry_manager, LAYOUT_ITEMENTRYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_preference_customer_type, LAYOUT_ITEMGOODPREFERENCECUSTOMERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_preference_sp_type, LAYOUT_ITEMGOODPREFERENCESPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preferences_setting_layout, LAYOUT_ITEMPREFERENCESSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prod_manager, LAYOUT_ITEMPRODMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_loan, LAYOUT_ITEMPRODUCTLOAN);
  }

  /**
   * Returns null when layoutId is not in the lookup, for example 0 or a layout of another module.
   * For a known layout the root view's tag must be the exact string "layout/<name>_0":
   * R.layout.item_bank_card gives index 3, so a view tagged "layout/item_bank_card_0" yields an
   * ItemBankCardBindingImpl. A null tag throws RuntimeException, and any other tag throws
   * IllegalArgumentException naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Index 0 is the SparseIntArray default for unknown ids, so skipping the switch here sends
    // unknown layouts straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, so every case below only has to tell a right
      // tag from a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMADRRESSCITYS: {
          // The literal is the receiver of equals, so the check works for any tag object. A tag
          // from another layout, such as "layout/item_prod_manager_0" on this case, falls through
          // to the exception instead of building the wrong binding.
          if ("layout/item_adrress_citys_0".equals(tag)) {
            return new ItemAdrressCitysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adrress_citys is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADRRESSPROVINCE: {
          if ("layout/item_adrress_province_0".equals(tag)) {
            return new ItemAdrressProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adrress_province is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKCARD: {
          if ("layout/item_bank_card_0".equals(tag)) {
            return new ItemBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELPRODUCT: {
          if ("layout/item_channel_product_0".equals(tag)) {
            return new ItemChannelProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGPRODUCTLEFTTITLE: {
          if ("layout/item_dialog_product_left_title_0".equals(tag)) {
            return new ItemDialogProductLeftTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_product_left_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGPRODUCTRIGHT: {
          if ("layout/item_dialog_product_right_0".equals(tag)) {
            return new ItemDialogProductRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_product_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTRYMANAGER: {
          if ("layout/item_entry_manager_0".equals(tag)) {
            return new ItemEntryManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entry_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODPREFERENCECUSTOMERTYPE: {
          if ("layout/item_good_preference_customer_type_0".equals(tag)) {
            return new ItemGoodPreferenceCustomerTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_preference_customer_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODPREFERENCESPTYPE: {
          if ("layout/item_good_preference_sp_type_0".equals(tag)) {
            return new ItemGoodPreferenceSpTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_preference_sp_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREFERENCESSETTINGLAYOUT: {
          if ("layout/item_preferences_setting_layout_0".equals(tag)) {
            return new ItemPreferencesSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preferences_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODMANAGER: {
          if ("layout/item_prod_manager_0".equals(tag)) {
            return new ItemProdManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prod_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLOAN: {
          if ("layout/item_product_loan_0".equals(tag)) {
            return new ItemProductLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_loan is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles roots made of several views. Null or empty arrays give null; for a known layout only
   * the first view's tag is checked and a null tag throws, but no layout has a case here, so every
   * call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Converts a root view tag to a layout resource id, giving 0 for a null tag and for any tag not
   * in InnerLayoutIdLookup; the Integer is unboxed only after the null check, so an unknown tag
   * cannot throw.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id, e.g. 4 gives "item" and 0 gives "_all";
   * SparseArray.get yields null for ids outside 0 to 6.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call with one element, a fresh mapper from the base adapters
   * library, so callers never share an instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Binding resource ids and their property names
  public abstract static class InnerBrLookup {
    /**
     * Ids 0 to 6 map to names, with "_all" at 0 and the rest in alphabetical order. The enclosing
     * class is abstract and holds only this static field, so it is never instantiated.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "choose");
      sKeys.put(3, "handler");
      sKeys.put(4, "item");
      sKeys.put(5, "single");
      sKeys.put(6, "state");
    }
  }

  // Layout tags and their resource layout ids
  public abstract static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag literals tested in getDataBinder exactly, including the "_0" suffix;
     * a tag present here but spelled differently there maps to a layout id whose binding then
     * throws IllegalArgumentException.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/item_adrress_citys_0", R.layout.item_adrress_citys);
      sKeys.put("layout/item_adrress_province_0", R.layout.item_adrress_province);
      sKeys.put("layout/item_bank_card_0", R.layout.item_bank_card);
      sKeys.put("layout/item_channel_product_0", R.layout.item_channel_product);
      sKeys.put("layout/item_dialog_product_left_title_0", R.layout.item_dialog_product_left_title);
      sKeys.put("layout/item_dialog_product_right_0", R.layout.item_dialog_product_right);
      sKeys.put("layout/item_entry_manager_0", R.layout.item_entry_manager);
      sKeys.put("layout/item_good_preference_customer_type_0", R.layout.item_good_preference_customer_type);
      sKeys.put("layout/item_good_preference_sp_type_0", R.layout.item_good_preference_sp_type);
      sKeys.put("layout/item_preferences_setting_layout_0", R.layout.item_preferences_setting_layout);
      sKeys.put("layout/item_prod_manager_0", R.layout.item_prod_manager);
      sKeys.put("layout/item_product_loan_0", R.layout.item_product_loan);
    }
  }
}

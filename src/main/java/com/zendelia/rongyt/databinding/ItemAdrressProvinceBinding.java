/*
 * Declares the data-binding class for a province list item, holding a nested province list, a
 * label, the province name TextView and the bound Province. Its static factories inflate or bind
 * the item_adrress_province layout through the data-binding runtime. The concrete subclass
 * implements setProvince and uses the bound Province to decide which of the nested list and the
 * label is visible.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendelia.rongyt.R;
import com.zendelia.rongyt.bean.Province;
import com.zendelia.rongyt.view.NoClickRecyclerView;

public abstract class ItemAdrressProvinceBinding extends ViewDataBinding {
  @NonNull
  public final NoClickRecyclerView provinceList;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView provinceNameText;

  /**
   * Last Province passed to setProvince; may be null, in which case the subclass shows no name.
   */
  public Province mProvince;

  /**
   * Receives views already located by the subclass from its bindings array; the local field count
   * goes straight to the base class.
   */
  public ItemAdrressProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoClickRecyclerView provinceList, TextView allText, TextView provinceNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.provinceList = provinceList;
    this.allText = allText;
    this.provinceNameText = provinceNameText;
  }

  public abstract void setProvince(@Nullable Province province);

  @NonNull
  public static ItemAdrressProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdrressProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parent-taking overloads end here; the shorter ones fill in the default component before
   * delegating.
   */
  public static ItemAdrressProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdrressProvinceBinding>inflateInternal(inflater, R.layout.item_adrress_province, root, attachToRoot, component);
  }

  public static ItemAdrressProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdrressProvinceBinding>inflateInternal(inflater, R.layout.item_adrress_province, null, false, component);
  }

  public static ItemAdrressProvinceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemAdrressProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result, so the view must come from the province item layout.
    return (ItemAdrressProvinceBinding)bind(component, view, R.layout.item_adrress_province);
  }
}

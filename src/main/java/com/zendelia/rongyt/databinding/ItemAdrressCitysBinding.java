/*
 * Declares the data-binding class for a one-line city list item, holding the city TextView and the
 * bound city name. Its static factories inflate or bind the item_adrress_citys layout through the
 * data-binding runtime. The concrete subclass implements setCityName and pushes the name into the
 * TextView when bindings run.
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

public abstract class ItemAdrressCitysBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityText;

  /**
   * Last value passed to setCityName; the subclass reads it on each rebind and may find it null.
   */
  public String mCityName;

  public ItemAdrressCitysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityText = cityText;
  }

  public abstract void setCityName(@Nullable String cityName);

  @NonNull
  public static ItemAdrressCitysBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, delegating to the component-taking
    // overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdrressCitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemAdrressCitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-taking overloads end here, passing either the caller's component or the default
    // one.
    return ViewDataBinding.<ItemAdrressCitysBinding>inflateInternal(inflater, R.layout.item_adrress_citys, root, attachToRoot, component);
  }

  public static ItemAdrressCitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdrressCitysBinding>inflateInternal(inflater, R.layout.item_adrress_citys, null, false, component);
  }

  public static ItemAdrressCitysBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemAdrressCitysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime finds a binding for item_adrress_citys, so the view must have
    // been inflated from that layout.
    return (ItemAdrressCitysBinding)bind(component, view, R.layout.item_adrress_citys);
  }
}

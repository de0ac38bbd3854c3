/*
 * Declares the data-binding contract for item_preferences_setting_layout: three view fields, three
 * bound variables, and the setters a concrete class must implement to push them into the views.
 * Every inflate and bind overload without a component argument falls back to
 * DataBindingUtil.getDefaultComponent. All of them pass the same layout resource to
 * ViewDataBinding, which returns the matching concrete binding behind this abstract type.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.rongyt.R;
import com.zendelia.rongyt.adapter.CheckBoxAdapter;
import com.zendelia.rongyt.bean.PreferencesSettingBean;

public abstract class ItemPreferencesSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView titleText;

  /**
   * Click target; the concrete binding reads it only when the item is clicked.
   */
  public CheckBoxAdapter.ItemToggler mListener;

  /**
   * The bean whose title and checked values fill the views.
   */
  public PreferencesSettingBean mPreferencesSetting;

  /**
   * Boxed, so it can be null; the concrete binding unboxes null as false.
   */
  public Boolean mSelected;

  /**
   * _localFieldCount is the number of observable values the binding can watch; the concrete
   * subclass passes 1.
   */
  public ItemPreferencesSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, LinearLayoutCompat container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setListener(@Nullable CheckBoxAdapter.ItemToggler listener);

  public abstract void setPreferencesSetting(@Nullable PreferencesSettingBean preferencesSetting);

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static ItemPreferencesSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPreferencesSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPreferencesSettingLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPreferencesSettingLayoutBinding>inflateInternal(inflater, R.layout.item_preferences_setting_layout, root, attachToRoot, component);
  }

  public static ItemPreferencesSettingLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemPreferencesSettingLayoutBinding>inflateInternal(inflater, R.layout.item_preferences_setting_layout, null, false, component);
  }

  public static ItemPreferencesSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPreferencesSettingLayoutBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_preferences_setting_layout.
    return (ItemPreferencesSettingLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_preferences_setting_layout);
  }
}

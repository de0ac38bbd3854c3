/*
 * Declares the typed binding for the item_dialog_product_left_title layout: a title TextView plus
 * the ProductTypeBean last bound. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, filling in DataBindingUtil's
 * default component when none is given. ItemDialogProductLeftTitleBindingImpl supplies
 * setProductType and the view updates.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.rongyt.R;
import com.zendelia.rongyt.bean.ProductTypeBean;

public abstract class ItemDialogProductLeftTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Last bean passed to setProductType, possibly null; the implementation reads it on each binding
   * pass instead of caching its fields.
   */
  public ProductTypeBean mProductType;

  public ItemDialogProductLeftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setProductType(ProductTypeBean productType);

  @NonNull
  public static ItemDialogProductLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated view to root; with false, root only supplies
   * layout parameters.
   */
  public static ItemDialogProductLeftTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDialogProductLeftTitleBinding>inflateInternal(inflater, R.layout.item_dialog_product_left_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogProductLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout attributes on the item's root element aren't resolved
   * against any container.
   */
  public static ItemDialogProductLeftTitleBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemDialogProductLeftTitleBinding>inflateInternal(inflater, R.layout.item_dialog_product_left_title, null, false, component);
  }

  public static ItemDialogProductLeftTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for a view inflated from this layout and casts it to this
   * type.
   */
  public static ItemDialogProductLeftTitleBinding bind(View view, Object component) {
    return (ItemDialogProductLeftTitleBinding)bind(component, view, R.layout.item_dialog_product_left_title);
  }
}

/*
 * Declares the typed binding for the item_dialog_product_right layout, exposing its nameText view
 * and the ProductBean last bound. The inflate and bind overloads all resolve to ViewDataBinding
 * with that layout id, using the default binding component when none is passed.
 * ItemDialogProductRightBindingImpl implements setProduct and the view updates.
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
import com.zendelia.rongyt.bean.ProductBean;

public abstract class ItemDialogProductRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * Set only through setProduct and read on each binding pass. When null, the row shows no name
   * and is unselected.
   */
  public ProductBean mProduct;

  public ItemDialogProductRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setProduct(ProductBean product);

  @NonNull
  public static ItemDialogProductRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent is used only for layout parameters and the caller must add
   * the view.
   */
  public static ItemDialogProductRightBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDialogProductRightBinding>inflateInternal(inflater, R.layout.item_dialog_product_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogProductRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogProductRightBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so layout attributes on the root element can't be resolved.
    return ViewDataBinding.<ItemDialogProductRightBinding>inflateInternal(inflater, R.layout.item_dialog_product_right, null, false, component);
  }

  public static ItemDialogProductRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from this layout, cast to this type.
   */
  public static ItemDialogProductRightBinding bind(View view, Object component) {
    return (ItemDialogProductRightBinding)bind(component, view, R.layout.item_dialog_product_right);
  }
}

/*
 * Declares the data-binding contract for item_prod_manager: view fields for the logo, name and
 * state, plus the bound product and selected values. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent. Every path passes the item_prod_manager resource to
 * ViewDataBinding, which returns the concrete binding, so callers see only this abstract type.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.rongyt.R;
import com.zendelia.rongyt.bean.ProductBean;

public abstract class ItemProdManagerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stateText;

  /**
   * Read by the concrete binding's executeBindings for the logo URL, name, state text and failed
   * flag.
   */
  public ProductBean mProduct;

  public Boolean mSelected;

  public ItemProdManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView logoImage, TextView nameText, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.stateText = stateText;
  }

  /**
   * Only product has an abstract setter here; selected is reached through setVariable in the
   * concrete binding.
   */
  public abstract void setProduct(@Nullable ProductBean product);

  @NonNull
  public static ItemProdManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProdManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProdManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemProdManagerBinding>inflateInternal(inflater, R.layout.item_prod_manager, root, attachToRoot, component);
  }

  public static ItemProdManagerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemProdManagerBinding>inflateInternal(inflater, R.layout.item_prod_manager, null, false, component);
  }

  public static ItemProdManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProdManagerBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_prod_manager.
    return (ItemProdManagerBinding) ViewDataBinding.bind(component, view, R.layout.item_prod_manager);
  }
}

/*
 * Declares the typed handle for the product loan list item layout. Its public final fields expose
 * the layout's views, and setProduct is left abstract for a subclass that turns a ProductBean into
 * view content. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * the inherited bind with the item_product_loan layout id, and supplies DataBindingUtil's default
 * component when the caller gives none. Callers inflate or bind first and then assign a product;
 * the views are filled only when the pending bindings run.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.common.view.NoInterceptParentClickRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.rongyt.R;
import com.zendelia.rongyt.bean.ProductBean;

public abstract class ItemProductLoanBinding extends ViewDataBinding {
  public final TextView heatText;

  public final ImageView categoryIcon;

  public final ImageView sourceIcon;

  public final ImageView tagIcon;

  public final LinearLayout maxMoneyLayout;

  public final LinearLayout rateLayout;

  public final LinearLayout loanTermLayout;

  public final LinearLayout productTagLayout;

  public final LinearLayoutCompat titleLayout;

  public final TextView loanTermText;

  public final TextView loanTermTitleText;

  public final TextView maxMoneyText;

  public final TextView maxMoneyTitleText;

  public final ShapeableImageView logoImage;

  public final AppCompatTextView nameText;

  public final NoInterceptParentClickRecyclerView productTagRecyclerView;

  public final TextView rateText;

  public final TextView rateTitleText;

  public final TextView descText;

  /**
   * Last product given to setProduct; it stays null until one is assigned, and the subclass reads
   * it each time it rebinds.
   */
  public ProductBean mProduct;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots the base class keeps listeners for. Every view field is final, so one binding instance
   * belongs to exactly one inflated view tree.
   */
  public ItemProductLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView heatText, ImageView categoryIcon, ImageView sourceIcon, ImageView tagIcon,
      LinearLayout maxMoneyLayout, LinearLayout rateLayout, LinearLayout loanTermLayout,
      LinearLayout productTagLayout, LinearLayoutCompat titleLayout, TextView loanTermText,
      TextView loanTermTitleText, TextView maxMoneyText, TextView maxMoneyTitleText,
      ShapeableImageView logoImage, AppCompatTextView nameText,
      NoInterceptParentClickRecyclerView productTagRecyclerView, TextView rateText,
      TextView rateTitleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heatText = heatText;
    this.categoryIcon = categoryIcon;
    this.sourceIcon = sourceIcon;
    this.tagIcon = tagIcon;
    this.maxMoneyLayout = maxMoneyLayout;
    this.rateLayout = rateLayout;
    this.loanTermLayout = loanTermLayout;
    this.productTagLayout = productTagLayout;
    this.titleLayout = titleLayout;
    this.loanTermText = loanTermText;
    this.loanTermTitleText = loanTermTitleText;
    this.maxMoneyText = maxMoneyText;
    this.maxMoneyTitleText = maxMoneyTitleText;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.productTagRecyclerView = productTagRecyclerView;
    this.rateText = rateText;
    this.rateTitleText = rateTitleText;
    this.descText = descText;
  }

  /**
   * The implementation stores the product and schedules a rebind rather than writing to the views
   * at once.
   */
  public abstract void setProduct(ProductBean product);

  @NonNull
  public static ItemProductLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProductLoanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing root with attachToRoot false lets the inflater give the root layout params from root
    // without adding it to root.
    return ViewDataBinding.<ItemProductLoanBinding>inflateInternal(inflater, R.layout.item_product_loan, root, attachToRoot, component);
  }

  public static ItemProductLoanBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the overload above, but with no parent, so no layout params are applied to the root.
    return ViewDataBinding.<ItemProductLoanBinding>inflateInternal(inflater, R.layout.item_product_loan, null, false, component);
  }

  public static ItemProductLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProductLoanBinding bind(View view, Object component) {
    // The view is expected to be the root of an item_product_loan layout; the result is cast to
    // this type.
    return (ItemProductLoanBinding)bind(component, view, R.layout.item_product_loan);
  }
}

/*
 * Declares the data-binding class for a bank card list item, holding its icon, bank name, card
 * number and card type views. It also holds two bound variables: the card bean and a selected
 * flag. Static factories inflate or bind the item_bank_card layout through the data-binding
 * runtime, using either a given component or the default one. The setters are abstract, so a
 * concrete subclass stores the variables and updates the views.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.common.view.DinTextView;
import com.zendelia.rongyt.R;
import com.zendelia.rongyt.bean.BankCardBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBankCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView bankIcon;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final DinTextView cardNumberText;

  @NonNull
  public final TextView cardTypeText;

  /**
   * Boxed, so it can be null as well as true or false; set through setSelected.
   */
  public Boolean mSelected;

  /**
   * The card the subclass displays; set through setBankCard and may be null.
   */
  public BankCardBean mBankCard;

  public ItemBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView bankIcon, TextView bankNameText, DinTextView cardNumberText,
      TextView cardTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankIcon = bankIcon;
    this.bankNameText = bankNameText;
    this.cardNumberText = cardNumberText;
    this.cardTypeText = cardTypeText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setBankCard(@Nullable BankCardBean bankCard);

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and no parent, delegating to the component-taking overload
    // below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankCardBinding>inflateInternal(inflater, R.layout.item_bank_card, root, attachToRoot, component);
  }

  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankCardBinding>inflateInternal(inflater, R.layout.item_bank_card, null, false, component);
  }

  public static ItemBankCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a binding for item_bank_card, so the view must have
    // been inflated from that layout.
    return (ItemBankCardBinding)bind(component, view, R.layout.item_bank_card);
  }
}

/*
 * Binds the activity_withdraw layout to a holder exposing its ConstraintLayout root and thirteen
 * child views, among them a money EditText, bank and card views and a ConstraintLayout Group.
 * Every creation path reaches bind, which looks up each child by id in declaration order and
 * builds the holder only when all thirteen exist. The first missing id stops the lookups and
 * becomes the subject of the thrown exception, so a holder never holds a null field.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.view.DinTextView;
import com.zendelia.rongyt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final CircleImageView bankImage;

  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final Group cardGroup;

  @NonNull
  public final DinTextView cardNumberText;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final TextView moneyFlagText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView withdrawMoneyText;

  /**
   * Stores the views without checking them; bind is where each argument is proven to exist under
   * the given root.
   */
  public ActivityWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allText,
      @NonNull CircleImageView bankImage, @NonNull ConstraintLayout bankLayout,
      @NonNull TextView bankNameText, @NonNull Group cardGroup, @NonNull DinTextView cardNumberText,
      @NonNull ConstraintLayout cl, @NonNull EditText moneyEdit, @NonNull TextView moneyFlagText,
      @NonNull TextView submitText, @NonNull TextView title, @NonNull TextView tv1,
      @NonNull TextView withdrawMoneyText) {
    this.rootView = rootView;
    this.allText = allText;
    this.bankImage = bankImage;
    this.bankLayout = bankLayout;
    this.bankNameText = bankNameText;
    this.cardGroup = cardGroup;
    this.cardNumberText = cardNumberText;
    this.cl = cl;
    this.moneyEdit = moneyEdit;
    this.moneyFlagText = moneyFlagText;
    this.submitText = submitText;
    this.title = title;
    this.tv1 = tv1;
    this.withdrawMoneyText = withdrawMoneyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so with moneyEdit and submitText both missing the block breaks
      // at moneyEdit and the message names it.
      id = R.id.allText;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.bankImage;
      CircleImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bankLayout;
      // bankLayout is looked up like a leaf view; a view with this id that is not a
      // ConstraintLayout throws ClassCastException at this assignment.
      ConstraintLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bankNameText;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.cardGroup;
      Group cardGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardGroup == null) {
        break missingId;
      }

      id = R.id.cardNumberText;
      DinTextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.moneyEdit;
      EditText moneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.moneyFlagText;
      TextView moneyFlagText = ViewBindings.findChildViewById(rootView, id);
      if (moneyFlagText == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.withdrawMoneyText;
      TextView withdrawMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws if the layout root is not a
      // ConstraintLayout.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, allText, bankImage, bankLayout,
          bankNameText, cardGroup, cardNumberText, cl, moneyEdit, moneyFlagText, submitText, title,
          tv1, withdrawMoneyText);
    }
    // The id variable still holds the failed lookup's id, which getResourceName turns into the
    // name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

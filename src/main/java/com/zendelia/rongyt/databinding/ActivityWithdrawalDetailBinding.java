/*
 * Binds the activity_withdrawal_detail layout to a holder exposing its LinearLayoutCompat root and
 * seventeen child views, mostly TextViews plus an image, a bank ConstraintLayout and two plain
 * Views. Both inflate methods build the tree and call bind, which searches each id in a fixed
 * order and constructs the holder only when all seventeen are found. Several fields differ in name
 * from the ids they are read from, so bind is the only place that maps ids to fields; a renamed
 * layout id must be changed there rather than in the field names.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

public final class ActivityWithdrawalDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView actualSettleAmount;

  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNo;

  @NonNull
  public final AppCompatImageView qsImage;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView paymentTime;

  @NonNull
  public final TextView shState;

  @NonNull
  public final TextView taxAndServiceFee;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView withdrawPayText;

  @NonNull
  public final TextView withdrawalApplyTime;

  @NonNull
  public final TextView withdrawalMoney;

  /**
   * Stores all eighteen views as given with no checks; bind is what guarantees each one exists
   * under the root.
   */
  public ActivityWithdrawalDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView accountName, @NonNull TextView actualSettleAmount,
      @NonNull ConstraintLayout bankLayout, @NonNull TextView bankName, @NonNull TextView bankNo,
      @NonNull AppCompatImageView qsImage, @NonNull View line, @NonNull View line2,
      @NonNull TextView orderNo, @NonNull TextView paymentTime, @NonNull TextView shState,
      @NonNull TextView taxAndServiceFee, @NonNull TextView titleText,
      @NonNull TextView titleText2, @NonNull TextView withdrawPayText,
      @NonNull TextView withdrawalApplyTime, @NonNull TextView withdrawalMoney) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.actualSettleAmount = actualSettleAmount;
    this.bankLayout = bankLayout;
    this.bankName = bankName;
    this.bankNo = bankNo;
    this.qsImage = qsImage;
    this.line = line;
    this.line2 = line2;
    this.orderNo = orderNo;
    this.paymentTime = paymentTime;
    this.shState = shState;
    this.taxAndServiceFee = taxAndServiceFee;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.withdrawPayText = withdrawPayText;
    this.withdrawalApplyTime = withdrawalApplyTime;
    this.withdrawalMoney = withdrawalMoney;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind, while addView attaches it
    // afterwards and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so with bankName and orderNo both missing the block breaks at
      // bankName and orderNo is never searched.
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.actualSettleAmount;
      TextView actualSettleAmount = ViewBindings.findChildViewById(rootView, id);
      if (actualSettleAmount == null) {
        break missingId;
      }

      id = R.id.bankLayout;
      ConstraintLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNo;
      TextView bankNo = ViewBindings.findChildViewById(rootView, id);
      if (bankNo == null) {
        break missingId;
      }

      // The field is qsImage but the id is iv_qs; a view with this id that is not an
      // AppCompatImageView throws ClassCastException at this assignment.
      id = R.id.iv_qs;
      AppCompatImageView qsImage = ViewBindings.findChildViewById(rootView, id);
      if (qsImage == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as View, so this lookup fails only when no view has the id, never because of its
      // class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.paymentTime;
      TextView paymentTime = ViewBindings.findChildViewById(rootView, id);
      if (paymentTime == null) {
        break missingId;
      }

      id = R.id.shState;
      TextView shState = ViewBindings.findChildViewById(rootView, id);
      if (shState == null) {
        break missingId;
      }

      id = R.id.taxAndServiceFee;
      TextView taxAndServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (taxAndServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      // The id widthdpay feeds the field withdrawPayText, so a search for the field name will not
      // find this id in the layout.
      id = R.id.widthdpay;
      TextView withdrawPayText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPayText == null) {
        break missingId;
      }

      id = R.id.withdrawalApplyTime;
      TextView withdrawalApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalApplyTime == null) {
        break missingId;
      }

      // The id withdrawalmoney differs in case from the field withdrawalMoney; resource ids are
      // case-sensitive, so the layout must use this exact spelling.
      id = R.id.withdrawalmoney;
      TextView withdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalMoney == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new ActivityWithdrawalDetailBinding((LinearLayoutCompat) rootView, accountName,
          actualSettleAmount, bankLayout, bankName, bankNo, qsImage, line, line2, orderNo,
          paymentTime, shState, taxAndServiceFee, titleText, titleText2, withdrawPayText,
          withdrawalApplyTime, withdrawalMoney);
    }
    // id holds the lookup that failed, and its resource name makes the exception point to the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

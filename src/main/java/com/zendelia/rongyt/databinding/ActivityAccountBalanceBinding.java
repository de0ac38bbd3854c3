/*
 * Binds the account-balance layout to typed fields: the app bar, coordinator layout, money and
 * frozen-money texts, title and withdraw texts, a state row, and a RecyclerView inside a
 * SmartRefreshLayout. inflate builds the view tree and hands it to bind, which resolves each
 * required id in turn and either returns a holder with every field non-null or throws naming the
 * first id it could not find.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.view.DinTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.rongyt.R;

public final class ActivityAccountBalanceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView freezeMoneyText;

  @NonNull
  public final LinearLayout groupTitleLayout;

  @NonNull
  public final LinearLayout llTxState;

  @NonNull
  public final DinTextView moneyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleTimeText;

  @NonNull
  public final TextView withdrawText;

  public ActivityAccountBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView freezeMoneyText, @NonNull LinearLayout groupTitleLayout,
      @NonNull LinearLayout llTxState, @NonNull DinTextView moneyText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView titleTimeText, @NonNull TextView withdrawText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.freezeMoneyText = freezeMoneyText;
    this.groupTitleLayout = groupTitleLayout;
    this.llTxState = llTxState;
    this.moneyText = moneyText;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTimeText = titleTimeText;
    this.withdrawText = withdrawText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand means bind always receives the layout root itself,
    // not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If several views are absent, only
      // the first one in this order is reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.freezeMoneyText;
      TextView freezeMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (freezeMoneyText == null) {
        break missingId;
      }

      id = R.id.groupTitleLayout;
      LinearLayout groupTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleLayout == null) {
        break missingId;
      }

      // The resource id ll_tx_state is exposed as the field llTxState, so code searching by field
      // name won't match the id spelling.
      id = R.id.ll_tx_state;
      LinearLayout llTxState = ViewBindings.findChildViewById(rootView, id);
      if (llTxState == null) {
        break missingId;
      }

      id = R.id.moneyText;
      // The money amount is a DinTextView, a TextView subtype from a common module, so
      // findChildViewById's generic result is typed to it here.
      DinTextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The refresh container is found below the root like every other view, so the root itself
      // never needs this id.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTimeText;
      TextView titleTimeText = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeText == null) {
        break missingId;
      }

      id = R.id.withdrawText;
      TextView withdrawText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one.
      return new ActivityAccountBalanceBinding((FrameLayout) rootView, appbar, coordinatorLayout,
          freezeMoneyText, groupTitleLayout, llTxState, moneyText, recyclerView, smartRefreshLayout,
          titleTimeText, withdrawText);
    }
    // On a break, id still holds the failing lookup's id, and its resource name is put in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

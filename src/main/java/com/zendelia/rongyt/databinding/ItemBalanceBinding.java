/*
 * Holds typed references to the views of a balance list item: a title row and a content row with
 * money, result, time and type texts. inflate always creates the layout detached, adds it to a
 * given parent only when asked, and passes the root to bind. bind looks up all seven children by
 * id before building a binding whose fields never change. If any child is absent, bind throws a
 * NullPointerException naming the first one missing, so a constructed binding never holds a null
 * view.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

public final class ItemBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout groupTitleLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleTimeText;

  @NonNull
  public final TextView typeText;

  /**
   * Assigns the views without checks; bind is the path that guarantees they are non-null.
   */
  public ItemBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout groupTitleLayout,
      @NonNull TextView moneyText, @NonNull TextView resultText, @NonNull TextView timeText,
      @NonNull TextView titleTimeText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.groupTitleLayout = groupTitleLayout;
    this.moneyText = moneyText;
    this.resultText = resultText;
    this.timeText = timeText;
    this.titleTimeText = titleTimeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attaching happens through addView below, so the attach branch
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child in layout order; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set; e.g. if contentLayout and
    // groupTitleLayout are found but moneyText is not, id is R.id.moneyText when control reaches
    // the throw.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.groupTitleLayout;
      LinearLayout groupTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleLayout == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleTimeText;
      TextView titleTimeText = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The cast requires the root of item_balance to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemBalanceBinding((LinearLayout) rootView, contentLayout, groupTitleLayout,
          moneyText, resultText, timeText, titleTimeText, typeText);
    }
    // Reached only by a break; the resource name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

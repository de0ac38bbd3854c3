package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

/**
 * A view binding class for the layout file 'R.layout.dialog_withdrawal_qs'.
 */
public final class DialogWithdrawalQsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind fills it by casting its argument to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * An instance of {@code androidx.appcompat.widget.AppCompatImageView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final AppCompatImageView iv;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView submitText;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView tv1;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView tv2;

  public DialogWithdrawalQsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull TextView submitText, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.iv = iv;
    this.submitText = submitText;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalQsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalQsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params for the root without
    // adding it, so attachToParent alone decides the add. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_withdrawal_qs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalQsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first missing view, so the exception names only
    // that one id.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, not with the
      // missing-view exception.
      return new DialogWithdrawalQsBinding((FrameLayout) rootView, iv, submitText, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

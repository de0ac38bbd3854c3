/*
 * Binds the dialog_good_preference_bottom layout, a LinearLayout root, to five child views: an
 * AppCompatImageView, a GoodPreferenceView, a view of any type named keyboardView, and two text
 * views. inflate builds the tree and hands it to bind, which finds each id in order and returns
 * the holder only if all are present, otherwise throwing with the first missing id.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;
import com.zendelia.rongyt.view.GoodPreferenceView;

public final class DialogGoodPreferenceBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final GoodPreferenceView goodPreference;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries that id.
   */
  @NonNull
  public final View keyboardView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  public DialogGoodPreferenceBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull GoodPreferenceView goodPreference,
      @NonNull View keyboardView, @NonNull TextView submitText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.goodPreference = goodPreference;
    this.keyboardView = keyboardView;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodPreferenceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodPreferenceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is returned instead of parent; parent, if given,
    // only supplies layout params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.dialog_good_preference_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodPreferenceBottomBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // The order here decides the error: with goodPreference and titleText both absent, the break
    // happens at goodPreference and that id is the one named.
    missingId: {
      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.goodPreference;
      GoodPreferenceView goodPreference = ViewBindings.findChildViewById(rootView, id);
      if (goodPreference == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogGoodPreferenceBottomBinding((LinearLayout) rootView, closeImage,
          goodPreference, keyboardView, submitText, titleText);
    }
    // Runs only after a break; id still holds the lookup that returned null, and its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

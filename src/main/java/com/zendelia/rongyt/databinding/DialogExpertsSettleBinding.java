/*
 * Binds the dialog_experts_settle layout, a LinearLayout root, to nine child views: an
 * AppCompatImageView, two EditText fields and six text views. inflate builds the tree with
 * LayoutInflater and passes it to bind, which fetches each view by id in one fixed order. It
 * returns a holder only when all nine are found and otherwise throws naming the first id that is
 * absent. The holder keeps these references in final fields set by the constructor.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

public final class DialogExpertsSettleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final EditText editNumText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvUser;

  /**
   * Stores the views without checks; only bind verifies that each one exists.
   */
  public DialogExpertsSettleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull EditText editNumText,
      @NonNull EditText editText, @NonNull TextView submitText, @NonNull TextView textCounter,
      @NonNull TextView titleText, @NonNull TextView tvEnterprise, @NonNull TextView tvSelectCity,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.editNumText = editNumText;
    this.editText = editText;
    this.submitText = submitText;
    this.textCounter = textCounter;
    this.titleText = titleText;
    this.tvEnterprise = tvEnterprise;
    this.tvSelectCity = tvSelectCity;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpertsSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpertsSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the inflated root itself rather than parent, and parent
    // still gives the root its layout params; attaching, when asked, happens through addView,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_experts_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpertsSettleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // Each step breaks out on null, so later ids are not looked up: if editText is missing, the
    // six text views after it are never searched and id stays R.id.editText.
    missingId: {
      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.editNumText;
      EditText editNumText = ViewBindings.findChildViewById(rootView, id);
      if (editNumText == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.textCounter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // From here the ids use underscores, such as tv_enterprise, while the fields are camel case;
      // the lookup goes by the id, not by the field name.
      id = R.id.tv_enterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a LinearLayout.
      return new DialogExpertsSettleBinding((LinearLayout) rootView, closeImage, editNumText,
          editText, submitText, textCounter, titleText, tvEnterprise, tvSelectCity, tvUser);
    }
    // Only reached after a break; the name of the failing id is resolved from the view's resources
    // to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

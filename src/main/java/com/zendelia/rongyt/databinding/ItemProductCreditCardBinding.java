/*
 * Binds item_product_credit_card, a LinearLayout row with an intro text, a circular product logo,
 * a product name and a tag label. bind looks up the four children in a fixed order and stops at
 * the first one missing, throwing a NullPointerException whose message carries that view's
 * resource name. Both inflate overloads inflate without attaching, optionally add the view to the
 * parent, then delegate to bind.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProductCreditCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView intoText;

  /**
   * Field names differ from the layout ids: productLogo, productName and tagName are found under
   * productLogoImage, productNameText and tagNameText.
   */
  @NonNull
  public final CircleImageView productLogo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView tagName;

  public ItemProductCreditCardBinding(@NonNull LinearLayout rootView, @NonNull TextView intoText,
      @NonNull CircleImageView productLogo, @NonNull TextView productName,
      @NonNull TextView tagName) {
    this.rootView = rootView;
    this.intoText = intoText;
    this.productLogo = productLogo;
    this.productName = productName;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_product_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id names the missing view. For
    // example, if tagNameText is absent, the first three lookups succeed and the message names
    // tagNameText.
    missingId: {
      id = R.id.intoText;
      TextView intoText = ViewBindings.findChildViewById(rootView, id);
      if (intoText == null) {
        break missingId;
      }

      id = R.id.productLogoImage;
      CircleImageView productLogo = ViewBindings.findChildViewById(rootView, id);
      if (productLogo == null) {
        break missingId;
      }

      id = R.id.productNameText;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tagNameText;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemProductCreditCardBinding((LinearLayout) rootView, intoText, productLogo,
          productName, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

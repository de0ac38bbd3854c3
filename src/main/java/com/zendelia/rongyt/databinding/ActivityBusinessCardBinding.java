/*
 * Binds the business-card screen layout to typed fields. Most rows are SettingInfoView widgets for
 * name, company, city, post, phone, creation time and similar details, alongside a round avatar, a
 * level image and two action texts, all inside a NestedScrollView root. inflate builds the view
 * tree and hands it to bind. bind resolves the fourteen required ids in a fixed order and either
 * returns a holder with every field set or throws with the name of the first id it could not find.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;
import com.zendelia.rongyt.view.SettingInfoView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBusinessCardBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SettingInfoView businessModeText;

  @NonNull
  public final SettingInfoView cityText;

  @NonNull
  public final SettingInfoView companyNameView;

  @NonNull
  public final SettingInfoView createTimeText;

  @NonNull
  public final TextView destroyText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final SettingInfoView nameView;

  @NonNull
  public final SettingInfoView phoneText;

  @NonNull
  public final SettingInfoView postText;

  @NonNull
  public final SettingInfoView realText;

  @NonNull
  public final SettingInfoView specialtiesText;

  @NonNull
  public final CircleImageView userHeadImage;

  @NonNull
  public final SettingInfoView wxText;

  /**
   * Takes every view already resolved and only stores them. bind is the path that checks each one
   * is present before calling this.
   */
  public ActivityBusinessCardBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingInfoView businessModeText, @NonNull SettingInfoView cityText,
      @NonNull SettingInfoView companyNameView, @NonNull SettingInfoView createTimeText,
      @NonNull TextView destroyText, @NonNull TextView exitText, @NonNull ImageView levelImage,
      @NonNull SettingInfoView nameView, @NonNull SettingInfoView phoneText,
      @NonNull SettingInfoView postText, @NonNull SettingInfoView realText,
      @NonNull SettingInfoView specialtiesText, @NonNull CircleImageView userHeadImage,
      @NonNull SettingInfoView wxText) {
    this.rootView = rootView;
    this.businessModeText = businessModeText;
    this.cityText = cityText;
    this.companyNameView = companyNameView;
    this.createTimeText = createTimeText;
    this.destroyText = destroyText;
    this.exitText = exitText;
    this.levelImage = levelImage;
    this.nameView = nameView;
    this.phoneText = phoneText;
    this.postText = postText;
    this.realText = realText;
    this.specialtiesText = specialtiesText;
    this.userHeadImage = userHeadImage;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params stay unresolved until the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added only when attachToParent is true. bind therefore
    // always gets the layout root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out to the shared error path below. Because id is assigned just
    // before each search, it always holds the id that was missing.
    missingId: {
      // Lookups follow a fixed order and stop at the first miss, so with several absent views only
      // the earliest in this order is reported.
      id = R.id.businessModeText;
      SettingInfoView businessModeText = ViewBindings.findChildViewById(rootView, id);
      if (businessModeText == null) {
        break missingId;
      }

      id = R.id.cityText;
      SettingInfoView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.companyNameView;
      SettingInfoView companyNameView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameView == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      SettingInfoView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      // destroyText and exitText are plain TextViews rather than SettingInfoView rows, so the
      // layout must declare them with a TextView type.
      id = R.id.destroyText;
      TextView destroyText = ViewBindings.findChildViewById(rootView, id);
      if (destroyText == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      // levelImage is a plain ImageView, unlike the round CircleImageView used for the user's head
      // image below.
      id = R.id.levelImage;
      ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.nameView;
      SettingInfoView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phoneText;
      SettingInfoView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.postText;
      SettingInfoView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.realText;
      SettingInfoView realText = ViewBindings.findChildViewById(rootView, id);
      if (realText == null) {
        break missingId;
      }

      id = R.id.specialtiesText;
      SettingInfoView specialtiesText = ViewBindings.findChildViewById(rootView, id);
      if (specialtiesText == null) {
        break missingId;
      }

      // The avatar must be a CircleImageView in the layout for this typed field to hold it.
      id = R.id.userHeadImage;
      CircleImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.wxText;
      SettingInfoView wxText = ViewBindings.findChildViewById(rootView, id);
      if (wxText == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so the layout's top element must be one or this cast
      // throws.
      return new ActivityBusinessCardBinding((NestedScrollView) rootView, businessModeText, cityText,
          companyNameView, createTimeText, destroyText, exitText, levelImage, nameView, phoneText,
          postText, realText, specialtiesText, userHeadImage, wxText);
    }
    // The failing id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the tree inflated from R.layout.dialog_channel_entry in an object that holds a typed
 * reference to its root ConstraintLayout and to 34 views found by id under it. Both inflate
 * overloads build the tree and pass it to bind, and bind can also be called on a tree that already
 * exists. bind resolves every id in a fixed order and calls the constructor only when all of them
 * are found; otherwise it throws NullPointerException naming the first id that is missing. The
 * fields point at the live views of that tree, so any change made through them changes the
 * inflated layout, and the class keeps no other state.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.rongyt.R;
import com.zendelia.rongyt.view.NoClickRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable holders: every field is public final and is assigned once in the
 * constructor, so one binding stays tied to one view tree for its whole life.
 */
public final class DialogChannelEntryBinding implements ViewBinding {
  /**
   * Same object that bind received and cast, and what getRoot returns; it is what a caller hands
   * to a dialog or parent as the content view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must declare that exact
   * class or a subclass under the avatarImageView id.
   */
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextView businessTagsTextView;

  @NonNull
  public final TextView businessTitleTextView;

  /**
   * Declared as the app's NoClickRecyclerView rather than a plain RecyclerView, so the layout must
   * use that type for cityRecyclerView, unlike recyclerView below, which is a plain RecyclerView.
   */
  @NonNull
  public final NoClickRecyclerView cityRecyclerView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final TextView companyInfoTextView;

  /**
   * Field names are camel-cased forms of snake_case ids: consCard is bound from R.id.cons_card and
   * consSearchEnd from R.id.cons_search_end.
   */
  @NonNull
  public final ConstraintLayout consCard;

  @NonNull
  public final ConstraintLayout consSearchEnd;

  /**
   * editNumText and editText are plain EditText, while searchEdit is AppCompatEditText, so each
   * must keep its declared type in the layout for the lookup and assignment to succeed.
   */
  @NonNull
  public final EditText editNumText;

  @NonNull
  public final EditText editText;

  /**
   * Bound from R.id.fl_city; llChannel, llCity, llEmpty and llHead come the same way from
   * ll_channel, ll_city, ll_empty and ll_head.
   */
  @NonNull
  public final FrameLayout flCity;

  @NonNull
  public final TextView jobInfoTextView;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llCity;

  /**
   * Typed LinearLayoutCompat, not LinearLayout like llChannel, llCity and llHead, so the layout
   * must use the compat class under ll_empty.
   */
  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Bound from R.id.ll_search and typed as ConstraintLayout, so it has that class's API whatever
   * its name suggests.
   */
  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView searchDelImage;

  @NonNull
  public final AppCompatEditText searchEdit;

  /**
   * Bound from R.id.search_image as a ShapeableImageView from the Material library.
   */
  @NonNull
  public final ShapeableImageView searchImage;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  /**
   * tv1, tv4 and tv5 are bound from ids of exactly those names, with no tv2 or tv3 here.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Bound from R.id.tv_example; tvLookNum, tvState and tvWc come from tv_look_num, tv_state and
   * tv_wc.
   */
  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWc;

  @NonNull
  public final TextView usernameTextView;

  public DialogChannelEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImageView, @NonNull TextView businessTagsTextView,
      @NonNull TextView businessTitleTextView, @NonNull NoClickRecyclerView cityRecyclerView,
      @NonNull TextView cityTv, @NonNull AppCompatImageView closeImage,
      @NonNull TextView companyInfoTextView, @NonNull ConstraintLayout consCard,
      @NonNull ConstraintLayout consSearchEnd, @NonNull EditText editNumText,
      @NonNull EditText editText, @NonNull FrameLayout flCity, @NonNull TextView jobInfoTextView,
      @NonNull LinearLayout llChannel, @NonNull LinearLayout llCity,
      @NonNull LinearLayoutCompat llEmpty, @NonNull LinearLayout llHead,
      @NonNull ConstraintLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView searchDelImage, @NonNull AppCompatEditText searchEdit,
      @NonNull ShapeableImageView searchImage, @NonNull TextView searchText,
      @NonNull TextView statusTextView, @NonNull TextView submitText, @NonNull TextView titleText,
      @NonNull TextView tv1, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvExample, @NonNull TextView tvLookNum, @NonNull TextView tvState,
      @NonNull TextView tvWc, @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.businessTagsTextView = businessTagsTextView;
    this.businessTitleTextView = businessTitleTextView;
    this.cityRecyclerView = cityRecyclerView;
    this.cityTv = cityTv;
    this.closeImage = closeImage;
    this.companyInfoTextView = companyInfoTextView;
    this.consCard = consCard;
    this.consSearchEnd = consSearchEnd;
    this.editNumText = editNumText;
    this.editText = editText;
    this.flCity = flCity;
    this.jobInfoTextView = jobInfoTextView;
    this.llChannel = llChannel;
    this.llCity = llCity;
    this.llEmpty = llEmpty;
    this.llHead = llHead;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.searchDelImage = searchDelImage;
    this.searchEdit = searchEdit;
    this.searchImage = searchImage;
    this.searchText = searchText;
    this.statusTextView = statusTextView;
    this.submitText = submitText;
    this.titleText = titleText;
    this.tv1 = tv1;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvExample = tvExample;
    this.tvLookNum = tvLookNum;
    this.tvState = tvState;
    this.tvWc = tvWc;
    this.usernameTextView = usernameTextView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent: the root is built without parent-derived LayoutParams and
   * left detached, ready for something like a dialog's setContentView.
   */
  @NonNull
  public static DialogChannelEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the parent's addView is called on it
   * directly.
   */
  @NonNull
  public static DialogChannelEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets LayoutInflater create the root's LayoutParams from parent
    // without attaching it, so attachment happens only in the explicit step below.
    View root = inflater.inflate(R.layout.dialog_channel_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind alone decides whether the tree has every
    // required view.
    return bind(root);
  }

  /**
   * Order of checks follows the field order, and the first failure wins: a tree lacking both
   * cityTv and tvWc reports cityTv, because cityTv is checked first.
   */
  @NonNull
  public static DialogChannelEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, whenever a break leaves the block, it still
      // holds the id that just failed.
      id = R.id.avatarImageView;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.businessTagsTextView;
      TextView businessTagsTextView = ViewBindings.findChildViewById(rootView, id);
      if (businessTagsTextView == null) {
        break missingId;
      }

      id = R.id.businessTitleTextView;
      TextView businessTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleTextView == null) {
        break missingId;
      }

      id = R.id.cityRecyclerView;
      NoClickRecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.companyInfoTextView;
      TextView companyInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoTextView == null) {
        break missingId;
      }

      // Searches by R.id.cons_card, the snake_case id behind the consCard field.
      id = R.id.cons_card;
      ConstraintLayout consCard = ViewBindings.findChildViewById(rootView, id);
      if (consCard == null) {
        break missingId;
      }

      id = R.id.cons_search_end;
      ConstraintLayout consSearchEnd = ViewBindings.findChildViewById(rootView, id);
      if (consSearchEnd == null) {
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

      id = R.id.fl_city;
      FrameLayout flCity = ViewBindings.findChildViewById(rootView, id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.jobInfoTextView;
      TextView jobInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobInfoTextView == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayoutCompat llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ConstraintLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchDelImage;
      AppCompatImageView searchDelImage = ViewBindings.findChildViewById(rootView, id);
      if (searchDelImage == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_image;
      ShapeableImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_wc;
      TextView tvWc = ViewBindings.findChildViewById(rootView, id);
      if (tvWc == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all 34 lookups succeed.
      return new DialogChannelEntryBinding((ConstraintLayout) rootView, avatarImageView,
          businessTagsTextView, businessTitleTextView, cityRecyclerView, cityTv, closeImage,
          companyInfoTextView, consCard, consSearchEnd, editNumText, editText, flCity,
          jobInfoTextView, llChannel, llCity, llEmpty, llHead, llSearch, recyclerView,
          searchDelImage, searchEdit, searchImage, searchText, statusTextView, submitText, titleText,
          tv1, tv4, tv5, tvExample, tvLookNum, tvState, tvWc, usernameTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:id/name string, for example one ending in id/cityTv.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException with the resource name makes a layout and binding mismatch fail at bind
    // time instead of later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

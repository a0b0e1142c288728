/*
 * Gives typed access to a row whose root LinearLayout holds a left and a right side. Each side
 * carries a ShapeableImageView, a message TextView and a nickname TextView. inflate builds the
 * tree from item_basex_a2_duihua_element and passes it to bind, which casts the root and resolves
 * eight child IDs in a fixed order. An instance is returned only if all eight are present. A
 * missing ID aborts with a NullPointerException naming it, so callers never receive a partly
 * filled binding.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class ItemBasexA2DuihuaElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind uses the root for it. Changes made through one are visible
   * through the other.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llViewLeft;

  @NonNull
  public final RelativeLayout rlViewRight;

  @NonNull
  public final ShapeableImageView sivTouxiangLeft;

  @NonNull
  public final ShapeableImageView sivTouxiangRight;

  @NonNull
  public final TextView tvMessageLeft;

  @NonNull
  public final TextView tvMessageRight;

  @NonNull
  public final TextView tvNicknameLeft;

  @NonNull
  public final TextView tvNicknameRight;

  /**
   * Private, so the only path to an instance is bind, which supplies ten references with rootView
   * and llItem identical.
   */
  private ItemBasexA2DuihuaElementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llViewLeft,
      @NonNull RelativeLayout rlViewRight, @NonNull ShapeableImageView sivTouxiangLeft,
      @NonNull ShapeableImageView sivTouxiangRight, @NonNull TextView tvMessageLeft,
      @NonNull TextView tvMessageRight, @NonNull TextView tvNicknameLeft,
      @NonNull TextView tvNicknameRight) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llViewLeft = llViewLeft;
    this.rlViewRight = rlViewRight;
    this.sivTouxiangLeft = sivTouxiangLeft;
    this.sivTouxiangRight = sivTouxiangRight;
    this.tvMessageLeft = tvMessageLeft;
    this.tvMessageRight = tvMessageRight;
    this.tvNicknameLeft = tvNicknameLeft;
    this.tvNicknameRight = tvNicknameRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasexA2DuihuaElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to inflate only for layout params and attaches manually, so the bound root
   * is the row and not the parent.
   */
  @NonNull
  public static ItemBasexA2DuihuaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basex_a2_duihua_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasexA2DuihuaElementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up. A root that is not a LinearLayout fails
      // here with ClassCastException before any ID check.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_view_left;
      LinearLayout llViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (llViewLeft == null) {
        break missingId;
      }

      id = R.id.rl_view_right;
      RelativeLayout rlViewRight = ViewBindings.findChildViewById(rootView, id);
      if (rlViewRight == null) {
        break missingId;
      }

      id = R.id.siv_touxiang_left;
      ShapeableImageView sivTouxiangLeft = ViewBindings.findChildViewById(rootView, id);
      if (sivTouxiangLeft == null) {
        break missingId;
      }

      id = R.id.siv_touxiang_right;
      ShapeableImageView sivTouxiangRight = ViewBindings.findChildViewById(rootView, id);
      if (sivTouxiangRight == null) {
        break missingId;
      }

      id = R.id.tv_message_left;
      TextView tvMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLeft == null) {
        break missingId;
      }

      id = R.id.tv_message_right;
      TextView tvMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRight == null) {
        break missingId;
      }

      // The nickname views are checked last. A layout that has the message views but lacks
      // tv_nickname_left reports that ID after six successful lookups.
      id = R.id.tv_nickname_left;
      TextView tvNicknameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameLeft == null) {
        break missingId;
      }

      id = R.id.tv_nickname_right;
      TextView tvNicknameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameRight == null) {
        break missingId;
      }

      return new ItemBasexA2DuihuaElementBinding((LinearLayout) rootView, llItem, llViewLeft,
          rlViewRight, sivTouxiangLeft, sivTouxiangRight, tvMessageLeft, tvMessageRight,
          tvNicknameLeft, tvNicknameRight);
    }
    // Reached only through break. id still holds the ID of the failed lookup, which
    // getResourceName resolves for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

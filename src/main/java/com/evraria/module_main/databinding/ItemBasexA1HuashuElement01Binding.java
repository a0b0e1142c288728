/*
 * Binds a layout whose root is a CardView holding a RecyclerView, giving typed access to both.
 * inflate creates the tree from item_basex_a1_huashu_element_01 and passes it to bind. bind casts
 * the root and looks up the single child ID, throwing a NullPointerException naming rv_list if it
 * is absent.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ItemBasexA1HuashuElement01Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final RecyclerView rvList;

  private ItemBasexA1HuashuElement01Binding(@NonNull CardView rootView,
      @NonNull CardView cardItem, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasexA1HuashuElement01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasexA1HuashuElement01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the returned view is the card itself. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_basex_a1_huashu_element_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasexA1HuashuElement01Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // cardItem is the root itself, cast before any lookup. A root of another type fails here
      // with ClassCastException, and the two CardView fields always refer to the same view.
      CardView cardItem = (CardView) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ItemBasexA1HuashuElement01Binding((CardView) rootView, cardItem, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

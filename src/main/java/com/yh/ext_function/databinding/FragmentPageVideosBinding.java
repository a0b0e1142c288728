/*
 * Holds one inflated fragment_page_videos layout: its LinearLayout root and four required
 * children. inflate always creates the view detached, attaches it itself only when asked, and
 * passes the root to bind. bind looks up the three lists and the label in order. When one is
 * absent, it reports that view's resource name in a NullPointerException instead of returning a
 * partial binding.
 */
package com.yh.ext_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.ext_function.R;

/**
 * Binding for fragment_page_videos: the label and the three video lists.
 */
public final class FragmentPageVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  @NonNull
  public final TextView tvType;

  private FragmentPageVideosBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList1,
      @NonNull RecyclerView rvList2, @NonNull RecyclerView rvList3, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attaching is handled below rather than by
    // the inflater. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageVideosBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor while id still holds the id being
    // searched. For example, it holds R.id.rv_list_2 when only the second list is missing.
    missingId: {
      id = R.id.rv_list_1;
      RecyclerView rvList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.rv_list_2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.rv_list_3;
      RecyclerView rvList3 = ViewBindings.findChildViewById(rootView, id);
      if (rvList3 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new FragmentPageVideosBinding((LinearLayout) rootView, rvList1, rvList2, rvList3,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

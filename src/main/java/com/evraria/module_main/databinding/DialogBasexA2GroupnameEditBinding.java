/*
 * Binds R.layout.dialog_basex_a2_groupname_edit, a LinearLayout root with one EditText and three
 * TextViews, to final typed fields. The inflate overloads inflate without attaching, optionally
 * add the root to parent, and pass it to bind. bind checks each ID in turn and constructs the
 * binding only when all four views are present; otherwise it throws.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class DialogBasexA2GroupnameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEnter;

  private DialogBasexA2GroupnameEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasexA2GroupnameEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasexA2GroupnameEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate is asked for the layout's own root rather than parent, which it would return if
    // attaching were passed as true here. The addView below attaches separately.
    View root = inflater.inflate(R.layout.dialog_basex_a2_groupname_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasexA2GroupnameEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: etContent, tvCancel, tvDelete, tvEnter. If tvDelete is missing,
    // id stays R.id.tv_delete, tvEnter is never searched, and control jumps past the return.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      return new DialogBasexA2GroupnameEditBinding((LinearLayout) rootView, etContent, tvCancel,
          tvDelete, tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

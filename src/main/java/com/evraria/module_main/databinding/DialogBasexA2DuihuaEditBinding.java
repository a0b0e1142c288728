/*
 * Gives typed access to the views of R.layout.dialog_basex_a2_duihua_edit under a LinearLayout
 * root: two EditTexts, eight RadioButtons, three RadioGroups, a ShapeableImageView and three
 * TextViews. Callers either inflate through one of the inflate overloads or pass an already
 * inflated root to bind. In both cases bind resolves the seventeen child IDs in a fixed order and
 * only then calls the private constructor. The binding keeps no state beyond these final
 * references, so reading a field always returns the view found at bind time.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class DialogBasexA2DuihuaEditBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etNickname;

  /**
   * Each RadioButton is held as its own field, separate from the RadioGroup fields, so a caller
   * can reach a button without going through any group.
   */
  @NonNull
  public final RadioButton rbtnFangxiangLeft;

  @NonNull
  public final RadioButton rbtnFangxiangRight;

  @NonNull
  public final RadioButton rbtnNicknameHide;

  @NonNull
  public final RadioButton rbtnNicknameShow;

  @NonNull
  public final RadioButton rbtnTouxiangLocalimage;

  @NonNull
  public final RadioButton rbtnTouxiangNan;

  @NonNull
  public final RadioButton rbtnTouxiangNiming;

  @NonNull
  public final RadioButton rbtnTouxiangNv;

  @NonNull
  public final RadioGroup rgGroupFangxiang;

  @NonNull
  public final RadioGroup rgGroupTouxiang;

  @NonNull
  public final RadioGroup rgNicknameShow;

  @NonNull
  public final ShapeableImageView sivTouxiang;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEnter;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null;
   * it just stores the references.
   */
  private DialogBasexA2DuihuaEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etNickname,
      @NonNull RadioButton rbtnFangxiangLeft, @NonNull RadioButton rbtnFangxiangRight,
      @NonNull RadioButton rbtnNicknameHide, @NonNull RadioButton rbtnNicknameShow,
      @NonNull RadioButton rbtnTouxiangLocalimage, @NonNull RadioButton rbtnTouxiangNan,
      @NonNull RadioButton rbtnTouxiangNiming, @NonNull RadioButton rbtnTouxiangNv,
      @NonNull RadioGroup rgGroupFangxiang, @NonNull RadioGroup rgGroupTouxiang,
      @NonNull RadioGroup rgNicknameShow, @NonNull ShapeableImageView sivTouxiang,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etNickname = etNickname;
    this.rbtnFangxiangLeft = rbtnFangxiangLeft;
    this.rbtnFangxiangRight = rbtnFangxiangRight;
    this.rbtnNicknameHide = rbtnNicknameHide;
    this.rbtnNicknameShow = rbtnNicknameShow;
    this.rbtnTouxiangLocalimage = rbtnTouxiangLocalimage;
    this.rbtnTouxiangNan = rbtnTouxiangNan;
    this.rbtnTouxiangNiming = rbtnTouxiangNiming;
    this.rbtnTouxiangNv = rbtnTouxiangNv;
    this.rgGroupFangxiang = rgGroupFangxiang;
    this.rgGroupTouxiang = rgGroupTouxiang;
    this.rgNicknameShow = rgNicknameShow;
    this.sivTouxiang = sivTouxiang;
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
  public static DialogBasexA2DuihuaEditBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the dialog root is built with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasexA2DuihuaEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout's own root rather than
    // parent, which it would return if attaching here. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_basex_a2_duihua_edit, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasexA2DuihuaEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for any failed lookup. Each step stores its ID in id
    // first and breaks on null, so the code after the block knows which view was missing. For
    // example, if rg_group_touxiang is absent, the eleven earlier lookups succeed, id is left at
    // R.id.rg_group_touxiang and the last five lookups never run.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.rbtn_fangxiang_left;
      RadioButton rbtnFangxiangLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbtnFangxiangLeft == null) {
        break missingId;
      }

      id = R.id.rbtn_fangxiang_right;
      RadioButton rbtnFangxiangRight = ViewBindings.findChildViewById(rootView, id);
      if (rbtnFangxiangRight == null) {
        break missingId;
      }

      id = R.id.rbtn_nickname_hide;
      RadioButton rbtnNicknameHide = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNicknameHide == null) {
        break missingId;
      }

      id = R.id.rbtn_nickname_show;
      RadioButton rbtnNicknameShow = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNicknameShow == null) {
        break missingId;
      }

      id = R.id.rbtn_touxiang_localimage;
      RadioButton rbtnTouxiangLocalimage = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTouxiangLocalimage == null) {
        break missingId;
      }

      id = R.id.rbtn_touxiang_nan;
      RadioButton rbtnTouxiangNan = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTouxiangNan == null) {
        break missingId;
      }

      id = R.id.rbtn_touxiang_niming;
      RadioButton rbtnTouxiangNiming = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTouxiangNiming == null) {
        break missingId;
      }

      id = R.id.rbtn_touxiang_nv;
      RadioButton rbtnTouxiangNv = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTouxiangNv == null) {
        break missingId;
      }

      id = R.id.rg_group_fangxiang;
      RadioGroup rgGroupFangxiang = ViewBindings.findChildViewById(rootView, id);
      if (rgGroupFangxiang == null) {
        break missingId;
      }

      id = R.id.rg_group_touxiang;
      RadioGroup rgGroupTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (rgGroupTouxiang == null) {
        break missingId;
      }

      id = R.id.rg_nickname_show;
      RadioGroup rgNicknameShow = ViewBindings.findChildViewById(rootView, id);
      if (rgNicknameShow == null) {
        break missingId;
      }

      id = R.id.siv_touxiang;
      ShapeableImageView sivTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (sivTouxiang == null) {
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

      // Reached only when all seventeen lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new DialogBasexA2DuihuaEditBinding((LinearLayout) rootView, etContent, etNickname,
          rbtnFangxiangLeft, rbtnFangxiangRight, rbtnNicknameHide, rbtnNicknameShow,
          rbtnTouxiangLocalimage, rbtnTouxiangNan, rbtnTouxiangNiming, rbtnTouxiangNv,
          rgGroupFangxiang, rgGroupTouxiang, rgNicknameShow, sivTouxiang, tvCancel, tvDelete,
          tvEnter);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message. The
    // lookup order above decides which single missing view is reported even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_main_two layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload creates the view tree from the layout resource, can
 * add it to a parent, and hands it to bind. bind can also be called directly on a tree that
 * already exists. bind resolves every listed ID once, in a fixed order, and constructs the object
 * only if all of them are found, so every public field is non-null once an instance exists. The
 * first ID that cannot be found ends binding with a NullPointerException naming that resource.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Holds view references only and keeps no other state. The views stay owned by the hierarchy they
 * belong to, and an instance can only come from bind because the constructor is private.
 */
public final class FragmentMainTwoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNoPermission;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivPic4;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rvNull;

  @NonNull
  public final RecyclerView rvPathList;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFilePath;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null. It only stores the thirty-one references.
   */
  private FragmentMainTwoBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull ImageView ivNoPermission,
      @NonNull ImageView ivPic1, @NonNull ImageView ivPic2, @NonNull ImageView ivPic3,
      @NonNull ImageView ivPic4, @NonNull ImageView ivSearch, @NonNull RecyclerView list,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView resultList, @NonNull RelativeLayout rlAudio,
      @NonNull RelativeLayout rlFile, @NonNull RelativeLayout rlPic, @NonNull RelativeLayout rlVideo,
      @NonNull RelativeLayout rvNull, @NonNull RecyclerView rvPathList, @NonNull SearchView search,
      @NonNull TextView tvFileName, @NonNull TextView tvFilePath, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.button = button;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivNoPermission = ivNoPermission;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivPic4 = ivPic4;
    this.ivSearch = ivSearch;
    this.list = list;
    this.llCollection = llCollection;
    this.llSearch = llSearch;
    this.resultList = resultList;
    this.rlAudio = rlAudio;
    this.rlFile = rlFile;
    this.rlPic = rlPic;
    this.rlVideo = rlVideo;
    this.rvNull = rvNull;
    this.rvPathList = rvPathList;
    this.search = search;
    this.tvFileName = tvFileName;
    this.tvFilePath = tvFilePath;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind cast the root to, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the tree and binds it. With attachToParent true the parent must be non-null, because
   * it is dereferenced to add the view.
   */
  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attaching is
    // always false here. The manual attach below keeps the returned view the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_main_two, parent, false);
    // Attaching after inflation keeps root pointing at the new view, which bind needs as the
    // starting point of its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing ID surfaces here as a NullPointerException, after the view may already have been
    // added to the parent.
    return bind(root);
  }

  /**
   * Performs thirty lookups, one per public field, each reached only if all earlier ones
   * succeeded. The root itself is not looked up but cast to LinearLayout when the instance is
   * built.
   */
  @NonNull
  public static FragmentMainTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the throw. id is
    // assigned before each lookup, so it always holds the view that failed.
    missingId: {
      // Order matters only for the error. If both button and tv_title_4 are absent, the message
      // names button, because the walk stops at the first miss.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_no_permission;
      ImageView ivNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPermission == null) {
        break missingId;
      }

      id = R.id.iv_pic_1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic_3;
      ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.iv_pic_4;
      ImageView ivPic4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic4 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_file;
      RelativeLayout rlFile = ViewBindings.findChildViewById(rootView, id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_null;
      RelativeLayout rvNull = ViewBindings.findChildViewById(rootView, id);
      if (rvNull == null) {
        break missingId;
      }

      id = R.id.rv_path_list;
      RecyclerView rvPathList = ViewBindings.findChildViewById(rootView, id);
      if (rvPathList == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_path;
      TextView tvFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePath == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The cast happens only after all thirty views are found, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      return new FragmentMainTwoBinding((LinearLayout) rootView, button, ivBack, ivMore,
          ivNoPermission, ivPic1, ivPic2, ivPic3, ivPic4, ivSearch, list, llCollection, llSearch,
          resultList, rlAudio, rlFile, rlPic, rlVideo, rvNull, rvPathList, search, tvFileName,
          tvFilePath, tvNum1, tvNum2, tvNum3, tvNum4, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure: callers get either a fully populated binding or this
    // exception, which carries the resolved name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

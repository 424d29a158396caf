package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

/**
 * Binds the views of R.layout.fragment_favourite: the toolbar, the saved wallpapers and the
 * text shown when there are none.
 */
public final class FragmentFavouriteBinding implements ViewBinding {
  /**
   * Holds the same object as constraintBg, since bind passes one cast of its argument to both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final ImageView imgVert;

  @NonNull
  public final MaterialTextView noFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBg, @NonNull ImageView imgVert,
      @NonNull MaterialTextView noFound, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.constraintBg = constraintBg;
    this.imgVert = imgVert;
    this.noFound = noFound;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root still gets layout params from the parent; attaching
    // follows only when asked for.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all four children. The root cast is the first
   * step, so a wrong root type throws ClassCastException even when every child is present.
   */
  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor and falls to the throw, with id still holding the lookup
    // that failed.
    missingId: {
      // constraintBg is the root itself, so it needs no lookup and cannot be missing.
      ConstraintLayout constraintBg = (ConstraintLayout) rootView;

      id = R.id.img_vert;
      ImageView imgVert = ViewBindings.findChildViewById(rootView, id);
      if (imgVert == null) {
        break missingId;
      }

      id = R.id.no_found;
      MaterialTextView noFound = ViewBindings.findChildViewById(rootView, id);
      if (noFound == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // When several children are absent, the first one in this order is the only one reported.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFavouriteBinding((ConstraintLayout) rootView, constraintBg, imgVert,
          noFound, recyclerView, toolbar);
    }
    // getResourceName gives the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here with its id, so no binding is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

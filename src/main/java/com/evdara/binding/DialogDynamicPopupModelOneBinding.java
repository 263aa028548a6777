/*
 * Binds the dialog_dynamic_popup_model_one layout, whose CoordinatorLayout root holds an app bar,
 * a collapsing toolbar, a close button, a scroll view, an illustration, title and subtitle texts,
 * a content layout and two included layouts. inflate creates the tree and passes its root to bind.
 * bind finds ten views in a fixed order and wraps the two included ones in ProgressViewBinding and
 * StickyButtonsBinding. The binding is built only after every lookup succeeds, so each public
 * field is non-null once a caller holds it.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import es.inmovens.badi.R;

public final class DialogDynamicPopupModelOneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ImageView imageIllustration;

  /**
   * Typed as a binding rather than a View, so the included progress layout's views are reached
   * through this object.
   */
  @NonNull
  public final ProgressViewBinding layoutBadiProgress;

  /**
   * Also a nested binding; the sticky buttons layout is bound separately from the views of this
   * dialog.
   */
  @NonNull
  public final StickyButtonsBinding layoutButtonsStickyBar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private DialogDynamicPopupModelOneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton buttonClose,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NestedScrollView contentView,
      @NonNull ImageView imageIllustration, @NonNull ProgressViewBinding layoutBadiProgress,
      @NonNull StickyButtonsBinding layoutButtonsStickyBar, @NonNull LinearLayout layoutContent,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonClose = buttonClose;
    this.collapsingToolbar = collapsingToolbar;
    this.contentView = contentView;
    this.imageIllustration = imageIllustration;
    this.layoutBadiProgress = layoutBadiProgress;
    this.layoutButtonsStickyBar = layoutButtonsStickyBar;
    this.layoutContent = layoutContent;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicPopupModelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so a non-null parent only lends layout params. With attachToParent true,
   * parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static DialogDynamicPopupModelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dynamic_popup_model_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicPopupModelOneBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in field order, ten in all. Example: if app_bar is present but button_close is
    // missing, the second lookup fails, the message names button_close, and collapsing_toolbar and
    // the later ids are never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.image_illustration;
      ImageView imageIllustration = rootView.findViewById(id);
      if (imageIllustration == null) {
        break missingId;
      }

      id = R.id.layout_badi_progress;
      // Only the presence of the included layout's root is checked here. The found view is then
      // handed to ProgressViewBinding.bind, and the field keeps that method's result.
      View layoutBadiProgress = rootView.findViewById(id);
      if (layoutBadiProgress == null) {
        break missingId;
      }
      ProgressViewBinding binding_layoutBadiProgress = ProgressViewBinding.bind(layoutBadiProgress);

      id = R.id.layout_buttons_sticky_bar;
      View layoutButtonsStickyBar = rootView.findViewById(id);
      if (layoutButtonsStickyBar == null) {
        break missingId;
      }
      // The same two-step pattern is used for the sticky buttons layout. If
      // StickyButtonsBinding.bind throws, that exception leaves this method instead of the
      // missing-id message.
      StickyButtonsBinding binding_layoutButtonsStickyBar = StickyButtonsBinding.bind(layoutButtonsStickyBar);

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout. Any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new DialogDynamicPopupModelOneBinding((CoordinatorLayout) rootView, appBar, buttonClose,
          collapsingToolbar, contentView, imageIllustration, binding_layoutBadiProgress,
          binding_layoutButtonsStickyBar, layoutContent, textSubtitle, textTitle);
    }
    // The failed id is turned into its resource name so the exception text is readable. Note that
    // a NullPointerException is thrown even though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an already inflated LinearLayout holding a FlexboxLayout and an included search-form
 * sub-layout. bind finds both ids, wraps the search view in SearchFormBinding, and throws naming
 * the first id absent. Only bind is offered, so the caller supplies the inflated root.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import es.inmovens.badi.R;

public final class LayoutSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout subtitleLayout;

  /**
   * Holds the SearchFormBinding built from the view under view_search_component, not that view.
   */
  @NonNull
  public final SearchFormBinding searchComponent;

  private LayoutSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout subtitleLayout, @NonNull SearchFormBinding searchComponent) {
    this.rootView = rootView;
    this.subtitleLayout = subtitleLayout;
    this.searchComponent = searchComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubtitleBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    // A break leaves id at the failed lookup and jumps to the throw; success returns from inside.
    missingId: {
      id = R.id.layout_subtitle_new;
      FlexboxLayout subtitleLayout = rootView.findViewById(id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.view_search_component;
      View viewSearchComponent = rootView.findViewById(id);
      if (viewSearchComponent == null) {
        break missingId;
      }
      // SearchFormBinding.bind runs its own lookups immediately and can throw before this binding
      // exists.
      SearchFormBinding binding_viewSearchComponent = SearchFormBinding.bind(viewSearchComponent);

      // The root cast requires a LinearLayout.
      return new LayoutSubtitleBinding((LinearLayout) rootView, subtitleLayout,
          binding_viewSearchComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the recommendations fragment's views and routes the accept and reject buttons to its click
 * methods, then undoes all of it on unbind. The button views are kept in fields so unbind can
 * remove their listeners.
 */
package com.evdara.presentation.mypostedrooms.recommendations;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import es.inmovens.badi.R;

public class RecommendationsFragment_ViewBinding implements Unbinder {
  private RecommendationsFragment target;

  private View acceptButton;

  private View rejectButton;

  public RecommendationsFragment_ViewBinding(final RecommendationsFragment target, View source) {
    this.target = target;

    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_recommendations_view, "field 'swipeView'", SwipeFlingAdapterView.class);
    target.contentView = Utils.findRequiredView(source, R.id.content_recommendations, "field 'contentView'");
    target.emptyView = Utils.findRequiredView(source, R.id.view_recommendations_empty, "field 'emptyView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    View view;
    view = Utils.findRequiredView(source, R.id.recommendation_accept_button, "method 'onAcceptClick'");
    acceptButton = view;
    // The debouncing listener drops a click that follows another too quickly, so one tap cannot
    // send two accept actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.recommendation_reject_button, "method 'onRejectClick'");
    rejectButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRejectClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendationsFragment target = this.target;
    // A second unbind throws because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeView = null;
    target.contentView = null;
    target.emptyView = null;
    target.progressView = null;

    // Removing the listeners stops a late click from reaching a fragment whose view fields are
    // already null.
    acceptButton.setOnClickListener(null);
    acceptButton = null;
    rejectButton.setOnClickListener(null);
    rejectButton = null;
  }
}

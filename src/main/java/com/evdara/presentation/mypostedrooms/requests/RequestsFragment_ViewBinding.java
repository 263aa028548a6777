/*
 * Binds the fragment's swipe stack and its content, empty and progress views by id. Clicks on the
 * accept and reject buttons go to onAcceptClick and onRejectClick through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind nulls the fields and removes
 * both click listeners, and after that the fragment's handlers find swipeView null.
 */
package com.evdara.presentation.mypostedrooms.requests;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import es.inmovens.badi.R;

public class RequestsFragment_ViewBinding implements Unbinder {
  private RequestsFragment target;

  /**
   * The button views are kept only so that unbind can remove their listeners.
   */
  private View acceptButtonView;

  private View rejectButtonView;

  public RequestsFragment_ViewBinding(final RequestsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the inflated fragment layout lacks the id, so a missing view fails at
    // bind time rather than on first use.
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_requests_view, "field 'swipeView'", SwipeFlingAdapterView.class);
    target.contentView = Utils.findRequiredView(source, R.id.content_requests, "field 'contentView'");
    target.emptyView = Utils.findRequiredView(source, R.id.view_requests_empty, "field 'emptyView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    view = Utils.findRequiredView(source, R.id.request_accept_button, "method 'onAcceptClick'");
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.request_reject_button, "method 'onRejectClick'");
    rejectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectClick();
      }
    });
  }

  @Override
  public void unbind() {
    RequestsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.swipeView = null;
    target.contentView = null;
    target.emptyView = null;
    target.progressView = null;

    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    rejectButtonView.setOnClickListener(null);
    rejectButtonView = null;
  }
}

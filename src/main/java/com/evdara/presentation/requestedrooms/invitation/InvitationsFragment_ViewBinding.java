/*
 * Binds the invitations fragment's swipe view and its content, empty and progress views, and wires
 * the accept and reject buttons to the fragment's click methods. Every lookup is required, and the
 * swipe view is also type-checked, so a missing id fails at bind time. unbind nulls the fields,
 * detaches both click listeners and throws on a second call.
 */
package com.evdara.presentation.requestedrooms.invitation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import es.inmovens.badi.R;

public class InvitationsFragment_ViewBinding implements Unbinder {
  private InvitationsFragment target;

  /**
   * Kept so unbind can clear its listener, which would otherwise keep referring to the fragment.
   */
  private View acceptButtonView;

  private View rejectButtonView;

  /**
   * target is final so the anonymous click listeners can call into it.
   */
  public InvitationsFragment_ViewBinding(final InvitationsFragment target, View source) {
    this.target = target;

    View view;
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_invitations_view, "field 'swipeView'", SwipeFlingAdapterView.class);
    target.contentView = Utils.findRequiredView(source, R.id.content_invitations, "field 'contentView'");
    target.emptyView = Utils.findRequiredView(source, R.id.view_invitations_empty, "field 'emptyView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    view = Utils.findRequiredView(source, R.id.accept_button, "method 'onAcceptClick'");
    acceptButtonView = view;
    // The debouncing listener drops closely spaced repeat clicks, so one quick double tap does not
    // fire two accepts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject_button, "method 'onRejectClick'");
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
    InvitationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeView = null;
    target.contentView = null;
    target.emptyView = null;
    target.progressView = null;

    // Listeners are removed so the buttons stop holding the fragment after unbind.
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    rejectButtonView.setOnClickListener(null);
    rejectButtonView = null;
  }
}

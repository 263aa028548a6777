/*
 * Connects RequestSentListFragment's three view fields to the views with matching ids in the
 * inflated layout, failing at bind time if one is missing or has the wrong type. unbind sets them
 * back to null, which is what the fragment's null checks on requestsRecyclerView detect.
 */
package com.evdara.presentation.requestedrooms.requestsent;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class RequestSentListFragment_ViewBinding implements Unbinder {
  private RequestSentListFragment target;

  public RequestSentListFragment_ViewBinding(RequestSentListFragment target, View source) {
    this.target = target;

    target.requestsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_request_sent_list, "field 'requestsRecyclerView'", RecyclerView.class);
    target.requestsListEmptyView = Utils.findRequiredView(source, R.id.view_request_sent_list_empty, "field 'requestsListEmptyView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
  }

  @Override
  public void unbind() {
    RequestSentListFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestsRecyclerView = null;
    target.requestsListEmptyView = null;
    target.progressView = null;
  }
}

/*
 * Static setters that write a presenter and two dialogs straight into SearchResultsActivity
 * fields. setAdapter stores the presenter and setSnackbar stores the AlertNameDialog as
 * saveSearchDialog.
 */
package com.evdara.presentation.search;

import com.evdara.common.utils.AlertNameDialog;
import com.evdara.common.utils.CustomDialog;

public final class SearchResultsActivityBinder {
  public static void setAdapter(SearchResultsActivity instance, SearchResultsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setProgressDialog(SearchResultsActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void setSnackbar(SearchResultsActivity instance, AlertNameDialog saveSearchDialog) {
    instance.saveSearchDialog = saveSearchDialog;
  }
}

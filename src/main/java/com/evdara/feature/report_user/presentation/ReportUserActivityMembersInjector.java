/*
 * Stores the given ReportUserPresenter into the activity's presenter field with a direct write.
 */
package com.evdara.feature.report_user.presentation;

public final class ReportUserActivityMembersInjector {
  public static void injectPresenter(ReportUserActivity instance, ReportUserPresenter presenter) {
    instance.presenter = presenter;
  }
}

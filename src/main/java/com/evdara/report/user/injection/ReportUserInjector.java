package com.evdara.report.user.injection;

import com.evdara.feature.report_user.presentation.ReportUserActivity;

/**
 * What ReportUserComponent.Builder.build() hands the report-user screen: it fills the screen's
 * members.
 */
public interface ReportUserInjector extends ReportUserSubcomponent {

    void inject(ReportUserActivity activity);
}

package com.evdara.feature.report_user.presentation;

import com.evdara.presentation.base.PresenterLifecycle;

/**
 * setUserId runs before a reason is picked: each reason is built for the user id it is given.
 */
public interface ReportUserPresenter extends PresenterLifecycle<ReportUserView> {

    void setUserId(int userId);

    void selectBadBehaviour();

    void selectExplicitContent();

    void selectScam();

    void reportUser();
}

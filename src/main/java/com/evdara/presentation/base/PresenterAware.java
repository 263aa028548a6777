/*
 * Callback through which a view receives an ErrorMvp presenter.
 */
package com.evdara.presentation.base;

import com.evdara.presentation.ErrorMvp;

public interface PresenterAware {
    void attachPresenter(ErrorMvp presenter);
}

/*
 * Public static entry point that builds a ChangePasswordPresenter from a query and an error
 * handler. Code outside this package cannot call the presenter's package-private constructor, but
 * it can call this.
 */
package com.evdara.presentation.settings.changepassword;

import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.query.ThreeStringQuery;


public final class ChangePasswordPresenterFactory {
  public static ChangePasswordPresenter create(ThreeStringQuery repository,
      ErrorHandler errorMapper) {
    return new ChangePasswordPresenter(repository, errorMapper);
  }
}

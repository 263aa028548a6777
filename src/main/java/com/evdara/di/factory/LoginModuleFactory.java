/*
 * Holds package-private builder methods for the login flow. They build a DataWrapper around a
 * FeedRepository and account, sign-in and sign-up tasks from a UserRepository, that DataWrapper
 * and the EventStreamProvider and EventStreamSource pair. They also build the LogInPresenterImpl
 * that combines several of those objects. The class has no fields, so each method returns a new
 * object, and callers must build the DataWrapper and tasks first to pass them on.
 */
package com.evdara.di.factory;

import com.evdara.error.ErrorHandler;
import com.evdara.common.utils.VersionComparator;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.billing.FeedRepository;
import com.evdara.billing.UserRepository;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.mapper.DataWrapper;
import com.evdara.domain.onboarding.GetOnBoardingTipValueUseCase;
import com.evdara.domain.usecase.account.AccountCheckTask;
import com.evdara.domain.usecase.account.AccountUpdateTask;
import com.evdara.domain.usecase.account.EmailChangeTask;
import com.evdara.domain.usecase.account.LogoutTask;
import com.evdara.domain.usecase.account.UserSignInUseCase;
import com.evdara.domain.usecase.account.UserSignUpUseCase;
import com.evdara.presentation.login.LogInPresenter;
import com.evdara.presentation.login.LogInPresenterImpl;

public class LoginModuleFactory {
  /**
   * Called by LogoutTaskFactory. Like EmailChangeTask, LogoutTask takes the UserRepository and
   * the stream pair without a DataWrapper.
   */
  LogoutTask
  newLoginState(UserRepository state, EventStreamProvider price, EventStreamSource date) {
    return new LogoutTask(state, price, date);
  }

  /**
   * Wraps the FeedRepository. The result is the DataWrapper argument that AccountCheckTask,
   * UserSignInUseCase, UserSignUpUseCase and AccountUpdateTask take.
   */
  DataWrapper newLoginRepository(FeedRepository local) {
    return new DataWrapper(local);
  }

  /**
   * Returned as the LogInPresenter interface. The presenter takes a LogoutTask, AccountCheckTask,
   * AccountUpdateTask and UserSignInUseCase, so those must exist before this call;
   * UserSignUpUseCase and EmailChangeTask are not among its arguments.
   */
  LogInPresenter newLoginPresenter(LogoutTask task,
                                   AccountCheckTask account, AccountUpdateTask update, UserSignInUseCase session,
                                   VersionComparator utils, ErrorHandler errorHandler, GetOnBoardingTipValueUseCase onBoardingTipUseCase, FeatureFlagManager featureFlagManager) {
    return new LogInPresenterImpl(task, account, update, session, utils, errorHandler, onBoardingTipUseCase, featureFlagManager);
  }

  /**
   * Parameter names differ between the builders, but each builder passes its arguments to the
   * constructor in the order received: repository, wrapper, stream provider, stream source.
   */
  AccountCheckTask newLoginAction(UserRepository router,
                                  DataWrapper repository, EventStreamProvider session, EventStreamSource provider) {
    return new AccountCheckTask(router, repository, session, provider);
  }

  UserSignInUseCase newLoginValidator(UserRepository state,
                                      DataWrapper repository, EventStreamProvider account, EventStreamSource session) {
    return new UserSignInUseCase(state, repository, account, session);
  }

  UserSignUpUseCase newLoginMapper(UserRepository repository,
                                   DataWrapper remote, EventStreamProvider validator, EventStreamSource mapper) {
    return new UserSignUpUseCase(repository, remote, validator, mapper);
  }

  AccountUpdateTask newLoginRouter(UserRepository account,
                                   DataWrapper state, EventStreamProvider interactor, EventStreamSource validator) {
    return new AccountUpdateTask(account, state, interactor, validator);
  }

  EmailChangeTask newLoginSession(UserRepository state,
                                  EventStreamProvider mapper, EventStreamSource provider) {
    return new EmailChangeTask(state, mapper, provider);
  }
}

/*
 * Builds payout use cases and binds the two payout presenters to their interfaces. Each create
 * method constructs a new object from a repository and the EventStreamProvider and
 * EventStreamSource pair, passing them in the order received.
 */
package com.evdara.di.factory;

import com.evdara.billing.UserRepository;
import com.evdara.data.repository.ConfirmationService;
import com.evdara.data.usecase.payouts.SavePayoutUseCase;
import com.evdara.data.usecase.payouts.UpdatePayoutUseCase;
import com.evdara.domain.usecase.account.UserInfoTask;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.presentation.settings.payouts.PayoutMethodPresenter;
import com.evdara.presentation.settings.payouts.PayoutMethodPresenterImpl;
import com.evdara.presentation.settings.payouts.PayoutPersonalInformationPresenter;
import com.evdara.presentation.settings.payouts.PayoutPersonalInformationPresenterImpl;

public class PayoutsModule {
  SavePayoutUseCase createPayoutsAdapter(ConfirmationService repository, EventStreamProvider provider,
      EventStreamSource source) {
    return new SavePayoutUseCase(repository, provider, source);
  }

  /**
   * Unlike the other two use cases here, this one reads from UserRepository rather than
   * ConfirmationService.
   */
  UserInfoTask createPayoutsLoader(UserRepository repository, EventStreamProvider provider,
      EventStreamSource source) {
    return new UserInfoTask(repository, provider, source);
  }

  UpdatePayoutUseCase createPayoutsDetails(ConfirmationService repository, EventStreamProvider provider,
      EventStreamSource source) {
    return new UpdatePayoutUseCase(repository, provider, source);
  }

  /**
   * Returns the same object it is given, so a request for the interface yields the implementation
   * instance itself, not a wrapper.
   */
  PayoutMethodPresenter bindPayoutsView(PayoutMethodPresenterImpl presenter) {
    return presenter;
  }

  PayoutPersonalInformationPresenter bindPayoutsRouter(PayoutPersonalInformationPresenterImpl presenter) {
    return presenter;
  }
}

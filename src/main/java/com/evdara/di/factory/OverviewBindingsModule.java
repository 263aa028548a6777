/*
 * Maps each of four overview presenter implementations to the contract type it is exposed as.
 * Every method returns its argument unchanged, so the only effect is the wider static type.
 */
package com.evdara.di.factory;

import com.evdara.presentation.overview.ListerScorePresenter;
import com.evdara.presentation.overview.OverviewPresenter;
import com.evdara.presentation.overview.ListerScorePresenterContract;
import com.evdara.presentation.overview.OverviewProgressPresenter;
import com.evdara.presentation.overview.OverviewProgressScreen;
import com.evdara.presentation.overview.OverviewRoomsPresenter;
import com.evdara.presentation.overview.OverviewRoomsPresenterContract;
import com.evdara.presentation.overview.OverviewSummaryPresenter;

public class OverviewBindingsModule {
  /**
   * Compiles only while ListerScorePresenter implements ListerScorePresenterContract; the same
   * holds for each method below with its own pair of types.
   */
  ListerScorePresenterContract bindOverviewTab(ListerScorePresenter presenter) {
    return presenter;
  }

  OverviewPresenter bindOverviewHeader(OverviewSummaryPresenter presenter) {
    return presenter;
  }

  OverviewProgressScreen bindOverviewFooter(OverviewProgressPresenter presenter) {
    return presenter;
  }

  OverviewRoomsPresenterContract bindOverviewCard(OverviewRoomsPresenter presenter) {
    return presenter;
  }
}

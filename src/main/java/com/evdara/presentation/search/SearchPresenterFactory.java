package com.evdara.presentation.search;

import com.evdara.common.utils.DateFormatter;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;

import javax.inject.Provider;

public final class SearchPresenterFactory {
  /**
   * Returns a new presenter on every call, wired to the given collaborators.
   */
  public static SearchPresenter4 createPresenter(SearchStateHolder stateHolder, DateFormatter formatter, DeleteSearchHeaderUseCase searchRepository) {
    return new SearchPresenter4(stateHolder, formatter, searchRepository);
  }
}

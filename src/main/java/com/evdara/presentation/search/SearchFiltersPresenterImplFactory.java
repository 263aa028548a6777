/*
 * Static factory that builds a SearchFiltersPresenterImpl from its three dependencies. It passes
 * them to the constructor in the same order and creates a new instance on every call.
 */
package com.evdara.presentation.search;

import com.evdara.common.utils.DateFormatter;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;

import javax.inject.Provider;

public final class SearchFiltersPresenterImplFactory {
  public static SearchFiltersPresenterImpl createPresenter(SearchStateHolder stateHolder, DateFormatter formatter, DeleteSearchHeaderUseCase searchRepository) {
    return new SearchFiltersPresenterImpl(stateHolder, formatter, searchRepository);
  }
}

package com.evdara.di.factory;

import android.view.View;

import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryPresenter;
import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryPresenterImpl;
import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryView;

/**
 * Module of MoveDatesSummaryComponent: holds the view it was built for and binds the presenter
 * implementation to its interface.
 */
public class MoveDatesSummaryModule {

    private final MoveDatesSummaryView view;

    public MoveDatesSummaryModule(MoveDatesSummaryView view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public MoveDatesSummaryPresenter provideMoveDatesSummaryPresenter(MoveDatesSummaryPresenterImpl presenter) {
        return presenter;
    }
}

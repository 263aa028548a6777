/*
 * Declares one method that takes a MoveDatesSummaryView for injection.
 */
package com.evdara.di.component;

import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryView;

public interface MoveDatesSummaryInjector {

    void inject(MoveDatesSummaryView moveDatesSummaryView);

}

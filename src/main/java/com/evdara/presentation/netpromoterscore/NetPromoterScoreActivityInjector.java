/*
 * Hands a questionnaire presenter to a NetPromoterScoreActivity by writing it straight into the
 * activity's presenter field.
 */
package com.evdara.presentation.netpromoterscore;

public final class NetPromoterScoreActivityInjector {

    public static void injectQuestionnaire(NetPromoterScoreActivity instance, NetPromoterScorePresenter questionnairePresenter) {
        instance.presenter = questionnairePresenter;
    }

}

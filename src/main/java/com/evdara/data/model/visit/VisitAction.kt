/*
 * A closed set of twenty-three stateless visit actions, each a singleton with no data, used as the
 * action of both Visit and VisitFeedback.
 */
package com.evdara.data.model.visit

import java.io.Serializable

/**
 * Neither this class nor its objects override equals, so equality inside Visit and VisitFeedback
 * is by instance; a when on VisitAction needs all 23 branches or an else to be exhaustive.
 */
sealed class VisitAction : Serializable {
    object VisitActionFirst : VisitAction()
    object VisitActionSecond : VisitAction()
    object VisitActionThird : VisitAction()
    object VisitActionFourth : VisitAction()
    object VisitActionFifth : VisitAction()
    object VisitActionSixth : VisitAction()
    object VisitActionSeventh : VisitAction()
    object VisitActionEighth : VisitAction()
    object VisitActionNinth : VisitAction()
    object VisitActionTenth : VisitAction()
    object VisitActionEleventh : VisitAction()
    object VisitActionTwelfth : VisitAction()
    object VisitActionThirteenth : VisitAction()
    object VisitActionFourteenth : VisitAction()
    object VisitActionFifteenth : VisitAction()
    object VisitActionSixteenth : VisitAction()
    object VisitActionSeventeenth : VisitAction()
    object VisitActionEighteenth : VisitAction()
    object VisitActionNineteenth : VisitAction()
    object VisitActionTwentieth : VisitAction()
    object VisitActionTwentyFirst : VisitAction()
    object VisitActionTwentySecond : VisitAction()
    object VisitActionTwentyThird : VisitAction()

}

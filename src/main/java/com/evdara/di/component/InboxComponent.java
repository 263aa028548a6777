/*
 * Declares injection overloads for the connection request, connection detail and conversation
 * activities, the inbox fragment, the room filter, and three visit screens, and extends
 * ComponentBase. Java picks the overload from the argument's static type, so each of these screens
 * needs its own method.
 */
package com.evdara.di.component;

import com.evdara.presentation.inbox.ConnectionDetailActivity;
import com.evdara.presentation.inbox.ConnectionRequestActivity;
import com.evdara.presentation.inbox.ConversationActivity;
import com.evdara.presentation.inbox.InboxFragment;
import com.evdara.presentation.inbox.filter.FilterByRoomActivity;
import com.evdara.presentation.visit.FinishDecisionVisitActivity;
import com.evdara.presentation.visit.ResponseVisitProposalActivity;
import com.evdara.presentation.visit.VisitFeedbackActivity;

public interface InboxComponent extends ComponentBase {

    /**
     * A screen added to this group must be given its own overload, or no method will accept it.
     */
    void inject(ConnectionRequestActivity connectionRequestActivity);

    void inject(VisitFeedbackActivity visitFeedbackActivity);

    void inject(ConversationActivity conversationActivity);

    void inject(ConnectionDetailActivity connectionDetailActivity);

    void inject(InboxFragment instance);

    void inject(FinishDecisionVisitActivity finishDecisionVisitActivity);

    void inject(FilterByRoomActivity roomFilterActivity);

    void inject(ResponseVisitProposalActivity browseItemSelectedActivity);
}

/*
 * Shows pending invitations as a swipeable card stack: a right exit accepts through the presenter
 * and a left exit rejects, and the accept and reject buttons fake those exits on the top card. The
 * presenter is injected in onCreate, attached in onCreateView and detached only in onDestroy. Each
 * resume asks it to reload invitations, which come back through showInvitations and
 * updateInvitationCount. Every accept or reject lowers the local count, pushes it to the parent's
 * tab badge and reloads once the stack is empty. An accepted invitation opens a dialog leading to
 * chat, and a one-time tutorial appears once the tab is visible with a positive count.
 */
package com.evdara.presentation.requestedrooms.invitation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.common.utils.DialogUtils;
import com.evdara.data.model.chat.AcceptedInvitation;
import com.evdara.data.model.invitation.Invitation;
import com.evdara.data.model.room.RoomDetailArgs;
import com.evdara.data.repository.preferences.PreferencesRepository;
import com.evdara.presentation.base.BaseFragment;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.requestedrooms.RequestedRoomsFragment;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import com.evdara.common.utils.Logger;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InvitationsFragment extends BaseFragment implements InvitationsContract.InvitationsView {

    @BindView(R.id.swipe_invitations_view) SwipeFlingAdapterView swipeView;
    @BindView(R.id.content_invitations) View contentView;
    @BindView(R.id.view_invitations_empty) View emptyView;
    @BindView(R.id.view_progress) View progressView;

    @Inject InvitationsPresenter presenter;
    private InvitationsAdapter adapter;
    private Unbinder unbinder;

    /**
     * Latest count from the presenter, lowered locally on each accept or reject; it drives the tab
     * badge and the tutorial check. It is a boxed Integer, so the decrement unboxes it and a null
     * count would throw.
     */
    private Integer invitationCount = 0;


    @Inject PreferencesRepository userPreferences;

    /**
     * Taken from getParentFragment in initialize. The cast requires this fragment to sit inside
     * RequestedRoomsFragment, or it throws ClassCastException.
     */
    private RequestedRoomsFragment requestedRoomsFragment;

    /**
     * Set when the fragment becomes visible before it is resumed, so the tutorial check waits for
     * the next count update.
     */
    private boolean loadOnResume = false;

    public static InvitationsFragment newInstance() {
        return new InvitationsFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps the presenter, count and flags across configuration changes.
        // The injection on the next line requires a MainActivity host.
        setRetainInstance(true);
        ((MainActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_invitations, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);

        initialize();

        return fragmentView;
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible and resumed means the tutorial is checked now; visible but not resumed defers it
        // to updateInvitationCount through loadOnResume. Becoming hidden changes nothing.
        if(isVisibleToUser && isResumed()) {
            maybeShowTutorial();
        } else if (isVisibleToUser && !isResumed()) {
            loadOnResume = true;
        }
    }

    private void initialize(){
        setupSwipeView();

        // The swipe view and adapter are set up first, so they exist before the presenter can
        // reach any view method. attachView runs on every view recreation, while detachView runs
        // only in onDestroy.
        presenter.attachView(this);

        requestedRoomsFragment = (RequestedRoomsFragment) getParentFragment();
    }

    @Override public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override public void onResume() {
        super.onResume();
        // Reloads on every resume, whether or not the tab is visible, unlike the parent, which
        // gates its resume work on the visible hint.
        presenter.loadInvitations(1);
    }

    @OnClick(R.id.accept_button) public void onAcceptClick() {
        // Fakes a right fling on the top card, so the button takes the same accept path as a
        // swipe.
        swipeView.getTopCardListener().selectRight();
    }

    @OnClick(R.id.reject_button) public void onRejectClick() {
        swipeView.getTopCardListener().selectLeft();
    }

    private void setupSwipeView() {
        adapter = new InvitationsAdapter(getViewContext(), new ArrayList<>());
        swipeView.setAdapter(adapter);
        swipeView.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                if (!adapter.isEmpty()) {
                    adapter.removeItem(0);
                    adapter.notifyDataSetChanged();
                } else {
                    showEmptyState();
                }
            }

            @Override
            public void onLeftCardExit(Object o) {
                // A left exit rejects by the card's invitation id, and a right exit accepts by it.
                presenter.rejectInvitation(((Invitation) o).getId());
            }

            @Override
            public void onRightCardExit(Object o) {
                presenter.acceptInvitation(((Invitation) o).getId());
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                Logger.debug("onAdapterAboutToEmpty (items in Adapter): " + itemsInAdapter);
            }

            @Override
            public void onScroll(float progress) {
                // Negative progress fades in the right indicator and positive progress fades in
                // the left one. For example, -0.4 gives the right indicator alpha 0.4 and the left
                // one 0.
                View selectedView = swipeView.getSelectedView();
                selectedView.findViewById(R.id.image_swipe_right_indicator).setAlpha(progress < 0 ? -progress : 0f);
                selectedView.findViewById(R.id.image_swipe_left_indicator).setAlpha(progress > 0 ? progress : 0f);
            }
        });
        // A tap opens room detail with the room's fields, new lists copied from its photos and
        // prices, and the invitation id.
        swipeView.setOnItemClickListener((itemPosition, dataObject) -> {
            Invitation invitation = (Invitation) dataObject;
            RoomDetailArgs args = RoomDetailArgs.create(
                    invitation.getRoom().getId(),
                    invitation.getRoom().getStatus(),
                    invitation.getRoom().getTitle(),
                    invitation.getRoom().getLatitude(),
                    invitation.getRoom().getLongitude(),
                    new ArrayList<>(invitation.getRoom().getPhotos()),
                    new ArrayList<>(invitation.getRoom().getPrices()));
            Navigator.openRoomDetail(getActivity(), args, invitation.getId());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 with RESULT_OK and a non-null accepted-invitation extra shows the
        // dialog; data is read without a null check once the code and result match.
        // RequestedRoomsFragment forwards its results here too.
        if (requestCode == 11
                && resultCode == Activity.RESULT_OK
                && data.getParcelableExtra("RoomDetailActivity.EXTRA_ACCEPT_INVITATIONS_CHAT") != null) {
            handleAcceptedInvitation((AcceptedInvitation) data.getParcelableExtra("RoomDetailActivity.EXTRA_ACCEPT_INVITATIONS_CHAT"));
        }
    }

    private void handleAcceptedInvitation(final AcceptedInvitation acceptedInvitation) {
        String inviterImage = null, currentUserImage = null, otherUserImage = null;

        // Participant images
        if (acceptedInvitation.getParticipants().size() == 2) {
            inviterImage = acceptedInvitation.getParticipants().get(0).getPhotos().isEmpty()
                    ? null : acceptedInvitation.getParticipants().get(0).getPhotos().get(0).getUrl();
            otherUserImage = acceptedInvitation.getParticipants().get(1).getPhotos().isEmpty()
                    ? null : acceptedInvitation.getParticipants().get(1).getPhotos().get(0).getUrl();
        }

        // Current user image
        if (acceptedInvitation.getCurrentUser() != null && !acceptedInvitation.getCurrentUser().getPhotos().isEmpty()) {
            currentUserImage = acceptedInvitation.getCurrentUser().getPhotos().get(0).getUrl();
        }

        // Passes up to three null image URLs. The confirm callback casts its activity to
        // MainActivity, switches it to chat and then opens the chat for this invitation id.
        DialogUtils.showInvitationAcceptedDialog(
                getActivity(),
                currentUserImage,
                otherUserImage,
                inviterImage,
                activity -> {
                    ((MainActivity) activity).onNavigateToChat();
                    Navigator.openChat(activity, acceptedInvitation.getId());
                });
    }

    private void maybeShowTutorial(){
        // Shown only if not yet shown and the count is above 0. The flag is saved right after
        // showing, so the tutorial appears once per preferences store.
        if(!userPreferences.isInvitationsTutorialShown() && invitationCount > 0){
            DialogUtils.showInvitationsTutorial(getActivity());
            userPreferences.setInvitationsTutorialShown(true);
        }
    }
    // Contract methods

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showInvitations(List<Invitation> invitations) {
        // Drops the existing card views before the new list is set, and sizes the minimum stack to
        // the list length.
        swipeView.removeAllViewsInLayout();
        swipeView.setMinStackInAdapter(invitations.size());
        adapter.setItems(invitations);
    }

    @Override
    public void updateInvitationCount(Integer count) {
        invitationCount = count;
        // Tab 1 is the only tab updateTabBadge relabels.
        requestedRoomsFragment.updateTabBadge(1, invitationCount);

        // Consumes the flag set by setUserVisibleHint, so a deferred tutorial check runs once a
        // count is known.
        if (loadOnResume) {
            loadOnResume = false;
            maybeShowTutorial();
        }
    }

    @Override
    public void showEmptyState() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    private void decrementCount() {
        // For example, a count of 3 becomes 2 and the badge shows 2; at 0 the plain label returns.
        // A reload is requested only when no cards remain.
        invitationCount--;
        requestedRoomsFragment.updateTabBadge(1, invitationCount);
        if (adapter.isEmpty()) {
            presenter.loadInvitations(1);
        }
    }

    @Override
    public void onInvitationAccepted(AcceptedInvitation invitation) {
        Logger.info("Invitation accepted");
        decrementCount();
        handleAcceptedInvitation(invitation);
    }

    @Override
    public void onInvitationRejected() {
        Logger.info( "Invitation rejected");
        decrementCount();
    }

    @Override
    public void showLoading() {
        // Hides both the content and the empty view, so only the progress view shows.
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Always restores the content view; the empty view appears only through a later
        // showEmptyState.
        progressView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoopStart() {
    }

    @Override
    public void onNoopStop() {
    }

    @Override
    public void showError(String errorMessage) {
        // Built on the view context and shown at once, with the presenter's message under a fixed
        // warning title.
        DialogUtils.buildDialog(
                getViewContext(),
                getString(R.string.error_warning),
                errorMessage)
                .show();
    }
}

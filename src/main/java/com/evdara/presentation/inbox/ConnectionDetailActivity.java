/*
 * Shows one connection: the other user, the room card, and the room's availability date, capacity
 * and price. The Connection goes into the intent as a Serializable and comes back out with
 * getSerializableExtra. onCreate wires the clicks and attaches this activity to the presenter
 * before handing over the connection, because the presenter renders straight away. onDestroy
 * detaches before tearing down. Clicks on the user or room go to the presenter, which ignores them
 * for seen connections.
 */
package com.evdara.presentation.inbox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evdara.binding.ActivityConnectionDetailBinding;
import com.evdara.common.utils.userview.UserItem;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.InboxComponent;
import com.evdara.di.component.InboxVisitComponent;
import com.evdara.di.factory.PresentationModule;
import com.evdara.model.Connection;
import com.evdara.presentation.base.CoreActivity;
import com.evdara.presentation.room.RoomMvp;

/**
 * Detail of one connection (the other user and the room), opened from a notification that travels
 * in EXTRA_CONNECTION. The presenter renders it through the ConnectionDetailView callbacks.
 */
public class ConnectionDetailActivity extends CoreActivity
        implements ComponentProvider<InboxComponent>, ConnectionDetailView {

    /**
     * Prefixed with the class's simple name so it cannot clash with other extras, and shared by
     * createIntent and onCreate.
     */
    private static final String EXTRA_CONNECTION =
            ConnectionDetailActivity.class.getSimpleName() + ".EXTRA_CONNECTION";

    // Assigned by ConnectionDetailInjector, so it stays package-visible.
    ConnectionDetailPresenter presenter;

    private ActivityConnectionDetailBinding binding;

    /**
     * onCreate reads this extra back with getSerializableExtra and casts it to Connection, so it
     * is stored as a Serializable.
     */
    public static Intent createIntent(Context context, Connection notification) {
        Intent intent = new Intent(context, ConnectionDetailActivity.class);
        intent.putExtra(EXTRA_CONNECTION, notification);
        return intent;
    }

    @Override
    protected ViewBinding getDefaultBinding() {
        // binding is assigned only here, and onCreate uses it only after super.onCreate has
        // returned, so this must have run by then.
        binding = ActivityConnectionDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected ComponentBase provideComponent() {
        // component() casts this to InboxComponent, so the built component must also be one or the
        // cast throws ClassCastException.
        return InboxVisitComponent.builder()
                .appComponent(getDiComponent())
                .appModule(createDelegate())
                .presentationModule(new PresentationModule())
                .build();
    }

    @Override
    protected void injectComponent() {
        component().inject(this);
    }

    @Override
    public InboxComponent component() {
        return (InboxComponent) getComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.user.setOnClickListener(v -> presenter.onUserClicked());
        binding.viewRoom.setOnClickListener(v -> presenter.onChatClicked());
        // Must come before loadConnection, since the presenter skips every view call while no view
        // is attached.
        presenter.attachView(this);
        presenter.loadConnection((Connection) getIntent().getSerializableExtra(EXTRA_CONNECTION));
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so the presenter stops calling into views that are
        // being torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showCapacity(int captacity) {
        // Written as decimal text, e.g. 3 becomes "3".
        binding.roomAvailability.textCapacity.setText(String.valueOf(captacity));
    }

    @Override
    public void showNotBookable() {
        binding.roomAvailability.textBookable.setVisibility(View.GONE);
    }

    @Override
    public void showBookable() {
        binding.roomAvailability.textBookable.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUser(UserItem user) {
        binding.user.setUser(user);
    }

    @Override
    public void showAvailableFrom(String availableFromFormatted) {
        binding.roomAvailability.textAvailableFrom.setText(availableFromFormatted);
    }

    @Override
    public void showRoom(RoomMvp room) {
        binding.viewRoom.setRoom(room);
    }

    @Override
    public void showPrice(String pricing) {
        binding.roomPrice.textRoomPrice.setText(pricing);
    }
}

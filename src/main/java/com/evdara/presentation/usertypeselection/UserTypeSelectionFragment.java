/*
 * Shows the first page for a new user, with a lister button and a seeker button whose clicks go to
 * the injected UserTypeSelectionFragmentListener. The listener is set in onAttach before super
 * runs. The views are bound in onCreateView and released in onDestroyView.
 */
package com.evdara.presentation.usertypeselection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.di.component.UserTypeSelectionInjector;
import com.evdara.presentation.base.BaseFragment;

import es.inmovens.badi.R;

public class UserTypeSelectionFragment extends BaseFragment {

    /**
     * Must be set before the buttons are bound, since both clicks call it directly.
     */
    UserTypeSelectionFragmentListener presenter;

    private Unbinder unbinder;

    public static UserTypeSelectionFragment newInstance() {
        return new UserTypeSelectionFragment();
    }

    @OnClick(R.id.button_lister)
    public void onListerClick() {
        presenter.onListerClicked();
    }

    @OnClick(R.id.button_seeker)
    public void onSeekerClick() {
        presenter.onSeekerClicked();
    }

    @Override
    public void onAttach(Context context) {
        getComponent(UserTypeSelectionInjector.class).injectUserTypeFragment(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_type_selection, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Unbinding removes the button listeners, so no click reaches the listener once the view
        // is gone.
        unbinder.unbind();
        super.onDestroyView();
    }
}

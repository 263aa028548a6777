/*
 * Shows the first page of the lister flow for existing users. Its continue button forwards to the
 * injected presenter, which moves the pager to the lister type page. The presenter is injected in
 * onAttach before super runs, and the binding made in onCreateView is released in onDestroyView.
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

public class WelcomeListerTypeSelectionFragment extends BaseFragment {

    /**
     * Set by injection in onAttach, before the button can be clicked.
     */
    WelcomeListerTypeSelectionPresenter presenter;

    private Unbinder unbinder;

    public static WelcomeListerTypeSelectionFragment newInstance() {
        return new WelcomeListerTypeSelectionFragment();
    }

    @OnClick(R.id.button_continue)
    public void onContinueClick() {
        presenter.onContinueClicked();
    }

    @Override
    public void onAttach(Context context) {
        getComponent(UserTypeSelectionInjector.class).injectWelcomeListerFragment(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_welcome_lister_type_selection, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}

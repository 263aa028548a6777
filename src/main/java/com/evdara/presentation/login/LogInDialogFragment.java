/*
 * Bottom sheet with Google and email sign-in buttons that reports the user's choice to its host.
 * onAttach takes the parent fragment as the listener when there is one, and otherwise the
 * activity. Each click calls the matching listener method and then dismisses the sheet. Views are
 * bound in onViewCreated and unbound in onDestroyView.
 */
package com.evdara.presentation.login;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import es.inmovens.badi.R;

public class LogInDialogFragment extends BottomSheetDialogFragment {

    private LoginChoiceListener listener;

    private Unbinder unbinder;

    public static LogInDialogFragment newInstance() {
        return new LogInDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_log_in_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Fragment parentFragment = getParentFragment();

        if (parentFragment != null) {
            // The cast throws ClassCastException if the host does not implement
            // LoginChoiceListener, so any parent fragment or activity that shows this sheet must
            // implement it.
            this.listener = (LoginChoiceListener) parentFragment;
        } else {
            this.listener = (LoginChoiceListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared on detach, so a click that arrives later skips the callback; the click handlers
        // check for null for this reason.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.button_bottom_sheet_google)
    public void onGoogleClick() {
        if (listener != null) {
            listener.onGoogleClicked();
        }
        // The sheet is dismissed even when no listener was attached.
        dismiss();
    }

    @OnClick(R.id.button_bottom_sheet_email)
    public void onEmailClick() {
        if (listener != null) {
            listener.onEmailClicked();
        }
        dismiss();
    }

    // Communication

    interface LoginChoiceListener {
        void onGoogleClicked();

        void onEmailClicked();
    }
}

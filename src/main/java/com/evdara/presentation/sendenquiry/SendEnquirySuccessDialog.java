/*
 * A full-screen dialog fragment that inflates the view_enquiry_sent layout, with a toolbar and a
 * continue-searching button. Callers open it through showEnquirySent, which stores a
 * DismissListener and then shows the fragment. The back key, the toolbar navigation icon and the
 * continue button all go through closeDialog. closeDialog dismisses the fragment and then notifies
 * the listener, if one was set.
 */
package com.evdara.presentation.sendenquiry;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import es.inmovens.badi.R;

public class SendEnquirySuccessDialog extends DialogFragment {

    interface DismissListener {
        void onDismissed();
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set only by showEnquirySent. If the fragment is shown any other way it stays null and
     * closing notifies nobody. It is a plain field, so it is not restored if the fragment is
     * recreated.
     */
    private DismissListener dismissListener;

    private Unbinder unbinder;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogWithStatusBar);
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The back key is routed through closeDialog so the listener is notified, rather than the
        // dialog being cancelled silently.
        return new Dialog(getActivity(), getTheme()) {
            @Override public void onBackPressed() {
                closeDialog();
            }
        };
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.view_enquiry_sent, container, false);
        // The toolbar field is filled by this bind, so binding must come before the next line uses
        // it. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setNavigationOnClickListener(v -> onToolbarNavigationClick(v));
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so the fragment holds no references into the destroyed view
        // hierarchy.
        unbinder.unbind();
    }

    @OnClick(R.id.button_continue_searching)
    void onContinueSearchingButtonClick() {
        closeDialog();
    }

    private void onToolbarNavigationClick(View v) {
        closeDialog();
    }

    private void closeDialog() {
        // The dismissal is requested first, so the listener runs after it.
        dismiss();
        notifyDismissed();
    }

    public void showEnquirySent(FragmentManager fragmentManager,
                                DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        show(fragmentManager, getTag());
    }

    private void notifyDismissed() {
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }
}

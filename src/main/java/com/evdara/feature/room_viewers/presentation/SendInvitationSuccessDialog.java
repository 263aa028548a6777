/*
 * Shows the view_enquiry_sent layout as a full-screen dialog. The continue button, toolbar
 * navigation and the back key each dismiss it and then notify the optional DismissListener.
 * ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 */
package com.evdara.feature.room_viewers.presentation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import es.inmovens.badi.R;

public class SendInvitationSuccessDialog extends DialogFragment {

    private DismissListener listener;
    private Unbinder unbinder;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The null check lets the dialog be dismissed when no listener is attached.
     */
    private void notifyListener(){
        if(null != listener){
            listener.onDismiss();
        }
    }

    @OnClick(R.id.button_continue_searching) void onContinueSearchingButtonClick(){
        this.dismiss();
        notifyListener();
    }

    private void onNavigationClick(View v){
        dismissDialog();
    }

    private void dismissDialog(){
        this.dismiss();
        notifyListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the Dialog from getTheme();
        // otherwise the full-screen theme would not apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogWithStatusBar);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An anonymous Dialog subclass built with the theme chosen in onCreate.
        return new Dialog(getActivity(), getTheme()){
            // Back press closes the dialog the same way as the toolbar navigation.
            @Override
            public void onBackPressed() {
                dismissDialog();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_enquiry_sent, container, false);
        unbinder = ButterKnife.bind(this, v);

        // toolbar is only non-null after ButterKnife.bind above, so this listener has to be set
        // after binding.
        toolbar.setNavigationOnClickListener(SendInvitationSuccessDialog.this::onNavigationClick);

        return v;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; calling unbind a second time without a new bind throws in the
        // binding class.
        unbinder.unbind();
    }

    interface DismissListener{
        void onDismiss();
    }
}

/*
 * Shows a support and help screen with the user's id and options for chat, bug reports, account
 * deletion, terms and FAQs. It is built through newInstance with a user id. Chat opens the
 * Intercom messenger directly. Every other option is forwarded to the host's SupportListener, with
 * the two document links taken from string resources.
 */
package com.evdara.presentation.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.presentation.base.BaseFragment;

import es.inmovens.badi.R;

import io.intercom.android.sdk.Intercom;

public class SupportFragment extends BaseFragment {

    @BindView(R.id.text_support_my_id) TextView myIDText;

    private static final String ARG_USER_ID = "ARG_USER_ID";

    /**
     * Null unless the host context implements SupportListener. The click handlers skip the call in
     * that case, but onCreateView calls setToolbarTitle without a check.
     */
    private SupportListener listener;
    private Unbinder unbinder;

    public interface SupportListener {

        void setToolbarTitle(String title);

        void openUrl(String url);

        void reportBug();

        void deleteAccount();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SupportListener) {
            listener = (SupportListener) context;
        }
    }

    public static SupportFragment newInstance(int userId) {
        SupportFragment fragment = new SupportFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across configuration changes, so only the view and its binding are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The id from the arguments fills the support_my_id format string, so the fragment must
        // come from newInstance for getArguments to hold it.
        myIDText.setText(getString(R.string.support_my_id, getArguments().getInt(ARG_USER_ID)));

        listener.setToolbarTitle(getString(R.string.pref_category_support_and_help));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears myIDText and the five click listeners.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.pref_chat_with_us)
    void onClickChatWithUs() {
        // This handler does not use the listener, so it works even when the host lacks
        // SupportListener.
        Intercom.client().displayMessenger();
    }

    @OnClick(R.id.pref_report_bug)
    void onClickReportBug() {
        if (listener != null) {
            listener.reportBug();
        }
    }

    @OnClick(R.id.pref_delete_account)
    void onClickDeleteAccount() {
        if (listener != null) {
            listener.deleteAccount();
        }
    }

    @OnClick(R.id.pref_terms_and_conditions)
    void onClickTermsAndConditions() {
        if (listener != null) {
            listener.openUrl(getString(R.string.url_terms_conditions));
        }
    }

    @OnClick(R.id.pref_faqs)
    void onClickFAQs() {
        if (listener != null) {
            listener.openUrl(getString(R.string.url_faqs));
        }
    }
}

/*
 * Shows a full-screen dialog after an enquiry is sent, with a match-count line and a fast-track
 * section that is either shown or hidden. Callers must set matchCount and fastTrack before the
 * view is created, because onCreateView reads them only once. Neither value is put in the
 * fragment's arguments or saved state, so a recreated dialog starts with 0 and false. The back
 * key, toolbar navigation and the continue button all dismiss and then call notifyDismissed, while
 * learn-more calls notifyLearnMoreDismissed instead.
 */
package com.evdara.presentation.roomdetail;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.evdara.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class SendEnquirySuccessDialog extends DialogFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rl_fast_track_proposal)
    LinearLayout fastTrackProposal;

    @BindView(R.id.tv_attention)
    TextView attentionTextView;

    private Unbinder unbinder;

    private int matchCount;
    private boolean fastTrack;

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public void setFastTrack(boolean fastTrack) {
        this.fastTrack = fastTrack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme passed here is what getTheme returns in onCreateDialog, so the dialog built
        // there is full screen.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An anonymous Dialog subclass is used so that the back key also goes through
        // dismissAndNotify, rather than only closing the window.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                dismissAndNotify();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_send_enquiry_success, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        toolbar.setNavigationOnClickListener(v -> {
            dismissAndNotify();
        });

        if (!fastTrack) {
            fastTrackProposal.setVisibility(View.GONE);
        }
        else {
            fastTrackProposal.setVisibility(View.VISIBLE);
        }

        // Because the count is boxed from an int, it is never null here, so only a count of zero
        // or less hides the text.
        showAttentionText(matchCount, R.plurals.matches, attentionTextView);

        return rootView;
    }

    private void showAttentionText(Integer points, int pluralsId, TextView textView) {
        if ((points != null && points > 0)) {
            // The count selects the plural form and also fills the format argument, so a count of
            // 3 shows the "other" form with 3 in it.
            textView.setText(getResources().getQuantityString(pluralsId, points, points));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // This runs on every start, so the white navigation bar is reapplied whenever the
            // dialog becomes visible again.
            window.setNavigationBarColor(Color.WHITE);
        }
    }

    @OnClick(R.id.btn_continue_searching)
    void onContinueSearchingButtonClick() {
        dismiss();
        notifyDismissed();
    }

    @OnClick(R.id.btn_learn_more)
    void onLearnMoreButtonClick() {
        dismiss();
        notifyLearnMoreDismissed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbind call releases the bound views and the button listeners. A second call throws,
        // so it must run once per onCreateView.
        unbinder.unbind();
    }

    private void notifyDismissed() {
    }

    private void notifyLearnMoreDismissed() {
    }

    private void dismissAndNotify() {
        dismiss();
        notifyDismissed();
    }
}

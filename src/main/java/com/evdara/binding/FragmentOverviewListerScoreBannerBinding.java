/*
 * Binds a banner layout whose root is a CardView to typed references for its content layout, icon,
 * score badge, three text views and a nested progress binding. The root is also exposed a second
 * time as rootCard. Both inflate overloads inflate the layout and pass its root to bind, which
 * checks each required child in order. bind either returns a complete instance or throws naming
 * the first id it could not find.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.listerscorebadgeview.ListerScoreBadgeView;

import es.inmovens.badi.R;

public final class FragmentOverviewListerScoreBannerBinding implements ViewBinding {
    /**
     * The CardView root that getRoot returns; rootCard refers to this same object.
     */
    private final CardView rootView;

    public final RelativeLayout contentLayout;

    public final ImageView imageBannerIcon;

    public final ListerScoreBadgeView listerScoreBadge;

    /**
     * Not looked up by id: bind fills it with the root itself, so rootCard == getRoot() always
     * holds.
     */
    public final CardView rootCard;

    public final TextView textBannerDescription;

    public final TextView textBannerTitle;

    public final TextView textListerScoreTitle;

    /**
     * A nested binding over the progress view rather than the view, built during bind once that
     * view is found.
     */
    public final ProgressViewBinding badiProgress;

    private FragmentOverviewListerScoreBannerBinding(CardView rootView,
            RelativeLayout contentLayout, ImageView imageBannerIcon,
            ListerScoreBadgeView listerScoreBadge, CardView rootCard,
            TextView textBannerDescription, TextView textBannerTitle, TextView textListerScoreTitle,
            ProgressViewBinding badiProgress) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageBannerIcon = imageBannerIcon;
        this.listerScoreBadge = listerScoreBadge;
        this.rootCard = rootCard;
        this.textBannerDescription = textBannerDescription;
        this.textBannerTitle = textBannerTitle;
        this.textListerScoreTitle = textListerScoreTitle;
        this.badiProgress = badiProgress;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static FragmentOverviewListerScoreBannerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout attributes get no
        // container-specific LayoutParams.
        return inflate(inflater, null, false);
    }

    public static FragmentOverviewListerScoreBannerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the LayoutParams here; attaching is a separate step
        // below, and passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_overview_lister_score_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOverviewListerScoreBannerBinding bind(View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        // Lookups stop at the first absent view, so the exception always names a single id even
        // when several are missing.
        missingId: {
            id = R.id.content_layout;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.image_banner_icon;
            ImageView imageBannerIcon = rootView.findViewById(id);
            if (imageBannerIcon == null) {
                break missingId;
            }

            id = R.id.lister_score_badge;
            ListerScoreBadgeView listerScoreBadge = rootView.findViewById(id);
            if (listerScoreBadge == null) {
                break missingId;
            }

            // This cast sits between lookups, so with a non-CardView root, an absent view among
            // the first three is still reported as missing, while otherwise ClassCastException is
            // thrown here before the text views are checked.
            CardView rootCard = (CardView) rootView;

            id = R.id.text_banner_description;
            TextView textBannerDescription = rootView.findViewById(id);
            if (textBannerDescription == null) {
                break missingId;
            }

            id = R.id.text_banner_title;
            TextView textBannerTitle = rootView.findViewById(id);
            if (textBannerTitle == null) {
                break missingId;
            }

            id = R.id.text_lister_score_title;
            TextView textListerScoreTitle = rootView.findViewById(id);
            if (textListerScoreTitle == null) {
                break missingId;
            }

            id = R.id.view_badi_progress;
            View viewBadiProgress = rootView.findViewById(id);
            if (viewBadiProgress == null) {
                break missingId;
            }
            // The progress container is wrapped only after every plain lookup above has passed, so
            // it is the last check before construction.
            ProgressViewBinding binding_badiProgress = ProgressViewBinding.bind(viewBadiProgress);

            // This casts the same root again; it cannot fail, because the cast above already
            // succeeded on the same object.
            return new FragmentOverviewListerScoreBannerBinding((CardView) rootView, contentLayout,
                    imageBannerIcon, listerScoreBadge, rootCard, textBannerDescription,
                    textBannerTitle, textListerScoreTitle, binding_badiProgress);
        }
        // Turns the stored id into its resource name for the message; this call throws if the id
        // cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the delete button, three state sub-layouts, an uploaded card and a streaming view that the
 * view_video_upload layout places into a given parent. inflate attaches the layout into parent and
 * binds parent. bind looks up each id below that parent, wraps the empty and processing
 * sub-layouts with the two binding classes defined alongside it and the uploading sub-layout with
 * ItemCameraCardBinding, and throws a NullPointerException naming the first missing id.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.common.VideoStreamingView;

import es.inmovens.badi.R;

import java.util.Objects;

public final class ViewVideoUploadBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or any view passed to bind, not a view from the inflated
     * layout.
     */
    private final View root;

    public final ImageButton buttonDelete;

    public final ViewVideoUploadEmptyBinding emptyLayout;

    public final ViewVideoUploadProcessingBinding processingLayout;

    public final ItemCameraCardBinding uploadingLayout;

    public final CardView uploadedCard;

    public final VideoStreamingView videoStreamingView;

    private ViewVideoUploadBinding(View root, ImageButton buttonDelete,
            ViewVideoUploadEmptyBinding emptyLayout,
            ViewVideoUploadProcessingBinding processingLayout,
            ItemCameraCardBinding uploadingLayout, CardView uploadedCard,
            VideoStreamingView videoStreamingView) {
        this.root = root;
        this.buttonDelete = buttonDelete;
        this.emptyLayout = emptyLayout;
        this.processingLayout = processingLayout;
        this.uploadingLayout = uploadingLayout;
        this.uploadedCard = uploadedCard;
        this.videoStreamingView = videoStreamingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Inflating with a parent and no attach flag attaches the content at once, so the lookups
        // in bind search the parent's subtree.
        inflater.inflate(R.layout.view_video_upload, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewVideoUploadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each of the six lookups sets id before searching. A break leaves the id of the missing
        // view for the message after the block.
        missingId: {
            id = R.id.btnDelete;
            ImageButton buttonDelete = rootView.findViewById(id);
            if (buttonDelete == null) {
                break missingId;
            }

            id = R.id.layoutVideoUploadEmpty;
            View layoutVideoUploadEmpty = rootView.findViewById(id);
            if (layoutVideoUploadEmpty == null) {
                break missingId;
            }
            // ViewVideoUploadEmptyBinding.bind casts this container to CardView and checks three
            // more ids, so it can throw for views inside it.
            ViewVideoUploadEmptyBinding emptyLayout = ViewVideoUploadEmptyBinding.bind(layoutVideoUploadEmpty);

            id = R.id.layoutVideoUploadProcessing;
            View layoutVideoUploadProcessing = rootView.findViewById(id);
            if (layoutVideoUploadProcessing == null) {
                break missingId;
            }
            // ViewVideoUploadProcessingBinding.bind casts this container to CardView and needs a
            // text_title inside it.
            ViewVideoUploadProcessingBinding processingLayout = ViewVideoUploadProcessingBinding.bind(layoutVideoUploadProcessing);

            id = R.id.layoutVideoUploadUploading;
            View layoutVideoUploadUploading = rootView.findViewById(id);
            if (layoutVideoUploadUploading == null) {
                break missingId;
            }
            ItemCameraCardBinding uploadingLayout = ItemCameraCardBinding.bind(layoutVideoUploadUploading);

            id = R.id.layoutVideoUploaded;
            CardView uploadedCard = rootView.findViewById(id);
            if (uploadedCard == null) {
                break missingId;
            }

            id = R.id.videoStreamingView;
            VideoStreamingView videoStreamingView = rootView.findViewById(id);
            if (videoStreamingView == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View type can serve as the root here.
            return new ViewVideoUploadBinding(rootView, buttonDelete, emptyLayout, processingLayout,
                    uploadingLayout, uploadedCard, videoStreamingView);
        }
        // For example, a missing btnDelete leaves id at R.id.btnDelete, whose resource name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

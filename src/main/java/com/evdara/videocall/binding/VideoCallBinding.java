/*
 * Binds the views of the activity_video_call layout into final typed fields for the video call
 * screen. inflate() and inflateWithParent() inflate the layout and pass its root to bind(), which
 * looks up seventeen child views in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first one it could not find. getRoot() returns that root, which
 * must be a ConstraintLayout.
 */
package com.evdara.videocall.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.video_call.R;

public final class VideoCallBinding implements ViewBinding {
    /**
     * Kept apart from the child fields; getRoot() hands it out as the binding's root.
     */
    private final ConstraintLayout rootView;

    /**
     * buttonBack is the only child bound as an ImageButton; the call, camera, microphone and
     * rotate controls below are bound as FrameLayout.
     */
    public final ImageButton buttonBack;

    /**
     * Each of the four FrameLayout controls (call, camera, microphone, rotate) has a separately
     * bound ImageView field with the same suffix, looked up under an image_button_ ID.
     */
    public final FrameLayout buttonCall;

    public final FrameLayout buttonCamera;

    public final FrameLayout buttonMicrophone;

    public final FrameLayout buttonRotate;

    /**
     * Looked up from button_view_details but typed as TextView, so only TextView and View methods
     * are available on it.
     */
    public final TextView buttonViewDetails;

    public final ImageView imageButtonCall;

    public final ImageView imageButtonCamera;

    public final ImageView imageButtonMicrophone;

    public final ImageView imageButtonRotate;

    public final ImageView imageOtherUser;

    /**
     * A ConstraintLayout nested inside the layout, separate from rootView.
     */
    public final ConstraintLayout layoutCallStatus;

    /**
     * Local and remote video areas are both bound as FrameLayout; the binding only looks them up
     * and puts nothing into them.
     */
    public final FrameLayout layoutVideoLocal;

    public final FrameLayout layoutVideoRemote;

    public final TextView textDuration;

    public final TextView textUserOtherName;

    public final TextView textWaitingOtherUser;

    /**
     * Private; instances come only from bind() after every lookup has succeeded, so none of these
     * fields is null.
     */
    private VideoCallBinding(ConstraintLayout rootView, ImageButton buttonBack, FrameLayout buttonCall, FrameLayout buttonCamera, FrameLayout buttonMicrophone, FrameLayout buttonRotate, TextView buttonViewDetails, ImageView imageButtonCall, ImageView imageButtonCamera, ImageView imageButtonMicrophone, ImageView imageButtonRotate, ImageView imageOtherUser, ConstraintLayout layoutCallStatus, FrameLayout layoutVideoLocal, FrameLayout layoutVideoRemote, TextView textDuration, TextView textUserOtherName, TextView textWaitingOtherUser) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonCall = buttonCall;
        this.buttonCamera = buttonCamera;
        this.buttonMicrophone = buttonMicrophone;
        this.buttonRotate = buttonRotate;
        this.buttonViewDetails = buttonViewDetails;
        this.imageButtonCall = imageButtonCall;
        this.imageButtonCamera = imageButtonCamera;
        this.imageButtonMicrophone = imageButtonMicrophone;
        this.imageButtonRotate = imageButtonRotate;
        this.imageOtherUser = imageOtherUser;
        this.layoutCallStatus = layoutCallStatus;
        this.layoutVideoLocal = layoutVideoLocal;
        this.layoutVideoRemote = layoutVideoRemote;
        this.textDuration = textDuration;
        this.textUserOtherName = textUserOtherName;
        this.textWaitingOtherUser = textWaitingOtherUser;
    }

    // Looks up every child view; the first missing one is reported by its resource name.
    public static VideoCallBinding bind(View rootView) {
        // id always holds the view currently being looked up, so a failed lookup leaves it on that
        // view when control drops out of the nesting; if the first ten lookups succeed and
        // image_button_rotate is missing, id is R.id.image_button_rotate at the throw.
        int id = R.id.button_back;
        ImageButton buttonBack = rootView.<ImageButton>findViewById(R.id.button_back);
        if (buttonBack != null) {
            id = R.id.button_call;
            FrameLayout buttonCall = rootView.<FrameLayout>findViewById(R.id.button_call);
            if (buttonCall != null) {
                id = R.id.button_camera;
                FrameLayout buttonCamera = rootView.<FrameLayout>findViewById(R.id.button_camera);
                if (buttonCamera != null) {
                    id = R.id.button_microphone;
                    FrameLayout buttonMicrophone = rootView.<FrameLayout>findViewById(R.id.button_microphone);
                    if (buttonMicrophone != null) {
                        id = R.id.button_rotate;
                        FrameLayout buttonRotate = rootView.<FrameLayout>findViewById(R.id.button_rotate);
                        if (buttonRotate != null) {
                            id = R.id.button_view_details;
                            TextView buttonViewDetails = rootView.<TextView>findViewById(R.id.button_view_details);
                            if (buttonViewDetails != null) {
                                id = R.id.image_button_call;
                                ImageView imageButtonCall = rootView.<ImageView>findViewById(R.id.image_button_call);
                                if (imageButtonCall != null) {
                                    id = R.id.image_button_camera;
                                    ImageView imageButtonCamera = rootView.<ImageView>findViewById(R.id.image_button_camera);
                                    if (imageButtonCamera != null) {
                                        id = R.id.image_button_microphone;
                                        ImageView imageButtonMicrophone = rootView.<ImageView>findViewById(R.id.image_button_microphone);
                                        if (imageButtonMicrophone != null) {
                                            id = R.id.image_button_rotate;
                                            ImageView imageButtonRotate = rootView.<ImageView>findViewById(R.id.image_button_rotate);
                                            if (imageButtonRotate != null) {
                                                id = R.id.image_other_user;
                                                ImageView imageOtherUser = rootView.<ImageView>findViewById(R.id.image_other_user);
                                                if (imageOtherUser != null) {
                                                    id = R.id.layout_call_status;
                                                    ConstraintLayout layoutCallStatus = rootView.<ConstraintLayout>findViewById(R.id.layout_call_status);
                                                    if (layoutCallStatus != null) {
                                                        id = R.id.layout_video_local;
                                                        FrameLayout layoutVideoLocal = rootView.<FrameLayout>findViewById(R.id.layout_video_local);
                                                        if (layoutVideoLocal != null) {
                                                            id = R.id.layout_video_remote;
                                                            FrameLayout layoutVideoRemote = rootView.<FrameLayout>findViewById(R.id.layout_video_remote);
                                                            if (layoutVideoRemote != null) {
                                                                id = R.id.text_duration;
                                                                TextView textDuration = rootView.<TextView>findViewById(R.id.text_duration);
                                                                if (textDuration != null) {
                                                                    id = R.id.text_user_other_name;
                                                                    TextView textUserOtherName = rootView.<TextView>findViewById(R.id.text_user_other_name);
                                                                    if (textUserOtherName != null) {
                                                                        id = R.id.text_waiting_other_user;
                                                                        TextView textWaitingOtherUser = rootView.<TextView>findViewById(R.id.text_waiting_other_user);
                                                                        if (textWaitingOtherUser != null) {
                                                                            // rootView is cast to ConstraintLayout here; a root
                                                                            // of any other type throws ClassCastException even
                                                                            // when all seventeen children exist.
                                                                            return new VideoCallBinding((ConstraintLayout)rootView, buttonBack, buttonCall, buttonCamera, buttonMicrophone, buttonRotate, buttonViewDetails, imageButtonCall, imageButtonCamera, imageButtonMicrophone, imageButtonRotate, imageOtherUser, layoutCallStatus, layoutVideoLocal, layoutVideoRemote, textDuration, textUserOtherName, textWaitingOtherUser);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static VideoCallBinding inflate(LayoutInflater inflater) {
        // With no parent the inflater has nothing to resolve the layout root's layout parameters
        // against, and false is passed because there is nothing to attach to.
        return inflateWithParent(inflater, null, false);
    }

    public static VideoCallBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is always false here, so the parent only supplies layout parameters and
        // inflate returns the layout root itself; the optional addView then attaches that same
        // root, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_video_call, parent, false);
        if (attachToRoot)
            parent.addView(root);
        // bind runs on the inflated root on both paths, so a layout lacking a required child
        // throws here, after the root may already have been added to parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root that bind() received and cast.
        return this.rootView;
    }
}

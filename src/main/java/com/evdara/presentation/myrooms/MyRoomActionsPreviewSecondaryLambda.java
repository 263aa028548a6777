package com.evdara.presentation.myrooms;

import kotlin.jvm.functions.Function0;

/**
 * Callback for the preview dialog's second option; it forwards the choice to the fragment.
 */
public final class MyRoomActionsPreviewSecondaryLambda implements Function0 {
    public final MyRoomActionsFragment fragment;

    public MyRoomActionsPreviewSecondaryLambda(MyRoomActionsFragment myRoomActionsFragment){
        fragment = myRoomActionsFragment;
    }

    @Override
    public final Object invoke(){
        fragment.onPreviewSecondaryConfirmed();
        return null;
    }
}

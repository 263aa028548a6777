package com.evdara.presentation.myrooms;

import kotlin.jvm.functions.Function0;

/**
 * Callback for the preview dialog's first option; it forwards the choice to the fragment.
 */
public final class MyRoomActionsPreviewPrimaryLambda implements Function0 {
    public final MyRoomActionsFragment fragment;

    public MyRoomActionsPreviewPrimaryLambda(MyRoomActionsFragment myRoomActionsFragment){
        fragment = myRoomActionsFragment;
    }

    @Override
    public final Object invoke(){
        fragment.onPreviewPrimaryConfirmed();
        return null;
    }
}

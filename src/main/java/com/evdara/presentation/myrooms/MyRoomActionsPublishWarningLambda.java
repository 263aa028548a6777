package com.evdara.presentation.myrooms;

import kotlin.jvm.functions.Function0;

/**
 * Callback for the publish warning's confirmation; it forwards the choice to the fragment.
 */
public final class MyRoomActionsPublishWarningLambda implements Function0 {
    public final MyRoomActionsFragment fragment;

    public MyRoomActionsPublishWarningLambda(MyRoomActionsFragment myRoomActionsFragment){
        fragment = myRoomActionsFragment;
    }

    @Override
    public final Object invoke(){
        fragment.onPublishWarningConfirmed();
        return null;
    }
}

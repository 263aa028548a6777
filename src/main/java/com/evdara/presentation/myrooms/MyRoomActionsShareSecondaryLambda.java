package com.evdara.presentation.myrooms;

import kotlin.jvm.functions.Function0;

/**
 * Callback for the share dialog's second option; it forwards the choice to the fragment.
 */
public final class MyRoomActionsShareSecondaryLambda implements Function0 {
    public final MyRoomActionsFragment fragment;

    public MyRoomActionsShareSecondaryLambda(MyRoomActionsFragment myRoomActionsFragment){
        fragment = myRoomActionsFragment;
    }

    @Override
    public final Object invoke(){
        fragment.onShareDialogSecondaryConfirmed();
        return null;
    }
}

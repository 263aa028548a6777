package com.evdara.presentation.myrooms;

import kotlin.jvm.functions.Function0;

/**
 * Callback for the share dialog's first option; it forwards the choice to the fragment.
 */
public final class MyRoomActionsSharePrimaryLambda implements Function0 {
    public final MyRoomActionsFragment fragment;

    public MyRoomActionsSharePrimaryLambda(MyRoomActionsFragment myRoomActionsFragment){
        fragment = myRoomActionsFragment;
    }

    @Override
    public final Object invoke(){
        fragment.onShareDialogPrimaryConfirmed();
        return null;
    }
}

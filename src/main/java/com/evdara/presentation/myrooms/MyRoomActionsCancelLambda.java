/*
 * Adapts the fragment's cancel handler to a Kotlin no-argument function: invoke calls
 * onCancelClick on the stored fragment and returns null.
 */
package com.evdara.presentation.myrooms;

import kotlin.jvm.functions.Function0;

public final class MyRoomActionsCancelLambda implements Function0 {
    public final MyRoomActionsFragment fragment;

    public MyRoomActionsCancelLambda(MyRoomActionsFragment myRoomActionsFragment){
        fragment = myRoomActionsFragment;
    }

    @Override
    public final Object invoke(){
        fragment.onCancelClick();
        return null;
    }
}

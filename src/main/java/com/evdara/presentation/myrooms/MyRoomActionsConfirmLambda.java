/*
 * Adapts the fragment's confirm handler to a Kotlin no-argument function: invoke calls
 * onConfirmClick on the stored fragment and returns null.
 */
package com.evdara.presentation.myrooms;

import kotlin.jvm.functions.Function0;

public final class MyRoomActionsConfirmLambda implements Function0 {
    public final MyRoomActionsFragment fragment;

    public MyRoomActionsConfirmLambda(MyRoomActionsFragment myRoomActionsFragment){
        fragment = myRoomActionsFragment;
    }

    @Override
    public final Object invoke(){
        fragment.onConfirmClick();
        return null;
    }
}

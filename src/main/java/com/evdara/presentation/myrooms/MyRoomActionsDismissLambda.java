/*
 * Adapts the fragment's dismiss handler to a Kotlin no-argument function: invoke calls
 * onDismissClick on the stored fragment and returns null.
 */
package com.evdara.presentation.myrooms;

import kotlin.jvm.functions.Function0;

public final class MyRoomActionsDismissLambda implements Function0 {
    public final MyRoomActionsFragment fragment;

    public MyRoomActionsDismissLambda(MyRoomActionsFragment myRoomActionsFragment){
        fragment = myRoomActionsFragment;
    }

    @Override
    public final Object invoke(){
        fragment.onDismissClick();
        return null;
    }
}

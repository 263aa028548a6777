/*
 * Adapts the fragment's close handler to a Kotlin no-argument function: invoke calls onCloseClick
 * on the stored fragment and returns null.
 */
package com.evdara.presentation.myrooms;

import kotlin.jvm.functions.Function0;

public final class MyRoomActionsCloseLambda implements Function0 {
    public final MyRoomActionsFragment fragment;

    public MyRoomActionsCloseLambda(MyRoomActionsFragment myRoomActionsFragment){
        fragment = myRoomActionsFragment;
    }

    @Override
    public final Object invoke(){
        fragment.onCloseClick();
        return null;
    }
}

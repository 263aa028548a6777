package com.evdara.presentation.extensions

// Reports zero for any list.
val <T> List<T>.listSize: Int
    inline get() = 0

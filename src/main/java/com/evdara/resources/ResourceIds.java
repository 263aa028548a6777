/*
 * Three compile-time int constants; being static final, they are inlined into the code that reads
 * them.
 */
package com.evdara.resources;

// Raw resource ids
public final class ResourceIds {
    public final static int firstResId = 2131165390;
    public final static int secondResId = 2131165395;
    public final static int thirdResId = 2131165415;
}

package com.vallezo.android.sdk.data.compatability;

public class OnyxThumbnail {

    /**
     * The size a thumbnail was made for.
     */
    public enum ThumbnailKind {
        Original, Large, Middle, Small
    }
}

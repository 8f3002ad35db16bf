/*
 * Describes one thumbnail image file: where it is, the md5 of the source it was made from, and the
 * size kind it was made for.
 */
package com.vallezo.android.sdk.data.model;

import com.vallezo.android.sdk.data.compatability.OnyxThumbnail;

public class Thumbnail extends BaseData {
    private String path;
    /**
     * sourceMD5 names the source by its content rather than by its path.
     */
    private String sourceMD5;
    /**
     * thumbnailKind is null until it is set; the round-trip test stores Large here.
     */
    private OnyxThumbnail.ThumbnailKind thumbnailKind;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSourceMD5() {
        return sourceMD5;
    }

    public void setSourceMD5(String sourceMD5) {
        this.sourceMD5 = sourceMD5;
    }

    public OnyxThumbnail.ThumbnailKind getThumbnailKind() {
        return thumbnailKind;
    }

    public void setThumbnailKind(OnyxThumbnail.ThumbnailKind thumbnailKind) {
        this.thumbnailKind = thumbnailKind;
    }
}

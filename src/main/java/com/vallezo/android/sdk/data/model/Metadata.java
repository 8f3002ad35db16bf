/*
 * Describes one document: its title, authors and publishing details, where its file is and how
 * large it is, reading progress, favorite and rating marks, tags, series, and cloud and parent
 * ids.
 */
package com.vallezo.android.sdk.data.model;

import java.util.Date;

public class Metadata extends BaseData {
    public String name;
    public String title;
    public String authors;
    public String publisher;
    public String language;
    public String ISBN;
    public String description;
    public String location;
    public String nativeAbsolutePath;
    public long size;
    public String encoding;
    public Date lastAccess;
    public Date lastModified;
    public String progress;
    public int favorite;
    public int rating;
    public String tags;
    public String series;
    public String extraAttributes;
    public String type;
    public String cloudId;
    public String parentId;
}

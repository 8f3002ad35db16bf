package com.vallezo.android.sdk.data.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class Product extends BaseData {
    public String title;
    public String name;
    public String summary;
    public String description;
    public String company;
    public String officialComment;
    public String textContent;
    public int rs;
    public float rating;
    public String ownerId;
    public String distributeChannel;
    public Set<People> publishers;
    public Set<People> authors;
    public Set<String> tags;
    public List<Integer> domains;
    public List<String> category;
    public Set<String> formats;
    /**
     * Download links, grouped by a key and then by a second key.
     */
    public Map<String, Map<String, DownloadLink>> storage;
    public Map<String, Map<String, DownloadLink>> covers;
    public String coverUrl;

    /**
     * The first link found in storage, or null when storage holds none. Not a JSON property.
     */
    @JSONField(serialize = false)
    public DownloadLink getFirstDownloadLink() {
        if (storage == null) {
            return null;
        }
        for (Map<String, DownloadLink> links : storage.values()) {
            if (links != null) {
                for (DownloadLink link : links.values()) {
                    if (link != null) {
                        return link;
                    }
                }
            }
        }
        return null;
    }
}

/*
 * Holds one reading event, stored in its own table. It extends BaseModel directly, not BaseData,
 * so it has its own id and no guid or dates. Most columns are boxed types, so a column that was
 * never written reads back as null rather than as zero. The comment and score columns arrived with
 * database version 2, and a row carried over from version 1 returns null for both.
 */
package com.vallezo.android.sdk.data.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;
import java.util.List;

/**
 * One reading event: what was read, where and for how long.
 */
public class OnyxStatisticsModel extends BaseModel {
    /**
     * The row id is 0 until save; the database then assigns it, and the round-trip test checks
     * that it is no longer 0 after saving.
     */
    public long id;
    public Integer type;
    public String mac;
    public String md5;
    public String md5short;
    public Date eventTime;
    public String sid;
    public Integer status;
    private String orgText;
    private String note;
    private String path;
    private String title;
    private String name;
    /**
     * author is a list of names, not one string like Metadata.authors.
     */
    private List<String> author;
    private Integer lastPage;
    private Integer currPage;
    private Long durationTime;
    /**
     * comment and score are the two version 2 columns. A row migrated from version 1 keeps its
     * other values and reads these two back as null.
     */
    private String comment;
    private Integer score;

    public String getOrgText() {
        return orgText;
    }

    public void setOrgText(String orgText) {
        this.orgText = orgText;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getAuthor() {
        return author;
    }

    public void setAuthor(List<String> author) {
        this.author = author;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public Integer getCurrPage() {
        return currPage;
    }

    public void setCurrPage(Integer currPage) {
        this.currPage = currPage;
    }

    public Long getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(Long durationTime) {
        this.durationTime = durationTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}

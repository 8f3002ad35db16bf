/*
 * A group with a description and creator id. children holds nested groups, and members lists the
 * group's members.
 */
package com.vallezo.android.sdk.data.model;

import java.util.List;

public class OnyxGroup extends BaseData {
    public String name;
    public String description;
    public String parentGuid;
    public String creatorId;
    public int status;
    public List<OnyxGroup> children;
    public List<Member> members;
}

/*
 * A group member: the account, a nickname within the group, and a role number.
 */
package com.vallezo.android.sdk.data.model;

public class Member extends BaseData {
    public OnyxAccount account;
    public String groupNickname;
    public int role;
}

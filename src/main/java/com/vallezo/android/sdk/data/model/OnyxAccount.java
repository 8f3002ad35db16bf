package com.vallezo.android.sdk.data.model;

/**
 * The account of a group member.
 */
public class OnyxAccount {
    public String name;
}

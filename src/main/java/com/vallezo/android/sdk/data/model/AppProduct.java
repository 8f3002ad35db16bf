/*
 * Extends Product with app fields; the JSON key "pkg" fills packageName, and versionName is an
 * int.
 */
package com.vallezo.android.sdk.data.model;

import com.alibaba.fastjson.annotation.JSONField;

public class AppProduct extends Product {
    public String type;
    public String apkId;
    public String certMd5;
    @JSONField(name = "pkg")
    public String packageName;
    public int versionName;
    public int versionCode;
    public int size;

}

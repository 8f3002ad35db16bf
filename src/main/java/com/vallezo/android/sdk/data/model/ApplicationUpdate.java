/*
 * Public fields describing an update for a package: version, channel, type, platform, model, MAC
 * address, download URLs, change logs and size.
 */
package com.vallezo.android.sdk.data.model;

import java.util.List;
import java.util.Map;

public class ApplicationUpdate extends BaseData {

    public String packageName;
    public String versionName;
    public int versionCode;
    public String channel;
    public String type;
    public String platform;
    public String model;
    public String macAddress;
    public String[] downloadUrlList;
    public Map<String, List<String>> changeLogs;
    public int size;
}

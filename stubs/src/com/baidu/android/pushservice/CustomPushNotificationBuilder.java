/*
 * Stand-in for the Baidu push service SDK (com.baidu.android.pushservice), which can't be had
 * here: the look of a push notification (kept only; the stand-in pushes nothing).
 */
package com.baidu.android.pushservice;

/**
 * Only keeps the layout and view ids and the flag, default and icon values for toString to print,
 * whereas the Baidu SDK's builder uses them to build the notifications it shows.
 */
public class CustomPushNotificationBuilder {

    private final int layoutId;
    private final int iconId;
    private final int titleId;
    private final int textId;
    private int notificationFlags;
    private int notificationDefaults;
    private int statusbarIcon;
    private int layoutDrawable;

    public CustomPushNotificationBuilder(int layoutId, int iconId, int titleId, int textId) {
        this.layoutId = layoutId;
        this.iconId = iconId;
        this.titleId = titleId;
        this.textId = textId;
    }

    public void setNotificationFlags(int notificationFlags) {
        this.notificationFlags = notificationFlags;
    }

    public void setNotificationDefaults(int notificationDefaults) {
        this.notificationDefaults = notificationDefaults;
    }

    public void setStatusbarIcon(int statusbarIcon) {
        this.statusbarIcon = statusbarIcon;
    }

    public void setLayoutDrawable(int layoutDrawable) {
        this.layoutDrawable = layoutDrawable;
    }

    @Override
    public String toString() {
        return "layout=0x" + Integer.toHexString(layoutId) + " icon=0x" + Integer.toHexString(iconId)
                + " title=0x" + Integer.toHexString(titleId) + " text=0x" + Integer.toHexString(textId)
                + " flags=" + notificationFlags + " defaults=" + notificationDefaults
                + " statusbarIcon=0x" + Integer.toHexString(statusbarIcon)
                + " layoutDrawable=0x" + Integer.toHexString(layoutDrawable);
    }
}

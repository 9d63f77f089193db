/*
 * Holds the settings for one notification: its id, channel id and name, title, text, small and
 * large icon, an optional custom RemoteViews, the activity class opened on tap, and a debug flag.
 * Instances are normally made through the nested builder from newBuilder(). Its build() fills in a
 * default id and default content text when those were never set. toBuilder() copies every field
 * back into a fresh builder, so a variant can be built without touching the original. All fields
 * are public and mutable, so any holder can change them directly or through the setters.
 */
package com.elravo.keeplivedemo;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

public class NotificationConfig {

  /**
   * 通知ID
   */
  public int notifyId;
  /**
   * 通知渠道ID
   */
  public String channelId;
  /**
   * 通知渠道名称
   */
  public String channelName;
  /**
   * 通知标题
   */
  public String title;
  /**
   * 通知内容
   */
  public String content;
  /**
   * 通知小图标
   */
  public int icon;

  /**
   * 自定义通知view
   */
  public RemoteViews contentView;
  /**
   * 点击通知跳转目标
   */
  public Class<?> launchActivityClass;
  /**
   * log开关
   */
  public boolean debug;
  /**
   * 通知大图标
   */
  public Bitmap largeIcon;

  /**
   * Takes every field except largeIcon; when the builder is used, build() assigns largeIcon
   * afterwards.
   */
  public NotificationConfig(int notifyId, String channelId, String channelName, String title, String content, int icon, RemoteViews contentView,
      Class<?> launchActivityClass,
      boolean debug) {
    this.notifyId = notifyId;
    this.channelId = channelId;
    this.channelName = channelName;
    this.title = title;
    this.content = content;
    this.icon = icon;
    this.contentView = contentView;
    this.launchActivityClass = launchActivityClass;
    this.debug = debug;
  }

  public static NotificationConfigBuilder newBuilder() {
    return new NotificationConfigBuilder();
  }

  public String getChannelId() {
    return this.channelId;
  }

  public String getChannelName() {
    return this.channelName;
  }

  public String getContent() {
    return this.content;
  }

  public RemoteViews getContentView() {
    return this.contentView;
  }

  public int getIcon() {
    return this.icon;
  }

  public Class<?> getLaunchActivityClass() {
    return this.launchActivityClass;
  }

  public int getNotifyId() {
    return this.notifyId;
  }

  public String getTitle() {
    return this.title;
  }

  public boolean isDebug() {
    return this.debug;
  }

  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public void setChannelName(String channelName) {
    this.channelName = channelName;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setContentView(RemoteViews contentView) {
    this.contentView = contentView;
  }

  public void setDebug(boolean debug) {
    this.debug = debug;
  }

  public void setIcon(int icon) {
    this.icon = icon;
  }

  public void setLaunchActivityClass(Class<?> launchActivityClass) {
    this.launchActivityClass = launchActivityClass;
  }

  public void setNotifyId(int notifyId) {
    this.notifyId = notifyId;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Because content(...) and notifyId(...) are called here, the new builder marks both as set.
   * Building it again therefore keeps these values, even a null content, instead of falling back
   * to the defaults.
   */
  public NotificationConfig.NotificationConfigBuilder toBuilder() {
    return new NotificationConfig.NotificationConfigBuilder().notifyId(this.notifyId).channelId(this.channelId).channelName(this.channelName).title(this.title).content(this.content)
        .icon(this.icon).contentView(this.contentView).launchActivityClass(this.launchActivityClass).debug(this.debug).setLargeIcon(this.largeIcon);
  }

  /**
   * Fluent builder: each setter stores its value and returns this so calls chain, and nothing is
   * checked until build().
   */
  public static class NotificationConfigBuilder {

    /**
     * Records whether notifyId(...) was ever called, because an int field cannot otherwise tell an
     * explicit 0 from "not set".
     */
    public boolean notifyIdSet;
    public int notifyId;
    public String channelId;
    public String channelName;
    public String title;
    /**
     * Lets an explicitly passed null content survive build(), while a builder that never called
     * content(...) gets the default text.
     */
    public boolean contentSet;
    public String content;
    public int icon;
    public RemoteViews contentView;
    public Class<?> launchActivityClass;
    public boolean debug;
    public Bitmap largeIcon;

    /**
     * The flags decide, not the values. For example, newBuilder().title("a").build() gives
     * notifyId 13691 and the default content, while notifyId(0).build() keeps 0.
     */
    public NotificationConfig build() {
      int notifyId = this.notifyIdSet ? this.notifyId : 13691;
      String content = this.contentSet ? this.content : "正在运行中";
      NotificationConfig config = new NotificationConfig(notifyId, this.channelId, this.channelName, this.title, content, this.icon, this.contentView,
          this.launchActivityClass,
          this.debug);
      // Copied separately because the constructor has no largeIcon parameter.
      config.largeIcon = this.largeIcon;
      return config;
    }

    public NotificationConfig.NotificationConfigBuilder channelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    public NotificationConfig.NotificationConfigBuilder channelName(String channelName) {
      this.channelName = channelName;
      return this;
    }

    public NotificationConfig.NotificationConfigBuilder content(String content) {
      this.content = content;
      this.contentSet = true;
      return this;
    }

    public NotificationConfig.NotificationConfigBuilder contentView(RemoteViews contentView) {
      this.contentView = contentView;
      return this;
    }

    public NotificationConfig.NotificationConfigBuilder icon(int icon) {
      this.icon = icon;
      return this;
    }

    public NotificationConfig.NotificationConfigBuilder debug(boolean debug) {
      this.debug = debug;
      return this;
    }

    public NotificationConfig.NotificationConfigBuilder launchActivityClass(
        Class<?> launchActivityClass) {
      this.launchActivityClass = launchActivityClass;
      return this;
    }

    public NotificationConfig.NotificationConfigBuilder notifyId(int notifyId) {
      this.notifyId = notifyId;
      this.notifyIdSet = true;
      return this;
    }

    public NotificationConfig.NotificationConfigBuilder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * setTitle, setSmallIcon and setActivity are aliases that delegate to title, icon and
     * launchActivityClass, so both naming styles write the same field.
     */
    public NotificationConfig.NotificationConfigBuilder setTitle(String title) {
      return title(title);
    }

    public NotificationConfig.NotificationConfigBuilder setSmallIcon(int icon) {
      return icon(icon);
    }

    public NotificationConfig.NotificationConfigBuilder setActivity(Class<?> launchActivityClass) {
      return launchActivityClass(launchActivityClass);
    }

    public NotificationConfig.NotificationConfigBuilder setLargeIcon(Bitmap largeIcon) {
      this.largeIcon = largeIcon;
      return this;
    }

    /**
     * Prints the builder's raw notifyId and content, not the defaults build() would substitute,
     * and leaves out largeIcon.
     */
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder(
          "NotificationConfig.NotificationConfigBuilder(notifyId=" + notifyId + ", channelId="
              + this.channelId + ", channelName=" + this.channelName + ", title=" + this.title
              + ", content=" + this.content + ", icon=" + this.icon + ", contentView="
              + this.contentView + ", launchActivityClass=" + this.launchActivityClass
              + ", isDebug=" + this.debug + ")");
      return stringBuilder.toString();
    }
  }
}

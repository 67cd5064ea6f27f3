/*
 * Build constants for the share module. DEBUG is false because Boolean.parseBoolean returns false
 * for null, and both version strings hold the same value.
 */
package app.optional.share;

public final class ShareBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.bytedance.ttgame.module.share.impl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "i18n";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.5.0-alpha6";
  public static final String SDK_VERSION_NAME = "2.5.0-alpha6";
}

package app.account;

import com.etsy.android.lib.config.EtsyBuild;

import app.debug.settings.SettingItem;

public class BuildInfo {

  public static final EtsyBuild build = EtsyBuild.fromString("play");

  /**
   * The build this app was made as (its flavor), read once when the class loads.
   */
  public static EtsyBuild load() {
    return build;
  }

  /**
   * This is always false, so any internal-only path stays off in this build.
   */
  public static boolean isInternalBuild() {
    return false;
  }

  /**
   * This returns a new SettingItem on every call, with a fixed branch and commit and an empty tag.
   */
  public static SettingItem getGitInfo() {
    SettingItem gitInfo = new SettingItem();
    gitInfo.branch = "Not on a branch";
    gitInfo.tag = "";
    gitInfo.commit = "07f4b446e32369e8613a44d44e172c81e6bb754e";
    return gitInfo;
  }
}

package app.user.session;

import com.etsy.android.lib.config.EtsyBuild;

/**
 * The distribution flavor this app build was made for.
 */
public class AppBuildConfig {
    /**
     * Fixed constant, so every build from this source reports GOOGLE_PLAY.
     */
    public static final EtsyBuild BUILD = EtsyBuild.GOOGLE_PLAY;
}

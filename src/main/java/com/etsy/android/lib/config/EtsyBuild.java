package com.etsy.android.lib.config;

/** The kind of build the app is: where it is distributed. */
public enum EtsyBuild {
    GOOGLE_PLAY("play"),
    ALPHA("alpha");

    private final String name;

    EtsyBuild(String name) {
        this.name = name;
    }

    /** The build whose name is given ("play", "alpha"); an unknown name is the store build. */
    public static EtsyBuild fromString(String name) {
        for (EtsyBuild build : values()) {
            if (build.name.equalsIgnoreCase(name)) {
                return build;
            }
        }
        return GOOGLE_PLAY;
    }
}

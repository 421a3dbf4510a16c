/*
 * Four-part numeric version (major.minor.patch.build) parsed from a dotted string and ordered
 * field by field from major down to build. equals and hashCode use the same four fields as
 * compareTo, so equal versions hash alike and sort together.
 */
package app.etsy.di;

import com.etsy.android.lib.util.CrashUtil;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Version implements Comparable<Version> {

    public int major;
    public int minor;
    public int patch;
    public int build;

    public static Version parse(String value) {
        Version version = new Version();
        String[] split = value.split("\\.");
        if (split.length > 4 || split.length < 3) {
            CrashUtil.getInstance().logException(new IllegalArgumentException("Version has incorrect format."));
        } else {
            try {
                version.major = Integer.parseInt(split[0]);
                version.minor = Integer.parseInt(split[1]);
                version.patch = Integer.parseInt(split[2]);
                if (split.length == 4) {
                    version.build = Integer.parseInt(split[3]);
                }
            } catch (NumberFormatException e) {
                CrashUtil.getInstance().logException(e);
            }
        }
        return version;
    }

    public static int compareInts(int l, int r) {
        // Comparing instead of subtracting avoids int overflow for extreme values.
        return (l < r) ? -1 : ((l == r) ? 0 : 1);
    }

    @Override
    public int compareTo(Version rhs) {
        if (major != rhs.major) {
            return compareInts(major, rhs.major);
        } else if (minor != rhs.minor) {
            return compareInts(minor, rhs.minor);
        } else if (patch != rhs.patch) {
            return compareInts(patch, rhs.patch);
        } else if (build != rhs.build) {
            return compareInts(build, rhs.build);
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Version && compareTo((Version) o) == 0;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(major).append(minor).append(patch).append(build).build();
    }

    @Override
    public String toString() {
        return new StringBuilder("").append(major).append(".").append(minor).append(".").append(patch).append(".").append(build).toString();
    }
}

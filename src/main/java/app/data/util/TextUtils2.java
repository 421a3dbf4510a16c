/*
 * Static text helpers for comparing, truncating, formatting and checking strings, and for building
 * a user's location and display name from profile fields. The two builders skip blank values
 * through hasText and hasMeaningfulText; the latter also skips the literal text "null". Number,
 * date and collation formatting follow the device's default locale.
 */
package app.data.util;

import android.content.res.Resources;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import app.resources.AppColorRes;

import com.etsy.android.lib.models.User;
import com.etsy.android.lib.models.UserProfile;

import java.text.Collator;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class TextUtils2 {
    /**
     * Created once at class load with the default date style and locale.
     */
    public static final DateFormat dateFormat = DateFormat.getDateInstance();

    public static int compareLocaleInsensitive(String lhs, String rhs) {
        Collator collator = Collator.getInstance(Locale.getDefault());
        // Only base letters count: "Etsy" and "etsy" compare as 0, as do "e" and "é".
        collator.setStrength(Collator.PRIMARY);
        return collator.compare(lhs, rhs);
    }

    public static String truncateWithEllipsis(String toTruncate, int limit) {
        if (toTruncate.length() <= limit) {
            return toTruncate;
        }
        // Searches back from limit minus 1, so the text kept plus the ellipsis fits in limit. With
        // limit 10, "hello wonderful world" has its space at 5 and gives "hello…".
        // "supercalifragilistic" has no space and gives its first 9 characters plus "…". A leading
        // space at index 0 gives just "…".
        int spaceLocation = toTruncate.lastIndexOf(' ', limit - 1);
        if (spaceLocation == -1) {
            return new StringBuilder(toTruncate.substring(0, limit - 1)).append("\u2026").toString();
        }
        return new StringBuilder(toTruncate.substring(0, spaceLocation)).append("\u2026").toString();
    }

    public static boolean isEqual(CharSequence cs1, CharSequence cs2) {
        // Two nulls count as equal; a null and an empty value do not.
        return StringUtils.equals(cs1, cs2);
    }

    public static String formatNumber(double number) {
        return NumberFormat.getInstance().format(number);
    }

    public static String buildLocationString(UserProfile profile) {
        String location;
        String city = "";
        if (profile != null) {
            // A meaningful location field wins as is. Otherwise city and country are joined:
            // "Brooklyn" and "Canada" give "Brooklyn, Canada". A blank city gives just the
            // country, no country gives just the city, and a null profile gives "".
            if (!hasMeaningfulText(profile.getLocation())) {
                if (hasMeaningfulText(profile.getCity())) {
                    city = new StringBuilder(city).append(profile.getCity()).toString();
                }
                if (profile.getCountry() == null || !hasMeaningfulText(profile.getCountry().getName())) {
                    location = city;
                } else {
                    location = new StringBuilder(city).append("".equals(city) ? "" : ", ").append(profile.getCountry().getName()).toString();
                }
            } else {
                location = profile.getLocation();
            }
        } else {
            location = "";
        }
        return location;
    }

    public static String getDisplayName(User user) {
        String name = "";
        if (user == null) {
            return name;
        }
        UserProfile profile = user.getProfile();
        if (profile != null) {
            // First and last names are joined with a space, either one alone is used as it is, and
            // the profile login name is the fallback.
            if (hasText(profile.getFirstName())) {
                name = profile.getFirstName();
            }
            if (hasText(profile.getLastName())) {
                name = new StringBuilder(name).append("".equals(name) ? "" : " ").append(profile.getLastName()).toString();
            }
            if (TextUtils.isEmpty(name) && hasText(profile.getLoginName())) {
                name = profile.getLoginName();
            }
        }
        // Without a profile or any usable profile name, the user's own login name is returned,
        // whatever it holds.
        if ("".equals(name)) {
            name = user.getLoginName();
        }
        return name;
    }

    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        return dateFormat.format(date);
    }

    public static ForegroundColorSpan createBlackColorSpan(Resources resources) {
        return new ForegroundColorSpan(resources.getColor(AppColorRes.clg_color_black));
    }

    public static boolean isNullOrEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isNullOrEmpty(value);
    }

    public static boolean hasText(String str) {
        // Rejects null, empty and whitespace-only strings.
        return str != null && !str.isEmpty() && !"".equals(str.trim());
    }

    public static boolean hasMeaningfulText(String str) {
        // Also rejects the word null after trimming, so " null " counts as no text.
        return str != null && !str.isEmpty() && !"".equals(str.trim()) && !"null".equals(str.trim());
    }

    /**
     * Lowercases the builder in place, one char at a time, and returns the same instance. Mappings
     * that would change the length or depend on locale are not applied.
     */
    public static StringBuilder toLowerCase(StringBuilder sb) {
        int length = sb.length();
        for (int i = 0; i < length; i++) {
            sb.setCharAt(i, Character.toLowerCase(sb.charAt(i)));
        }
        return sb;
    }
}

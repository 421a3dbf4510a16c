/*
 * Mutable holder for the parts of one share: link, title, image as a URL or a URI, message and
 * hashtag.
 */
package app.share;

import android.net.Uri;

public class ShareData {
    public String link;
    public String title;
    public String imageUrl;
    public Uri imageUri;
    public String message;
    public String hashtag;

}

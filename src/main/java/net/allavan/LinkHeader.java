/*
 * Parses an HTTP Link header and keeps only the URL whose rel parameter is next. nextLink stays
 * null when the header is null or has no usable next entry.
 */
package net.allavan;

public class LinkHeader {
    public String nextLink = null;

    public LinkHeader(String linkHeader) {
        if (linkHeader != null) {
            // Entries are split on every comma and their parameters on every semicolon; quotes are
            // not taken into account while splitting.
            String[] lheaders = linkHeader.split(",");

            for (String lheader : lheaders) {
                String[] linkSegments = lheader.split(";");

                if (linkSegments.length >= 2) {
                    String linkUrl = linkSegments[0].trim();
                    // After trimming, the URL must be wrapped in angle brackets, or the whole
                    // entry is skipped.
                    if (linkUrl.startsWith("<") && linkUrl.endsWith(">")) {
                        linkUrl = linkUrl.substring(1, linkUrl.length() - 1);

                        for (int i = 1; i < linkSegments.length; i++) {
                            String rel = null;
                            String[] relFullTokens = linkSegments[i].trim().split("=");
                            // The parameter name must be exactly rel, with no spaces around the
                            // equals sign, and quotes around the value are stripped. Example: <u>;
                            // rel="next" sets nextLink to u.
                            if (relFullTokens.length >= 2 && "rel".equals(relFullTokens[0])) {
                                rel = relFullTokens[1];
                                if (rel.startsWith("\"") && rel.endsWith("\"")) {
                                    rel = rel.substring(1, rel.length() - 1);
                                }
                                if ("first".equals(rel)) {
                                    // do nothing
                                } else if ("last".equals(rel)) {
                                    // do nothing
                                } else if ("next".equals(rel)) {
                                    // When several entries are marked next, the last one wins.
                                    nextLink = linkUrl;
                                } else if ("prev".equals(rel)) {
                                    // do nothing
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

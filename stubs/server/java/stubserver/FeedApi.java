/*
 * Stand-in for the app's web host (the host settings HttpHostWeb / WebBaseUrl name this server):
 * a plain page for each web page the app opens in its web view (help center, seller handbook,
 * legal, advertising, teams), at the addresses the config hands the app (see webConfig).
 */
package stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;

final class FeedApi {
    /** The config keys of the web pages the app opens, and each page's path on the web host. */
    private static final String[][] PAGES = {{"HelpCenterUrl", "/help", "Help center"}, {"SellerHandbookUrl", "/seller-handbook", "Seller handbook"},
            {"PoliciesUrl", "/legal", "Legal and policies"}, {"AdvertisingUrl", "/advertising", "Advertising"}, {"TeamsBaseUrl", "", "Teams"}};
    private final StubServer s;

    FeedApi(StubServer s) {
        this.s = s;
    }

    void register() {
        // a plain page per path of the web host; the pages the config names get their titles
        s.open("GET", "/{page}", r -> {
            String title = r.p("page");
            for (String[] page : PAGES) {
                if (("/" + r.p("page")).equals(page[1])) {
                    title = page[2];
                }
            }
            return StubServer.text(200, "text/html; charset=utf-8",
                    "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>");
        });
    }

    /** The web pages' addresses as the config hands them to the app: on this server's web host. */
    static void webConfig(ObjectNode config, String baseUrl) {
        for (String[] page : PAGES) {
            config.put(page[0], baseUrl + page[1]);
        }
        config.put("TeamsPath", "teams");
        config.put("HttpHostWeb", baseUrl);
        config.put("HttpHostEtsyWeb", baseUrl);
    }
}

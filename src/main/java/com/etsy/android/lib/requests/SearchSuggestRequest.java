/*
 * Builds search-suggestion lookups against the ETSY endpoint type, with responses parsed as
 * SearchSuggestion.
 */
package com.etsy.android.lib.requests;

import com.etsy.android.lib.models.SearchSuggestion;
import com.etsy.android.lib.requests.EtsyRequest.EndpointType;
import com.etsy.android.lib.requests.EtsyRequest.RequestMethod;

import java.util.HashMap;

public class SearchSuggestRequest extends EtsyRequest<SearchSuggestion> {
    private static final long serialVersionUID = 52698491108969592L;

    public SearchSuggestRequest(String path, RequestMethod method) {
        super(path, method, SearchSuggestion.class, EndpointType.ETSY);
    }

    /**
     * The query is sent as given in search_query, alongside fixed version and search_type values
     * that are the same for every call.
     */
    public static SearchSuggestRequest search(String query) {
        final SearchSuggestRequest searchSuggestRequest = new SearchSuggestRequest("/suggestions_ajax.php", RequestMethod.GET);
        // This request goes out unsigned.
        searchSuggestRequest.setSigned(false);
        // The params are gathered in a map first, then added to the request in one addParams call.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("search_query", query);
        params.put("version", "10_2510009748");
        params.put("search_type", "all");

        searchSuggestRequest.addParams(params);
        return searchSuggestRequest;
    }

}

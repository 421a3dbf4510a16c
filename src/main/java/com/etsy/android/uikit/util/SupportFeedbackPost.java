/*
 * A request post that reports version code 1; both constructors defer to EtsyRequestPost.
 */
package com.etsy.android.uikit.util;

import com.etsy.android.lib.core.posts.EtsyRequestPost;
import com.etsy.android.lib.requests.EtsyRequest;

public class SupportFeedbackPost extends EtsyRequestPost {

	public SupportFeedbackPost() {
		super();
	}
	
	public SupportFeedbackPost(EtsyRequest request) {
		super(request);
	}

	@Override
	public int getVersionCode() {
		return 1;
	}
}

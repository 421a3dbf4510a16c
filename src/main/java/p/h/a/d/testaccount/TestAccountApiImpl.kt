/*
 * Implements the member-less TestAccountApi with a class whose constructor takes a
 * TestAccountToolEndpoint.
 */
package p.h.a.d.testaccount

import com.etsy.android.lib.requests.apiv3.TestAccountToolEndpoint

class TestAccountApiImpl(testAccountToolEndpoint: TestAccountToolEndpoint): TestAccountApi

package app.dashboard

import io.branch.referral.Branch
import org.json.JSONObject
import s.a.b.f

/**
 * Adapts a Kotlin lambda to Branch.f, forwarding both arguments unchanged, nulls included.
 */
class BranchLinkCallback(val callback: (JSONObject?, f?) -> Unit) : Branch.f {
    override fun a(json: JSONObject?, f: f?) {
        callback(json, f)
    }
}

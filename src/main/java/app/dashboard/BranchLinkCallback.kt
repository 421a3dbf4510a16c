package app.dashboard

import io.branch.referral.Branch
import org.json.JSONObject
import io.branch.referral.BranchError

/**
 * Adapts a Kotlin lambda to Branch.BranchReferralInitListener, forwarding both arguments unchanged, nulls included.
 */
class BranchLinkCallback(val callback: (JSONObject?, BranchError?) -> Unit) : Branch.BranchReferralInitListener {
    override fun onInitFinished(json: JSONObject?, f: BranchError?) {
        callback(json, f)
    }
}

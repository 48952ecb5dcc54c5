/*
 * Acts as a Branch init listener that ignores both the init result and any error; BranchProvider
 * hands out its one shared instance.
 */
package app.analytics;

import org.json.JSONObject;

public final class NoOpBranchCallback implements io.branch.referral.Branch.BranchReferralInitListener {
    public static final NoOpBranchCallback INSTANCE = new NoOpBranchCallback();

    @Override
    public final void onInitFinished(JSONObject jSONObject, io.branch.referral.BranchError error) {
    }
}

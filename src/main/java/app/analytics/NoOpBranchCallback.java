package app.analytics;

import org.json.JSONObject;

/**
 * Ignores both the JSON result and the error. One shared instance serves every caller.
 */
public final class NoOpBranchCallback implements mh.c_2.c_3 {
    public static final NoOpBranchCallback INSTANCE = new NoOpBranchCallback();

    @Override
    public final void a(JSONObject jSONObject, mh.f_2 error) {
    }
}

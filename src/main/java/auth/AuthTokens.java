/*
 * Token set mapped to JSON field names through the JsonName annotations, with read-only getters
 * and one settable recovery code.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public class AuthTokens {
    /**
     * This is the only mutable field. It is set after construction through setRecoveryCode and has
     * no getter.
     */
    @id.JsonName("recovery_code")
    private String recoveryCode;

    @id.JsonName("id_token")
    private final String idToken;

    @id.JsonName("access_token")
    private final String accessToken;

    @id.JsonName("token_type")
    private final String tokenType;

    @id.JsonName("refresh_token")
    private final String refreshToken;

    @id.JsonName("expires_at")
    private final Date expiresAt;

    @id.JsonName("scope")
    private final String scope;

    /**
     * idToken, accessToken, tokenType and expiresAt must be non-null or the constructor throws;
     * the tokenType failure reports the name type. refreshToken and scope may be null, and
     * recoveryCode starts as null.
     */
    public AuthTokens(
        String idToken, String accessToken, String tokenType, String refreshToken, Date expiresAt,
        String scope
    ) {
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(tokenType, "type");
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.scope = scope;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final Date getExpiresAt() {
        return expiresAt;
    }

    public final String getIdToken() {
        return idToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final String getScope() {
        return scope;
    }

    public final String getTokenType() {
        return tokenType;
    }

    public final void setRecoveryCode(String str) {
        recoveryCode = str;
    }
}

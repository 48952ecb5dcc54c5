/*
 * Value type holding the same JSON-named token fields as AuthTokens, each of which may be null.
 * The class has no constructor arguments or setters, so every field starts null. equals, hashCode
 * and toString cover all six fields, so instances compare and print by content.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import unnamed.StringConcat;

public final class OptionalCredentials {
    @id.JsonName("id_token")
    private String idToken;

    @id.JsonName("access_token")
    private String accessToken;

    @id.JsonName("token_type")
    private String tokenType;

    @id.JsonName("refresh_token")
    private String refreshToken;

    @id.JsonName("expires_at")
    private Date expiresAt;

    @id.JsonName("scope")
    private String scope;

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

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OptionalCredentials)) {
            return false;
        }
        final OptionalCredentials optionalCredentials = (OptionalCredentials)o;
        // Fields are compared with null-safe equality, so two instances whose fields are all null
        // are equal.
        return Intrinsics.areEqual(this.idToken, optionalCredentials.idToken) && Intrinsics.areEqual(this.accessToken, optionalCredentials.accessToken) && Intrinsics.areEqual(this.tokenType, optionalCredentials.tokenType) && Intrinsics.areEqual(this.refreshToken, optionalCredentials.refreshToken) && Intrinsics.areEqual(this.expiresAt, optionalCredentials.expiresAt) && Intrinsics.areEqual(this.scope, optionalCredentials.scope);
    }

    public int hashCode() {
        final String idToken = this.idToken;
        // This also serves as the scope hash, left at 0 when scope is null.
        int hashCode = 0;
        int hashCode2;
        if (idToken == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = idToken.hashCode();
        }
        final String accessToken = this.accessToken;
        int hashCode3;
        if (accessToken == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = accessToken.hashCode();
        }
        final String tokenType = this.tokenType;
        int hashCode4;
        if (tokenType == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = tokenType.hashCode();
        }
        final String refreshToken = this.refreshToken;
        int hashCode5;
        if (refreshToken == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = refreshToken.hashCode();
        }
        final Date expiresAt = this.expiresAt;
        int hashCode6;
        if (expiresAt == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = expiresAt.hashCode();
        }
        final String scope = this.scope;
        if (scope != null) {
            hashCode = scope.hashCode();
        }
        // A 31-multiplier fold over the six hashes, with null counted as 0. If only idToken is "a"
        // (hash 97), the result is 97 times 31^5, which is 2777027647 and wraps to -1517939649 in
        // int.
        return ((((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = StringConcat.newBuilder("OptionalCredentials(idToken=");
        sb.append(this.idToken);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        // The label printed for tokenType is type.
        sb.append(", type=");
        sb.append(this.tokenType);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", scope=");
        // appendSuffix adds the scope value and the closing parenthesis and returns the string;
        // any null field prints as null.
        return StringAppender.appendSuffix(sb, this.scope, ')');
    }
}

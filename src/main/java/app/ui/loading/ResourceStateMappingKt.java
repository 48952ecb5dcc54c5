/*
 * Maps a repository Resource to the UI Resource2 state and carries its data over unchanged. NEW
 * and LOADING become Loading; AUTH, NETWORK_CONNECTION_ERROR and ERROR become Error; SUCCESS
 * becomes Success.
 */
package app.ui.loading;

import com.elverex.rogue.common.api.Resource;

import kotlin.NoWhenBranchMatchedException;

public final class ResourceStateMappingKt {
    public static final <T> Resource2<T> toComponentState(Resource<T> resource) {
        switch(resource.getStatus()) {
            case NEW: return new Resource2.Loading(resource.getData());
            case AUTH: case NETWORK_CONNECTION_ERROR: case ERROR: return new Resource2.Error(resource.getData());
            case SUCCESS: return new Resource2.Success(resource.getData());
            case LOADING: return new Resource2.Loading(resource.getData());
        }
        throw new NoWhenBranchMatchedException();
    }
}

/*
 * Bundles one remote and one local data source into a single pair whose fields are set once.
 */
package data.sources;

public final class DependencyPair {
    public final RemoteDataSource remoteSource;
    public final LocalDataSource localSource;

    public DependencyPair(RemoteDataSource remote, LocalDataSource local) {
        super();
        this.remoteSource = remote;
        this.localSource = local;
    }
}

package app.ui2;

import app.databinding.SimpleDataBinding;
import loading.ViewHolders;

/**
 * Adds no behavior and only passes the binding to HeaderViewHolder.
 */
public final class SecondaryProviderFactory extends ViewHolders.HeaderViewHolder {
    public SecondaryProviderFactory(SimpleDataBinding simpleDataBinding) {
        super(simpleDataBinding);
    }
}

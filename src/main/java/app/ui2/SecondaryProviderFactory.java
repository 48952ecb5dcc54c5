/*
 * Header view holder built from a SimpleDataBinding, which is passed unchanged to
 * ItemViewHolder.HeaderViewHolder.
 */
package app.ui2;

import app.databinding.SimpleDataBinding;
import app.ui.loading.ItemViewHolder;

public final class SecondaryProviderFactory extends ItemViewHolder.HeaderViewHolder {
    public SecondaryProviderFactory(SimpleDataBinding simpleDataBinding) {
        super(simpleDataBinding);
    }
}

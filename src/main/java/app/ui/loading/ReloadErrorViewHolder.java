/*
 * Footer view holder that binds the given error model to its error-reload layout binding when
 * constructed.
 */
package app.ui.loading;

import app.databinding.ErrorReloadBinding;

public final class ReloadErrorViewHolder extends ItemViewHolder.FooterViewHolder {
    public ReloadErrorViewHolder(ErrorReloadBinding binding, ReloadErrorModel viewModel) {
        super(binding);
        binding.setViewModel(viewModel);
    }
}

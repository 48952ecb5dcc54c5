package app.alert;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The generated component is cast to this type to inject the dialog.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface Injector {

    // Injects the dependencies of the given dialog.
    void inject(AlertDialogFragment param);
}

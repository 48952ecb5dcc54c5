package app.alert;

/**
 * The generated component is cast to this type to inject the dialog.
 */
public interface Injector {

    // Injects the dependencies of the given dialog.
    void inject(AlertDialogFragment param);
}

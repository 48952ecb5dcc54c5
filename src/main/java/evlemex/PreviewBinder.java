/*
 * Binds the camera preview on the back-facing camera with a frame analyzer chosen by the screen's
 * overlay. As a Runnable, it does all of its work in run(), using the controller and analyzers
 * from the callbacks and the view from the binding.
 */
package evlemex;

import androidx.camera.view.PreviewView;
import app.camera.CameraController;
import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;
import com.jalrador.sdk.inquiry.governmentid.databinding.CameraScreenBinding;

import kotlin.NoWhenBranchMatchedException;

public final class PreviewBinder implements Runnable {
    public final CameraScreenBinding renderer;
    public final CameraCallbacks callbacks;
    public final GovernmentIdWorkflow.Screen.CameraScreen screen;

    public PreviewBinder(CameraScreenBinding binding, CameraCallbacks cameraCallbacks, GovernmentIdWorkflow.Screen.CameraScreen cameraScreen, com.squareup.workflow1.ui.ViewEnvironment environment) {
        this.renderer = binding;
        this.callbacks = cameraCallbacks;
        this.screen = cameraScreen;
    }

    @Override
    public final void run() {
        androidx.camera.core.ImageAnalysis.Analyzer analyzer;
        CameraController cameraController = this.callbacks.cameraController;
        PreviewView previewView = this.renderer.previewView;
        // Throws if the binding has no preview view.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previewView, "this.previewView");
        CameraController.Facing facing = CameraController.Facing.BACK;
        // The choice depends on the overlay enum's declaration order. Reordering its constants
        // changes which analyzer runs, and a sixth constant reaches the throw below.
        int ordinal = this.screen.overlay.ordinal();
        if (ordinal == 0) {
            analyzer = this.callbacks.frontAnalyzer;
        } else if (ordinal == 1) {
            analyzer = this.callbacks.backAnalyzer;
        } else if (ordinal == 2) {
            analyzer = this.callbacks.barcodeAnalyzer;
        } else if (ordinal == 3) {
            // Ordinal 3 shares the back analyzer with ordinal 1.
            analyzer = this.callbacks.backAnalyzer;
        } else if (ordinal == 4) {
            analyzer = this.callbacks.passportAnalyzer;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The facing is always BACK, whatever the overlay.
        cameraController.bindPreview(previewView, facing, analyzer);
    }
}

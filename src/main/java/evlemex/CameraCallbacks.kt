package evlemex

import androidx.camera.core.ImageAnalysis
import app.camera.CameraController

/** The camera screen's camera and its frame analyzers, one per overlay (PreviewBinder picks one). */
class CameraCallbacks(
    @JvmField val cameraController: CameraController,
    @JvmField val frontAnalyzer: ImageAnalysis.Analyzer,
    @JvmField val backAnalyzer: ImageAnalysis.Analyzer,
    @JvmField val barcodeAnalyzer: ImageAnalysis.Analyzer,
    @JvmField val passportAnalyzer: ImageAnalysis.Analyzer,
)

/*
 * A lookup table from LocalImage.ImageKey ordinals to the case numbers 1 to 3, used by switches
 * over the image key.
 */
package app.inquiry.ui;

import com.jalrador.sdk.inquiry.ui.network.UiComponent;

/**
 * Maps local image types to switch case numbers.
 */
public final class ImageTypeOrdinals {
	/**
	 * The table is sized by the enum's value count. Keys not set below stay 0, which matches no
	 * numbered case, so a switch falls through to its default.
	 */
	public static final int[] $SwitchMap$com$jalrador$sdk$inquiry$ui$network$UiComponent$LocalImage$ImageType = new int[UiComponent.LocalImage.ImageKey.values().length];

	static {
		$SwitchMap$com$jalrador$sdk$inquiry$ui$network$UiComponent$LocalImage$ImageType[UiComponent.LocalImage.ImageKey.START_HERO.ordinal()] = 1;
		$SwitchMap$com$jalrador$sdk$inquiry$ui$network$UiComponent$LocalImage$ImageType[UiComponent.LocalImage.ImageKey.ANIMATED_CHECK.ordinal()] = 2;
		$SwitchMap$com$jalrador$sdk$inquiry$ui$network$UiComponent$LocalImage$ImageType[UiComponent.LocalImage.ImageKey.FAILED.ordinal()] = 3;
	}
}
